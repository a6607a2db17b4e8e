/*
 * Lookup table from QualityLevel ordinal to case numbers 1 through 5, for switch statements over
 * that enum; unlisted ordinals stay 0.
 */
package map.marker;

import quality.QualityLevel;

public abstract class QualityLevelMap {
    // Maps QualityLevel ordinals to switch case indexes.
    public static final int[] $SwitchMap$quality$QualityLevel;

    static {
        int[] is = new int[QualityLevel.values().length];
        // A constant absent from the loaded enum throws NoSuchFieldError, caught so its slot stays
        // 0.
        try {
            is[QualityLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QualityLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[QualityLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[QualityLevel.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[QualityLevel.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$quality$QualityLevel = is;
    }
}
