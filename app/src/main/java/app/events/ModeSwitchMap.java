/*
 * Builds a table indexed by BuildVariant ordinal that gives Debug the case number 1 and Release 2.
 * Any other constant keeps 0, and a constant missing at run time is skipped by its catch.
 */
package app.events;

import app.config8.BuildVariant;

/**
 * Switch map over BuildVariant ordinals.
 */
public abstract class ModeSwitchMap {

    public static final int[] $SwitchMap$app$build$BuildVariant;

    static {
        int[] is = new int[BuildVariant.values().length];
        try {
            is[BuildVariant.Debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildVariant.Release.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$build$BuildVariant = is;
    }
}
