package app.layout3;

import Ge.g_2;

import kotlin.time.DurationUnit;

public final class LayoutTimings {
    public static final LayoutTimings INSTANCE =
            new LayoutTimings();
    /**
     * Debounce window of 500 milliseconds, stored as an encoded duration value.
     */
    public static final long DEBOUNCE_MILLIS = g_2.y(500, DurationUnit.MILLISECONDS);
}
