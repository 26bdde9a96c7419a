package res;

/** Raw resources: the key click sound. */
public final class RawIds {
    /**
     * Tied to the raw file's name; renaming the file means renaming here too.
     */
    public static final int keyClick = R.raw.key_click;
}
