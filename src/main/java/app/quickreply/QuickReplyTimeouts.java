package app.quickreply;

import app.support.TimeConversions;
import kotlin.time.DurationUnit;

/**
 * Shared durations of 3 and 6 seconds, built once when the class loads.
 */
public abstract class QuickReplyTimeouts {
    public static final long threeSecondsDelay;
    public static final long sixSecondsDelay;

    static {
        // Reads the duration class field first so that class is initialised before the
        // conversions.
        int i = Ef0.a_2.d;
        DurationUnit unit = DurationUnit.SECONDS;
        threeSecondsDelay = TimeConversions.toDuration(3, unit);
        sixSecondsDelay = TimeConversions.toDuration(6, unit);
    }
}
