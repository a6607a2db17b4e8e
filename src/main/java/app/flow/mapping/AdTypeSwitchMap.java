/*
 * Maps AdType ordinals to case numbers: Generic to 1, Vacation to 2, others to 0. A constant
 * missing at runtime is skipped and stays 0.
 */
package app.flow.mapping;

import ads.AdType;

public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$ads$AdType;

    static {
        int[] is = new int[AdType.values().length];
        try {
            is[AdType.Generic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.Vacation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$AdType = is;
    }
}
