/*
 * Holds the identifier of one integer resource from R.integer; the number itself has to be read
 * through Resources.getInteger.
 */
package app.resources;

public final class MiscIds {
    public static final int json_span_context_lines = R.integer.json_span_context_lines;
}
