/*
 * Builds a lookup from each TimelineStatus ordinal to a switch case number from 1 to 5.
 */
package app.timeline;

/**
 * Ordinal lookup table used when switching on {@link TimelineStatus}.
 */
public abstract class TimelineStatusMapping {
    public static final int[] $SwitchMap$app$timeline$TimelineStatus;

    static {
        // One slot per constant; any slot not set below stays 0.
        int[] mapping = new int[TimelineStatus.values().length];
        try {
            // Numbers follow this order, not declaration order: WARNING, with ordinal 1, gets 3. A
            // constant missing at run time only leaves its slot at 0.
            mapping[TimelineStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TimelineStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TimelineStatus.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TimelineStatus.INCIDENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TimelineStatus.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$timeline$TimelineStatus = mapping;
    }
}
