/*
 * Converts between the domain LocationModel and the stored SearchLocationDatabaseModel in both
 * directions. Writing picks a type string for each subtype and copies only the fields that subtype
 * has, leaving the other columns at the model's defaults. Reading hands every stored column, with
 * that type string, to LocationModel.buildFromRawValues.
 */
package fr.ixvator.libraries.database.search.location

import fr.ixvator.core.search.LocationModel

/**
 * Region and Department encode their surrounding flag in the type string: a region with
 * includesSurroundingRegions set is stored as "region_near". A null area leaves all four area
 * columns null. BoundingBox locations throw UnsupportedOperationException, so callers must not
 * pass them.
 */
fun LocationModel.toDatabaseModel() : SearchLocationDatabaseModel = when(this) {
    is LocationModel.City -> SearchLocationDatabaseModel(
        locationId = id,
        type = "city",
        label = label,
        city = city,
        regionId = regionId,
        departmentId = departmentId,
        zipCode = zipCode,
        zipCodes = zipCodes,
        areaLatitude = area?.latitude,
        areaLongitude = area?.longitude,
        areaRadius = area?.radius,
        additionalRadius = area?.additionalRadius,
    )
    is LocationModel.Region ->
        SearchLocationDatabaseModel(
        locationId = id,
            type = if (includesSurroundingRegions) "region_near" else "region",
            label = label,
            regionId = regionId
        )
    is LocationModel.Department -> SearchLocationDatabaseModel(
        locationId = id,
        type = if (includesSurroundingDepartments) "department_near" else "department",
        label = label,
        departmentId = departmentId,
        regionId = regionId
    )
    is LocationModel.Place -> SearchLocationDatabaseModel(
        locationId = id,
        type = "place",
        label = label,
        place = place,
        departmentId = departmentId,
        regionId = regionId,
        zipCode = zipCode,
        areaLatitude = area?.latitude,
        areaLongitude = area?.longitude,
        areaRadius = area?.radius,
        additionalRadius = area?.additionalRadius,
    )
    is LocationModel.BoundingBox -> throw UnsupportedOperationException("Unsupported model: $this")
}

/**
 * No separate surrounding flag is passed back, so the type string is the only record of it. The
 * area columns are passed as they are, null included.
 */
fun SearchLocationDatabaseModel.toLocationModel() = LocationModel.buildFromRawValues(
    id = locationId,
    type = type,
    label = label,
    regionId = regionId,
    departmentId = departmentId,
    zipCode = zipCode,
    zipCodes = zipCodes,
    city = city,
    place = place,
    latitude = areaLatitude,
    longitude = areaLongitude,
    radius = areaRadius,
    additionalRadius = additionalRadius
)
