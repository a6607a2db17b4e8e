package filters;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Filter feature modes. UnknownFeature is the value used for anything not recognised.
 */
public enum FiltersFeature {
    SelectFiltersFormDedicatedView,
    SelectFiltersInsideParentView,
    UnknownFeature;

    private static final EnumEntries $ENTRIES;

    static {
        FiltersFeature[] filtersFeatureValues = values();
        $ENTRIES = EnumEntriesFactory.create(filtersFeatureValues);
    }

    FiltersFeature() {
    }
}
