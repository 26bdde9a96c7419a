package android.app.wallpaper;

/**
 * Test stand-in for a class that SDK 36 added and SDK 35 lacks. Robolectric's wallpaper shadow
 * names it in a method signature, so without it WallpaperManager cannot load under SDK 35.
 */
public final class WallpaperDescription {
}
