/*
 * Describes one search location as a mutable data class. Its area is spread over four flat fields
 * rather than held in an Area object. A secondary constructor builds models that have no id yet.
 */
package app.adoption.bridge

/**
 * Only city and place default to null. Every other nullable field, from zipCode through
 * additionalRadius, must be passed explicitly, even as null, in both constructors.
 */
data class SearchLocationDatabaseModel(
    var id: Int?,
    var type: String,
    var label: String,
    var city: String? = null,
    var zipCode: String?,
    var zipCodes: List<String>?,
    var departmentId: String?,
    var regionId: String?,
    var place: String? = null,
    var locationId: String?,
    var areaLatitude: Double?,
    var areaLongitude: Double?,
    var areaRadius: Int?,
    var additionalRadius: Int?
) {
    // New models start without an id.
    constructor(
        type: String,
        label: String,
        city: String? = null,
        zipCode: String?,
        zipCodes: List<String>?,
        departmentId: String?,
        regionId: String?,
        place: String? = null,
        locationId: String?,
        areaLatitude: Double?,
        areaLongitude: Double?,
        areaRadius: Int?,
        additionalRadius: Int?
    ) : this(
        id = null,
        type = type,
        label = label,
        city = city,
        zipCode = zipCode,
        zipCodes = zipCodes,
        departmentId = departmentId,
        regionId = regionId,
        place = place,
        locationId = locationId,
        areaLatitude = areaLatitude,
        areaLongitude = areaLongitude,
        areaRadius = areaRadius,
        additionalRadius = additionalRadius
    )
}
