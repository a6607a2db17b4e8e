/*
 * Enum of three constants, SelectFiltersFormDedicatedView, SelectFiltersInsideParentView and
 * UnknownFeature, whose Kotlin EnumEntries list is built once from values() in the static
 * initializer.
 */
package filters;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FiltersFeature {
    SelectFiltersFormDedicatedView,
    SelectFiltersInsideParentView,
    UnknownFeature;

    private static final EnumEntries $ENTRIES;

    static {
        FiltersFeature[] filtersFeatureValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(filtersFeatureValues);
    }

    FiltersFeature() {
    }
}
