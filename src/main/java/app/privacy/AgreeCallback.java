package app.privacy;

import android.app.Activity;

/**
 * Holds the activity that shows the privacy dialog; the agree button goes on from it.
 */
public final class AgreeCallback
{
  public final Activity activity;

  public AgreeCallback(Activity activity)
  {
    this.activity = activity;
  }
}
