package res;

/** Layout ids the wallpaper screens name, mirrored from R. */
public final class LayoutIds {
    /**
     * Same value as R.layout.wallpaper_home; renaming the layout file breaks this line.
     */
    public static final int wallpaperHome = R.layout.wallpaper_home;
}
