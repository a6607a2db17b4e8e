/*
 * Builds a six-slot lookup once, when the class loads, and indexes it by Level ordinal. LevelNone
 * gets 1, then LevelInsufficientRefused, LevelInsufficientAccepted, LevelLow and LevelMedium in
 * turn, up to LevelHigh with 6.
 */
package holidays.ad;

import levels.Level;

/**
 * Ordinal mapping of [Level] used by switch statements.
 */
public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$levels$Level;

    static {
        // Slots start at 0, a value no case uses, and there is one slot for each Level present at
        // runtime.
        int[] is = new int[Level.values().length];
        try {
            // If resolving a constant throws NoSuchFieldError, its slot keeps 0 and the remaining
            // assignments still run.
            is[Level.LevelNone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelInsufficientRefused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelInsufficientAccepted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelLow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelHigh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$levels$Level = is;
    }
}
