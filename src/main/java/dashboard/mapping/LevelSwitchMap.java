/*
 * Builds a table indexed by Level ordinal that gives the six listed levels the case numbers 1 to 6
 * for a switch on a Level.
 */
package dashboard.mapping;

import level.Level;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$level$Level;

    static {
        int[] is = new int[Level.values().length];
        // A NoSuchFieldError for a missing constant is caught separately for each store, leaving
        // that slot at 0 and the rest filled.
        try {
            is[Level.LevelInsufficientRefused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelInsufficientAccepted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelLow.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelMedium.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelHigh.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Level.LevelNone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$level$Level = is;
    }
}
