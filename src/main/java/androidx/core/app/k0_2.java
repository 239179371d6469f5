package androidx.core.app;

import android.view.WindowManager;

/**
 * Window calls of API 28 (P) and later; callers check the version first.
 */
public final class k0_2
{
  /**
   * Lets the window lay out into the short edges of a display cutout.
   */
  public static void j(WindowManager.LayoutParams params)
  {
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }
}
