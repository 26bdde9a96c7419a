/*
 * Gathers style and theme ids: four adjacent literals (…931 to …934), one separate literal, and
 * toolbarTitleAppearance, which is taken from R.style.
 */
package app.res2;

import res.R;

public final class StyleIds {
  public static final int mbridge_common_activity_style = 2132083931;

  public static final int mbridge_reward_theme = 2132083932;

  public static final int mbridge_transparent_common_activity_style = 2132083933;

  public static final int mbridge_transparent_theme = 2132083934;

  public static final int styleIdOne = 2132083522;

  public static final int toolbarTitleAppearance = R.style.VideoToolbarTitle;
}
