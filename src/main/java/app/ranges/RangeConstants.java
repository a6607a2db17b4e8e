package app.ranges;

import ranges.k_2;

public abstract class RangeConstants {
    public static final k_2 firstRange;
    public static final k_2 secondRange;
    public static final k_2 lastRange;

    static {
        // These ranges are built but never stored, so creating them has no lasting effect here.
        new k_2(0, 9, 1);
        new k_2(10, 19, 1);
        new k_2(20, 29, 1);
        firstRange = new k_2(40, 49, 1);
        // Holds the same bounds as firstRange, 40 to 49 with step 1, but is a separate object.
        secondRange = new k_2(40, 49, 1);
        lastRange = new k_2(91, 100, 1);
    }

    public static final k_2 getFirstRange() {
        return firstRange;
    }

    public static final k_2 getSecondRange() {
        return secondRange;
    }
}
