package res;

/** Menu ids the wallpaper screens name, mirrored from R. */
public final class MenuIds {
    /**
     * Renaming the wallpaper_menu resource changes the R field and breaks this line.
     */
    public static final int wallpaperMenu = R.menu.wallpaper_menu;
}
