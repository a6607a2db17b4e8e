/*
 * Builds three ordinal-indexed tables when the class initializes: SearchEntryMode with three
 * cases, BannerVariant with three and SortType with six, each numbered from 1 in the order
 * written. Each table is finished before it is stored in its static final field, and the next one
 * starts only after that.
 */
package app.search2;

import banner.BannerVariant;
import fr.ixvator.core.search.SortType;

public abstract class SearchResultsSwitchMap {
    public static final int[] $SwitchMap$searchresults$SearchEntryMode;
    public static final int[] $SwitchMap$banner$BannerVariant;
    public static final int[] $SwitchMap$fr$ixvator$core$search$SortType;

    static {
        // The ordinal picks the slot and the listed position picks the number, so Default is 1,
        // VeldeNix 2 and VisualZensaTix 3.
        int[] entryModes = new int[SearchEntryMode.values().length];
        try {
            entryModes[SearchEntryMode.Default.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            entryModes[SearchEntryMode.VeldeNix.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            entryModes[SearchEntryMode.VisualZensaTix.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$searchresults$SearchEntryMode = entryModes;
        int[] variants = new int[BannerVariant.values().length];
        try {
            variants[BannerVariant.PROPERTY_TYPE_VARIANT_1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            variants[BannerVariant.PROPERTY_TYPE_VARIANT_2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            variants[BannerVariant.TEMPORALITY_VARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$banner$BannerVariant = variants;
        // Sort orders get 1 to 6, e.g. SORT_BY_RELEVANCE is 5; a SortType not listed, or missing
        // at run time so NoSuchFieldError is swallowed, reads 0.
        int[] sortTypes = new int[SortType.values().length];
        try {
            sortTypes[SortType.SORT_BY_DATE_DESCENDANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sortTypes[SortType.SORT_BY_DATE_ASCENDANT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sortTypes[SortType.SORT_BY_PRICE_ASCENDANT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sortTypes[SortType.SORT_BY_PRICE_DESCENDANT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            sortTypes[SortType.SORT_BY_RELEVANCE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            sortTypes[SortType.SORT_BY_DISTANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$core$search$SortType = sortTypes;
    }
}
