/*
 * Lookup table that turns a SearchRegionType into a 1-based case number, filled once when this
 * class is first loaded.
 */
package app.deeplink2;

// Maps SearchRegionType ordinals to switch case labels.
public abstract class SearchRegionTypeSwitchMap {
    public static final int[] $SwitchMap$app$deeplink2$SearchRegionType;

    static {
        // Sized from the enum, so any constant not assigned below keeps 0. For example, CITY has
        // ordinal 2 and is stored as 3.
        int[] is = new int[SearchRegionType.values().length];
        // Each constant gets its own try, so one that is missing at run time is skipped without
        // losing the others.
        try {
            is[SearchRegionType.REGION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchRegionType.SUBREGION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchRegionType.CITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$deeplink2$SearchRegionType = is;
    }
}
