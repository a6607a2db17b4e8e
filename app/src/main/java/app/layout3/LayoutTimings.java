/*
 * Holds one singleton and a 500-millisecond debounce, stored as Kotlin's packed Duration long
 * rather than a raw millisecond count.
 */
package app.layout3;

import kotlin.time.DurationKt;

import kotlin.time.DurationUnit;

public final class LayoutTimings {
    public static final LayoutTimings INSTANCE =
            new LayoutTimings();
    public static final long DEBOUNCE_MILLIS = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
}
