/*
 * Lookup table from SearchChip ordinals to case numbers 1 to 6, used to switch over chips.
 */
package app.search2;

import app.searchchips.SearchChip;

public abstract class SearchChipWhenMappings {
    public static final int[] $SwitchMap$app$searchchips$SearchChip;

    static {
        // Sized to the enum so every ordinal is a valid index; any chip not listed keeps 0.
        int[] mapping = new int[SearchChip.values().length];
        // Each entry is guarded: if a constant is missing at runtime, the NoSuchFieldError is
        // swallowed and the remaining entries still load.
        try {
            mapping[SearchChip.CHIP_LOCATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchChip.CHIP_FILTERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchChip.CHIP_LISTING_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchChip.CHIP_SHIPPABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchChip.CHIP_DATES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchChip.CHIP_MAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$searchchips$SearchChip = mapping;
    }
}
