package app.resources;

/** Drawable resource ids of the GIF screens' icons, mirrored from R.drawable. */
public final class IconIds {
    /**
     * An id, not a drawable: resolve it with a Context before drawing.
     */
    public static final int backArrow = R.drawable.ic_gif_back;
}
