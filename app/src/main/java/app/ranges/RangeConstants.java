/*
 * Builds three fixed integer ranges once, in the static initializer, and exposes them as public
 * static fields; the first two are also returned by getters.
 */
package app.ranges;

import kotlin.ranges.IntRange;

public abstract class RangeConstants {
    public static final IntRange firstRange;
    public static final IntRange secondRange;
    public static final IntRange lastRange;

    static {
        new IntRange(0, 9);
        new IntRange(10, 19);
        new IntRange(20, 29);
        // IntRange bounds are inclusive at both ends, so 40 to 49 holds ten values.
        firstRange = new IntRange(40, 49);
        secondRange = new IntRange(40, 49);
        // 91 through 100 inclusive also spans ten values.
        lastRange = new IntRange(91, 100);
    }

    public static final IntRange getFirstRange() {
        return firstRange;
    }

    public static final IntRange getSecondRange() {
        return secondRange;
    }
}
