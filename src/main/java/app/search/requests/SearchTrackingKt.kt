/*
 * Derives tracking strings from a SearchRequestModel's locations, and putLocationFields writes
 * eight of them into a mutable map under fixed keys. Each multi-valued helper drops nulls, removes
 * duplicates, joins with commas and returns null when nothing remains. Region and sub-region names
 * come from the repository's fetchUserLocation list, which is why those helpers suspend. The list
 * is fetched again for each location that needs a lookup.
 */
package app.search.requests

import app.savedsearch5.SavedSearchRepository
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel

suspend fun MutableMap<String, Any?>.putLocationFields(
    searchRequest: SearchRequestModel,
    repository: SavedSearchRepository
) {
    this["location_type"] = searchRequest.locationType()
    // Reports "yes" when either an area is set or any location is listed.
    this["localisation_used"] = if (searchRequest.hasArea() || searchRequest.locations.isNotEmpty()) "yes" else "no"
    this["search_location"] = searchRequest.searchLocationText()
    this["ad_region"] = searchRequest.adRegion(repository)
    this["sub_region"] = searchRequest.subRegion(repository)
    this["city"] = searchRequest.cityNames()
    this["places"] = searchRequest.placeIds()
    this["search_radius_meters"] = searchRequest.searchRadiusMeters()
}



fun SearchRequestModel.cityNames(): String? {
    // A city label prefers displayName and falls back to name; other location kinds contribute
    // nothing.
    val names = this.locations.mapNotNull { loc ->
        when (loc) {
            is LocationModel.City -> loc.displayName ?: loc.name
            else -> null
        }
    }
    return names.distinct().joinToString(",").ifEmpty { null }
}


suspend fun SearchRequestModel.adRegion(repository: SavedSearchRepository): String? {
    // Regions use their own name, while departments, cities and places resolve regionId through
    // the repository; bounding boxes add nothing.
    val names = this.locations.mapNotNull { loc ->
        when (loc) {
            is LocationModel.Region       -> loc.regionName
            is LocationModel.Department   -> loc.regionId?.resolveRegionId(repository)
            is LocationModel.City         -> loc.regionId?.resolveRegionId(repository)
            is LocationModel.Place        -> loc.regionId?.resolveRegionId(repository)
            is LocationModel.BoundingBox  -> null
        }
    }
    return names.distinct().joinToString(",").ifEmpty { null }
}

suspend fun SearchRequestModel.subRegion(repository: SavedSearchRepository): String? {
    val names = this.locations.mapNotNull { loc ->
        when (loc) {
            is LocationModel.Department -> loc.departmentName
            is LocationModel.City       -> repository.findLabel(loc.cityId, loc.regionId)
            is LocationModel.Place      -> repository.findLabel(loc.cityId, loc.regionId)
            is LocationModel.Region,
            is LocationModel.BoundingBox -> null
        }
    }
    return names.distinct().joinToString(",").ifEmpty { null }
}

suspend fun String.resolveRegionId(repository: SavedSearchRepository): String? {
    val locations = repository.fetchUserLocation()
    // Matches on the top-level group id; an unknown id gives null, which the caller's mapNotNull
    // then drops.
    return locations.find { it.id == this }?.label
}

// Looks up the option's label inside the group with the given id.
suspend fun SavedSearchRepository.findLabel(
    optionId: String,
    groupId: String?
): String? {
    if (groupId == null) return null
    val labelGroup = fetchUserLocation().find { it.id == groupId } ?: return null
    return labelGroup.options.find { it.id == optionId }?.label
}
fun SearchRequestModel.searchLocationText(): String? {
    val texts = locations.mapNotNull { it.searchText() }
    return texts.distinct().joinToString(",").ifEmpty { null }
}

fun SearchRequestModel.searchRadiusMeters(): Int? {
    // An area radius in km is converted to meters, for example 5 becomes 5000; otherwise only the
    // first location counts, and only cities and places carry a radius.
    if (hasArea()) return radiusKm?.let { it * 1000 }
    val first = locations.firstOrNull() ?: return null
    return when (first) {
        is LocationModel.City             -> first.area?.radius
        is LocationModel.Place            -> first.area?.radius
        is LocationModel.BoundingBox,
        is LocationModel.Department,
        is LocationModel.Region           -> null
    }
}

/**
 * Branch order matters: an area wins over any locations, and a single location maps by kind. For
 * example, a City with radius 10 gives "around_city", while radius 0 or none gives "city". No
 * locations at all gives "all_france".
 */
fun SearchRequestModel.locationType(): String = when {
    hasArea() -> "around_me"
    locations.size == 1 -> when (val l = locations.single()) {
        is LocationModel.Region      -> if (l.includeNearbyRegions) "region_nearby_regions" else "region"
        is LocationModel.Department  -> if (l.includeNearby) "department_nearby_departments" else "department"
        is LocationModel.City        -> if ((l.area?.radius ?: 0) > 0) "around_city" else "city"
        is LocationModel.BoundingBox -> "bounding_box"
        is LocationModel.Place       -> "place"
    }
    locations.size > 1  -> "multi_locations"
    else                -> "all_france"
}

fun SearchRequestModel.placeIds(): String? {
    val ids = locations.mapNotNull { (it as? LocationModel.Place)?.placeId }
    return ids.distinct().joinToString(",").ifEmpty { null }
}
