package androidx.core.view;

import android.app.Activity;

/**
 * Holds the activity that shows the privacy dialog; the agree button goes on from it.
 */
public final class a_2
{
  public final Activity a;

  public a_2(Activity activity)
  {
    this.a = activity;
  }
}
