package app.timeline;

/**
 * A spacing strategy that applies the default distance between each segment from the end.
 */
public final class SpacingEnd implements TimelineSpacing {
    /**
     * This strategy keeps no state, so one shared instance is enough.
     */
    public static final SpacingEnd INSTANCE = new SpacingEnd();
}
