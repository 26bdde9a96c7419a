package resources;

/** Drawable ids the features name, mirrored from R.drawable. */
public final class DrawableIds {
    /**
     * Field names differ from the drawable names they hold.
     */
    public static final int homeAsUpIcon = R.drawable.charge_up;
    public static final int previewButtonBackground = R.drawable.gif_preview_button_bg;
}
