/*
 * Builds a lookup array, once when the class loads, that gives case 1 for SORT_BY_PRICE and case 2
 * for SORT_BY_MOST_RECENT.
 */
package app.search;

// Maps SortOption ordinals to switch case numbers.
public abstract class SortOptionMapping {
    public static final int[] $SwitchMap$app$search$SortOption;

    static {
        int[] mapping = new int[SortOption.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0,
        // which matches no case.
        try {
            mapping[SortOption.SORT_BY_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortOption.SORT_BY_MOST_RECENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$search$SortOption = mapping;
    }
}
