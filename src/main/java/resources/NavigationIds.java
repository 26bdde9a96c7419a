package resources;

/** Destination ids of the call screens' navigation graph (xml/call_nav_graph), mirrored from R.id. */
public final class NavigationIds {
    /**
     * Must stay a destination of call_nav_graph, or navigating to it throws.
     */
    public static final int callHome = R.id.callHomeFragment;
}
