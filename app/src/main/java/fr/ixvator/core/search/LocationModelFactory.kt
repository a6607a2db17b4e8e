/*
 * Turns a location type string and a flat set of optional fields into one LocationModel subtype,
 * and checks that the identifier each subtype needs is present. City and place get an Area only
 * when both latitude and longitude are set; radius and zoom are passed through as given.
 * Department and region each have a nearby variant, chosen by a separate type string. Any type
 * string not listed throws IllegalArgumentException.
 */
package fr.ixvator.core.search

internal object LocationModelFactory {
    fun create(
        type: String,
        label: String,
        regionId: String?,
        departmentId: String?,
        cityLabel: String?,
        cityId: String?,
        zipcodes: List<String>?,
        zipcode: String?,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        zoom: Int?,
        north: Double?,
        west: Double?,
        south: Double?,
        east: Double?,
        displayLabel: String?,
    ): LocationModel {
        // Matching is exact and case-sensitive, so "City" falls to the else branch and throws.
        return when (type) {
            "city" -> LocationModel.City(label, regionId, departmentId, cityLabel, cityId, zipcodes,
                if (latitude != null && longitude != null) {
                    // Example: latitude 48.8 with longitude null yields no area, even when radius
                    // and zoom are set.
                    LocationModel.Area(latitude, longitude, radius, zoom)
                } else {
                    null
                }, displayLabel)
            "department" -> {
                // checkNotNull throws IllegalStateException with this message when the id is
                // missing.
                checkNotNull(departmentId) { "department:$label : departmentId is null" }
                LocationModel.Department(label, regionId, departmentId, isNearby = false, displayLabel = displayLabel)
            }
            "department_near" -> {
                checkNotNull(departmentId) { "department:$label : departmentId is null" }
                LocationModel.Department(label, regionId, departmentId, isNearby = true, displayLabel = displayLabel)
            }
            "region" -> {
                checkNotNull(regionId) { "region:$label : regionId is null" }
                LocationModel.Region(label, regionId, displayLabel, isNearby = false)
            }
            "region_near" -> {
                checkNotNull(regionId) { "region:$label : regionId is null" }
                LocationModel.Region(label, regionId, displayLabel, isNearby = true)
            }
            "place" -> {
                LocationModel.Place(label, regionId, departmentId, cityId, zipcode,
                    if (latitude != null && longitude != null) {
                        LocationModel.Area(latitude, longitude, radius, zoom)
                    } else {
                        null
                    }, displayLabel)
            }
            "bounding_box" -> {
                // All four edges are required, and any null one throws IllegalArgumentException;
                // displayLabel is not passed to this subtype.
                LocationModel.BoundingBox(label, requireNotNull(north), requireNotNull(west), requireNotNull(south), requireNotNull(east))
            }
            else -> throw IllegalArgumentException("unknown location type: $type")
        }
    }
}
