/*
 * Fills, at class load, an AdType2 ordinal table: HOME_HEADER gets 1,
 * HOME_DISCOVERY_RECOMMENDATION gets 2 and PAGE_SEARCH_MENU gets 3. Every other constant, or a
 * listed one absent from the loaded enum, reads 0.
 */
package app.ad2;

import ad.model.AdType2;

// Ordinal lookup table for switches over AdType2.
public abstract class HomeTypeMap {
    public static final int[] $SwitchMap$ad$model$AdType2;

    static {
        int[] mapping = new int[AdType2.values().length];
        try {
            mapping[AdType2.HOME_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.HOME_DISCOVERY_RECOMMENDATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdType2.PAGE_SEARCH_MENU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$model$AdType2 = mapping;
    }
}
