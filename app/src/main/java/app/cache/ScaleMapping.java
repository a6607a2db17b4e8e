/*
 * Builds two lookup tables indexed by enum ordinal that map each Scale and Precision constant to a
 * fixed case number: FILL and EXACT get 1, FIT and INEXACT get 2.
 */
package app.cache;

import coil.size.Precision;
import coil.size.Scale;

// Ordinal lookup tables for switches over Scale and Precision
public abstract class ScaleMapping {
    public static final int[] $SwitchMap$size$Scale;
    public static final int[] $SwitchMap$size$Precision;

    static {
        // The table is sized from values() when the class loads. A constant missing at run time
        // raises NoSuchFieldError, which is swallowed, so its slot stays 0.
        int[] scaleMap = new int[Scale.values().length];
        try {
            scaleMap[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMap[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$size$Scale = scaleMap;
        int[] precisionMap = new int[Precision.values().length];
        try {
            precisionMap[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            precisionMap[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$size$Precision = precisionMap;
    }
}
