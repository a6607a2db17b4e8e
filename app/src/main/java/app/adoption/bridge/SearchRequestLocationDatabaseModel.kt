/*
 * Describes one location tied to a search request, nesting its area in an Area and adding a
 * BoundingBox.
 */
package app.adoption.bridge

/**
 * id and requestId are non-null Long, unlike the nullable Int id of SearchLocationDatabaseModel.
 */
data class SearchRequestLocationDatabaseModel(
    var id: Long,
    var requestId: Long,
    var type: String,
    var label: String,
    var city: String?,
    var zipCode: String?,
    var zipCodes: List<String>?,
    var departmentId: String?,
    var regionId: String?,
    var place: String?,
    var locationId: String?,
    var area: Area?,
    var boundingBox: BoundingBox?
) {
    /**
     * Every field except type and label defaults to null, so callers name only what they have. id
     * and requestId are set to 0L.
     */
    constructor(
        type: String,
        label: String,
        city: String? = null,
        zipCode: String? = null,
        zipCodes: List<String>? = null,
        departmentId: String? = null,
        regionId: String? = null,
        place: String? = null,
        locationId: String? = null,
        area: Area? = null,
        boundingBox: BoundingBox? = null
    ) : this(
        id = 0L,
        requestId = 0L,
        type = type,
        label = label,
        city = city,
        zipCode = zipCode,
        zipCodes = zipCodes,
        departmentId = departmentId,
        regionId = regionId,
        place = place,
        locationId = locationId,
        area = area,
        boundingBox = boundingBox
    )

    /**
     * Takes no arguments. The non-null type and label become empty strings, and every other field
     * becomes null or 0L.
     */
    constructor() : this(
        id = 0L,
        requestId = 0L,
        type = "",
        label = "",
        city = null,
        zipCode = null,
        zipCodes = null,
        departmentId = null,
        regionId = null,
        place = null,
        locationId = null,
        area = null,
        boundingBox = null
    )
}
