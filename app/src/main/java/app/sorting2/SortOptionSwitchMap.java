/*
 * Builds a lookup table from SortOrder2 ordinals to case numbers 1 to 4, once at class load, so a
 * switch over sort orders can branch on plain ints.
 */
package app.sorting2;

import app.sorting.SortOrder2;


public abstract class SortOptionSwitchMap {
    public static final int[] $SwitchMap$sorting$SortOption;

    static {
        int[] mapping = new int[SortOrder2.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[SortOrder2.SORT_BY_DATE_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortOrder2.SORT_BY_DATE_PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortOrder2.SORT_BY_PRICE_ASCENDANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortOrder2.SORT_BY_PRICE_DESCENDANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sorting$SortOption = mapping;
    }
}
