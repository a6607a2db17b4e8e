/*
 * Holds two fixed Kotlin Duration constants, three and six seconds, built once when the class
 * loads.
 */
package app.quickreply;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class QuickReplyTimeouts {
    /**
     * Stored as a Duration's raw long, so read it through Duration rather than as milliseconds.
     */
    public static final long threeSecondsDelay;
    public static final long sixSecondsDelay;

    static {
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        threeSecondsDelay = DurationKt.toDuration(3, unit);
        sixSecondsDelay = DurationKt.toDuration(6, unit);
    }
}
