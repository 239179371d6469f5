package app.privacy;

/**
 * The addresses of the privacy policy and the user agreement pages, kept in the app's
 * assets.
 */
public final class PolicyUrls
{
  public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy.html";
  public static final String USER_AGREEMENT_URL = "file:///android_asset/agreement.html";
}
