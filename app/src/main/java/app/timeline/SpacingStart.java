package app.timeline;

/**
 * A spacing strategy that applies the default distance between each segment from the beginning.
 */
public final class SpacingStart implements TimelineSpacing {
    /**
     * This strategy keeps no state, so one shared instance is enough.
     */
    public static final SpacingStart INSTANCE = new SpacingStart();
}
