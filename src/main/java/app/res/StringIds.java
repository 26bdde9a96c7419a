package app.res;

/**
 * String id with a value that is set at run time.
 */
public final class StringIds {
    public static final int string_7f130005;

    // Assigned at class initialisation so the value is not a compile-time constant
    static {
        // The value is 0x7f130005.
        string_7f130005 = 2131951621;
    }
}
