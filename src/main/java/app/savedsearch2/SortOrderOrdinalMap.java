/*
 * Fills a table indexed by SavedSearchSortOrder ordinal when the class loads.
 * SORT_BY_MODIFICATION_DATE maps to 1, SORT_BY_NEW_RESULTS maps to 2, and any other ordinal stays
 * 0.
 */
package app.savedsearch2;

import sorting.SavedSearchSortOrder;

// Maps enum ordinals to switch case indices.
public abstract class SortOrderOrdinalMap {
    public static final int[] $SwitchMap$sorting$SavedSearchSortOrder;

    static {
        int[] ordinals = new int[SavedSearchSortOrder.values().length];
        try {
            ordinals[SavedSearchSortOrder.SORT_BY_MODIFICATION_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SavedSearchSortOrder.SORT_BY_NEW_RESULTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sorting$SavedSearchSortOrder = ordinals;
    }
}
