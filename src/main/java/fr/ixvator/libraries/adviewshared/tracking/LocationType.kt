package fr.ixvator.libraries.adviewshared.tracking

/**
 * Identifies the granularity of the location exported via [DataLayerEntry.LocationTypeEntry].
 *
 * The levels, from most specific to least specific:
 * - [City]: a city is present — most precise
 * - [Department]: only a department is present
 * - [Region]: only a region is present
 */
internal sealed class LocationType(val value: String) {
    /**
     * These strings are exported as-is and must stay in sync with the granularity rules in
     * getLocationType.
     */
    data object City : LocationType("city")
    data object Department : LocationType("department")
    data object Region : LocationType("region")
}
