/*
 * Builds the tracking datalayer entries that describe where a search looks, and writes every key
 * even when its value is null. addLocationDatalayer reads one SearchRequestModel and calls one
 * extractor per key. The region and sub-region extractors suspend because they turn ids into names
 * through GetRegionDeptUseCase.getRegions(). The multi-value extractors map each location through
 * a per-type helper, drop nulls, remove duplicates in first-seen order, join with commas, and
 * return null instead of an empty string. A geo search takes precedence over the location list for
 * the type, the localisation flag and the radius.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase

/**
 * Fills the datalayer with the location values of the search, null values included.
 */
public suspend fun MutableMap<String, Any?>.addLocationDatalayer(
    searchRequestModel: SearchRequestModel,
    regionDptUseCase: GetRegionDeptUseCase
) {
    this["location_type"] = searchRequestModel.getLocationType()

    this["localisation_used"] = searchRequestModel.isLocalizationUsed()

    this["search_location"] = searchRequestModel.getSearchLocation()

    // Each Department, City or Place location that has a regionId makes its own getRegions() call,
    // so lookups grow with the number of locations.
    this["ad_region"] = searchRequestModel.getRegion(regionDptUseCase)

    this["sub_region"] = searchRequestModel.getSubRegion(regionDptUseCase)

    this["city"] = searchRequestModel.getCity()

    this["places"] = searchRequestModel.getPlaces()

    this["search_radius_meters"] = searchRequestModel.getSearchRadiusMeters()
}

/**
 * Extract a String (locationType) from a list of [LocationModel](s).
 * If the list contains multiple [LocationModel]s, this function returns the specific value :
 * - "multi_locations"
 */
internal fun SearchRequestModel.getLocationType(): String {
    // The order of the branches matters: isGeoSearch wins even when locations are set, and only a
    // non-geo search with an empty list reaches "all_france".
    return when {
        isGeoSearch -> "around_me"
        locations.size == 1 -> locations.first().getType()
        locations.size > 1 -> "multi_locations"
        else -> "all_france"
    }
}

internal fun LocationModel.getType(): String {
    return when (this) {
        is LocationModel.Region -> {
            when (includesSurroundingRegions) {
                true -> "region_nearby_regions"
                false -> "region"
            }
        }

        is LocationModel.Department -> {
            when (includesSurroundingDepartments) {
                true -> "department_nearby_departments"
                false -> "department"
            }
        }

        is LocationModel.City -> {
            // The safe-call chain yields null when area or additionalRadius is missing, which
            // falls to else, so only a radius above zero gives "around_city"; a radius of 0 gives
            // "city".
            when (area?.additionalRadius?.let { it > 0 }) {
                true -> "around_city"
                else -> "city"
            }
        }

        is LocationModel.BoundingBox -> "bounding_box"
        is LocationModel.Place -> "place"
    }
}

internal fun SearchRequestModel.isLocalizationUsed(): String {
    // The result is the string "yes" or "no", not a Boolean; a geo search counts as used even with
    // no locations.
    return when {
        isGeoSearch -> "yes"
        locations.isNotEmpty() -> "yes"
        else -> "no"
    }
}

internal fun SearchRequestModel.getSearchLocation(): String? {
    // For labels "Paris", null, "Paris" and "Lyon" the result is "Paris,Lyon". If every label is
    // null, the empty join becomes null.
    return locations.mapNotNull { it.label }
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

internal suspend fun SearchRequestModel.getRegion(regionDptUseCase: GetRegionDeptUseCase): String? {
    return locations.mapNotNull { it.getRegion(regionDptUseCase) }
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

internal suspend fun LocationModel.getRegion(regionDptUseCase: GetRegionDeptUseCase): String? {
    // A Region uses its own label with no lookup, and a BoundingBox never has a region, so it adds
    // nothing to ad_region.
    return when (this) {
        is LocationModel.Region -> label
        is LocationModel.Department -> regionId?.let { regionDptUseCase.getRegionName(it) }
        is LocationModel.City -> regionId?.let { regionDptUseCase.getRegionName(it) }
        is LocationModel.Place -> regionId?.let { regionDptUseCase.getRegionName(it) }
        is LocationModel.BoundingBox -> null
    }
}

internal suspend fun GetRegionDeptUseCase.getRegionName(id: String): String? {
    // An id with no matching region gives null, and the caller's mapNotNull drops it.
    return getRegions().firstOrNull { it.id == id }?.name
}

internal suspend fun SearchRequestModel.getSubRegion(regionDptUseCase: GetRegionDeptUseCase): String? {
    return locations.mapNotNull { it.getDepartment(regionDptUseCase) }
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

internal suspend fun LocationModel.getDepartment(regionDptUseCase: GetRegionDeptUseCase): String? {
    // A Region yields null here, so a search on regions only leaves sub_region null.
    return when (this) {
        is LocationModel.Department -> label
        is LocationModel.City -> regionDptUseCase.getDepartmentName(this.departmentId, this.regionId)
        is LocationModel.Place -> regionDptUseCase.getDepartmentName(this.departmentId, this.regionId)
        is LocationModel.Region -> null
        is LocationModel.BoundingBox -> null
    }
}

internal suspend fun GetRegionDeptUseCase.getDepartmentName(departmentId: String?, regionId: String?): String? {
    // The department is searched only inside the region that matches regionId, so without a
    // regionId no name is found even when departmentId is set.
    regionId ?: return null
    return getRegions().firstOrNull { it.id == regionId }
        ?.departments?.firstOrNull { it.id == departmentId }?.name
}

internal fun SearchRequestModel.getCity(): String? {
    return locations.mapNotNull { it.getCity() }
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

internal fun LocationModel.getCity(): String? {
    // The city value is preferred and the label is the fallback; any type other than City gives
    // null.
    return (this as? LocationModel.City)
        ?.run { city ?: label }
}

/**
 * Extract places from [SearchRequestModel] to be set and comma separated as [String]
 */
internal fun SearchRequestModel.getPlaces(): String? {
    return locations.mapNotNull { it.getPlaces() }
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}

/**
 * return place from [LocationModel.Place]
 */
internal fun LocationModel.getPlaces(): String? {
    // Any type other than Place gives null, and the caller drops it.
    return this.takeIf { it is LocationModel.Place }?.let { (it as LocationModel.Place).place }
}

/**
 * Approximate radius computed in meters from input
 */
internal fun SearchRequestModel.getSearchRadiusMeters(): Int? {
    return if (isGeoSearch) {
        // The value is kilometres times 1000, so 5 becomes 5000; a null radiusKm stays null.
        radiusKm?.times(1000)
    } else {
        // Get the first location that represents the search for datalayer
        locations.firstOrNull()?.let {
            // Only the first location is read, and its additionalRadius is returned unchanged,
            // with no unit conversion.
            when (it) {
                is LocationModel.BoundingBox,
                is LocationModel.Department,
                is LocationModel.Region -> null

                is LocationModel.City -> it.area?.additionalRadius
                is LocationModel.Place -> it.area?.additionalRadius
            }
        }
    }
}

@VisibleForTesting
internal fun List<LocationModel>.joinForTracking(transform: (location: LocationModel) -> String?): String? {
    // Applies the same join rule as the extractors above: transforms giving "a", null and "a"
    // produce "a", and all nulls produce null.
    return mapNotNull(transform)
        .toSet()
        .joinToString(",")
        .takeIf { it.isNotEmpty() }
}
