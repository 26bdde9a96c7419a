package app.res2;

import res.R;

/** The video feature's drawables, read from R like the named fields of the other id classes. */
public final class DrawableIds {
  /**
   * Imports res.R like ColorIds, not the app's R.
   */
  public static final int homeIndicator = R.drawable.video_home_indicator;
}
