package resources;

/** Drawable resource ids, mirrored from R.drawable. */
public final class DrawableIds {
    public static final int previewButtonBackground = R.drawable.gif_preview_button_bg;
}
