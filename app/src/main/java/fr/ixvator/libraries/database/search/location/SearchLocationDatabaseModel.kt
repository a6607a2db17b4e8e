/*
 * Describes a Room table of search locations. Each row has a required type and label, plus an
 * optional city, zip codes, department, region, place, location id and a circular area given by
 * latitude, longitude, radius and additional radius. The zipCodes list is stored in one column
 * through StringListTypeConverter. Callers use the constructor with defaults, while Room uses the
 * no-argument one.
 */
package fr.ixvator.libraries.database.search.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import fr.ixvator.libraries.database.search.request.StringListTypeConverter

/**
 * Database model for the location information of a search
 */
@Entity(tableName = SearchLocationDatabaseModel.TABLE_NAME)
@TypeConverters(StringListTypeConverter::class)
data class SearchLocationDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "label")
    var label: String,
    @ColumnInfo(name = "city")
    var city: String?,
    @ColumnInfo(name = "zipCode")
    var zipCode: String?,
    @ColumnInfo(name = "zipCodes")
    var zipCodes: List<String>?,
    @ColumnInfo(name = "departmentId")
    var departmentId: String?,
    @ColumnInfo(name = "regionId")
    var regionId: String?,
    @ColumnInfo(name = "place")
    var place: String?,
    @ColumnInfo(name = "locationId")
    var locationId: String?,
    @ColumnInfo(name = "area_latitude")
    var areaLatitude: Double?,
    @ColumnInfo(name = "area_longitude")
    var areaLongitude: Double?,
    @ColumnInfo(name = "area_radius")
    var areaRadius: Int?,
    @ColumnInfo(name = "area_additional_radius")
    var additionalRadius: Int?
) {

    constructor() : this(null, "", "", null, null, null, null, null, null, null, null, null, null, null)

    @Ignore
    constructor(
        type: String,
        label: String,
        city: String? = null,
        zipCode: String? = null,
        zipCodes: List<String>? = null,
        departmentId: String? = null,
        regionId: String? = null,
        place: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
        additionalRadius: Int? = null,
        locationId: String? = null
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
        areaLatitude = latitude,
        areaLongitude = longitude,
        areaRadius = radius,
        additionalRadius = additionalRadius
    )

    companion object {
        const val TABLE_NAME = "SearchLocationTable"
    }
}
