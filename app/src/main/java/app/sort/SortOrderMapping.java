/*
 * Builds a table, indexed by SortOrder2 ordinal, that gives the switch case numbers 1 to 4 for the
 * date-added, date-published, price-ascending and price-descending orders. Any other ordinal reads
 * 0.
 */
package app.sort;

import app.sorting.SortOrder2;


/** Maps each SortOrder constant to its case index for switch statements. */
public abstract class SortOrderMapping {
    public static final int[] $SwitchMap$sorting$SortOrder;

    static {
        int[] mapping = new int[SortOrder2.values().length];
        // If the loaded enum lacks one of these constants, NoSuchFieldError skips only that entry.
        try {
            mapping[SortOrder2.SORT_BY_DATE_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SortOrder2.SORT_BY_DATE_PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SortOrder2.SORT_BY_PRICE_ASCENDANT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SortOrder2.SORT_BY_PRICE_DESCENDANT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sorting$SortOrder = mapping;
    }
}
