/*
 * Keeps one literal id beside the home menu id from R.menu.
 */
package app.res2;

import res.R;

public final class MiscIds {
  public static final int miscIdOne = 2131689478;

  public static final int homeMenu = R.menu.video_home_menu;
}
