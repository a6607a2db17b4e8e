/*
 * Builds the filters map of the map-search payload in layers. First every known filter goes in as
 * an empty entry, then the enabled enum filters, then the enabled range filters. The
 * "accommodation_type" key is dropped from the finished map.
 */
@file:JvmName("SearchMapTrackerMapperImplKt")

package fr.ixvator.libraries.searchtracking.mapper

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchtracking.datalayer.FeatureTrackingValue
import fr.ixvator.libraries.searchtracking.datalayer.formatEmptyFilters
import fr.ixvator.libraries.searchtracking.datalayer.formatEnums
import fr.ixvator.libraries.searchtracking.datalayer.formatRanges
import org.jetbrains.annotations.VisibleForTesting

/**
 * The putAll order matters because buildMap keeps the last value for a duplicate key. Ranges
 * therefore override enums, and both override empty entries wherever the formatted keys coincide.
 * The filterKeys step runs after building, so accommodation_type is removed whichever layer added
 * it.
 */
@VisibleForTesting
internal fun buildMapFilters(
    allFilters: List<Feature>,
    enabledEnumFilters: Map<String, List<String>>?,
    enabledRangeFilters: Map<String, RangeItem>?,
    trackingValues: List<FeatureTrackingValue>,
): Map<String, Any> = buildMap {
    // Add empty filters
    putAll(allFilters.formatEmptyFilters())
    // Add enum filters
    enabledEnumFilters?.let {
        // Enum values are formatted with the tracking values derived from the category's filters.
        // A null enum map adds nothing.
        putAll(enabledEnumFilters.formatEnums(trackingValues))
    }
    // Add range filters
    enabledRangeFilters?.let {
        // A null range map adds nothing, so only the empty and enum entries remain.
        putAll(enabledRangeFilters.formatRanges())
    }
}.filterKeys { it != "accommodation_type" }
