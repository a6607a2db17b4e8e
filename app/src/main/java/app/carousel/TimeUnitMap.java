/*
 * Builds a table from java.util.concurrent.TimeUnit ordinals to case numbers 1 to 7, NANOSECONDS
 * through DAYS, so switch statements can branch on a unit by indexing this array with its ordinal.
 */
package app.carousel;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        // The array is sized from the enum itself, so any slot not assigned below stays 0 and
        // matches no numbered case.
        int[] mapping = new int[TimeUnit.values().length];
        try {
            mapping[TimeUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimeUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
