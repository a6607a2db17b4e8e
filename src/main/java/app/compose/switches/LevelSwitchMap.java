/*
 * Maps each ExpertiseLevel ordinal to a case number (LevelLow 1, LevelMedium 2, LevelHigh 3) so a
 * switch can use ints; any other constant stays 0.
 */
package app.compose.switches;

import ad.metadata.ExpertiseLevel;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$ad$metadata$ExpertiseLevel;

    static {
        int[] is = new int[ExpertiseLevel.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is swallowed and that
            // slot stays 0.
            is[ExpertiseLevel.LevelLow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpertiseLevel.LevelMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpertiseLevel.LevelHigh.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$metadata$ExpertiseLevel = is;
    }
}
