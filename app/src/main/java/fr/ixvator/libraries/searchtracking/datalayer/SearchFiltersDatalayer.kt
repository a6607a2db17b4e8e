/*
 * Fills a tracking map with search filter entries: every feature first gets null-valued keys, then
 * enabled enum and range filters overwrite the matching keys with their values. A second function
 * stores how many filters are enabled and how many exist.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.formsdata.entities.Feature

internal fun MutableMap<String, Any?>.addFiltersDatalayer(
    allFilters: List<Feature>,
    enabledEnumFilters: Map<String, List<String>>,
    enabledRangeFilters: Map<String, RangeItem>,
    trackingValues: List<FeatureTrackingValue>
) {
    // toy_age is left out of both the empty filters and the enum filters
    putAll(allFilters.filterNot { feat -> feat.param == "toy_age" }.formatEmptyFilters())
    putAll(enabledEnumFilters.filterKeys { key -> key != "toy_age" }.formatEnums(trackingValues))

    // Put after the null entries so the same param_min and param_max keys end up holding the
    // chosen range.
    putAll(enabledRangeFilters.formatRanges())
}

internal fun MutableMap<String, Any?>.addFiltersCountDatalayer(
    allFilters: List<Feature>,
    enabledEnumFilters: Map<String, List<String>>,
    enabledRangeFilters: Map<String, RangeItem>,
    includeShippableAds: Boolean
) {
    put("filters_count", enabledEnumFilters.size + enabledRangeFilters.size)
    put("filters_max", allFilters.filtersMax(includeShippableAds))
}

internal fun List<Feature>.filtersMax(includeShippableAds: Boolean): Int {
    val distinctFeatures: MutableSet<String> = mutableSetOf()
    // Set.add returns false for a param already seen, so only the first feature per param is
    // counted.
    val allFeaturesUnique = filter { distinctFeatures.add(it.param) }
    return allFeaturesUnique.size + when (includeShippableAds) {
        true -> 1
        false -> 0
    }
}

internal fun List<Feature>.formatEmptyFilters(): Map<String, Any?> {
    return this
        .flatMap {
            // A feature whose options mark price donation also adds a "donation" key; null options
            // add nothing.
            it.options.takeIf { options -> options?.priceDonation == true }?.let { listOf("donation") }.orEmpty() +
                when (it.type) {
                    Feature.Type.Enum -> listOf(it.param)
                    Feature.Type.Range -> listOf(it.param + "_min", it.param + "_max")
                    else -> emptyList()
                }
        }.associateWith { null }
}

internal fun Map<String, List<String>>.formatEnums(
    trackingValues: List<FeatureTrackingValue>
): Map<String, Any?> {
    return mapValues { (param, enums) ->
        val featureTrackingValue = trackingValues.find { param == it.featureParam }
        return@mapValues enums.formatEnum(featureTrackingValue)
    }
}

/**
 * Joins values with commas, mapping each through the tracking values when one exists, e.g.
 * ["a","b"] with only "a" mapped to "x" gives "x,b".
 */
private fun List<String>.formatEnum(trackingValue: FeatureTrackingValue?): String =
    toList().joinToString(separator = ",", transform = { value ->
        return@joinToString trackingValue?.values?.get(value) ?: value
    })

internal fun Map<String, RangeItem>.formatRanges(): Map<String, Any?> {
    return buildMap {
        this@formatRanges.forEach { (param, rangeItem) ->
            this[param + "_min"] = rangeItem.min.toString()
            this[param + "_max"] = rangeItem.max.toString()
        }
    }
}
