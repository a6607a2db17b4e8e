package app.timeline;

public abstract class TimelineDefaults {
    /**
     * Default spacing.
     */
    public static final float defaultSpacing;

    /**
     * Default stroke width for timeline lines.
     */
    public static final float defaultStroke;

    static {
        // Plain numbers with no unit applied here; they are also used as fallbacks where no
        // spacing is given.
        defaultSpacing = 8;
        defaultStroke = 4;
    }
}
