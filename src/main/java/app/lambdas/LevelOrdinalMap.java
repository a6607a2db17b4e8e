/*
 * Lookup table, built at class load, from BadgeLevel ordinal to case number: Low 1, Medium 2, High
 * 3, and 0 for any other constant. Each store is guarded so a constant missing at run time only
 * leaves a 0.
 */
package app.lambdas;

import app.badge.BadgeLevel;

public abstract class LevelOrdinalMap {
    public static final int[] $SwitchMap$app$badge$BadgeLevel;

    static {
        int[] map = new int[BadgeLevel.values().length];
        try {
            map[BadgeLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BadgeLevel.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BadgeLevel.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$badge$BadgeLevel = map;
    }
}
