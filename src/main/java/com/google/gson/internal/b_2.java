package com.google.gson.internal;

/**
 * The addresses of the privacy policy (v) and the user agreement (w) pages, kept in the app's
 * assets.
 */
public final class b_2
{
  public static final String v = "file:///android_asset/privacy.html";
  public static final String w = "file:///android_asset/agreement.html";
}
