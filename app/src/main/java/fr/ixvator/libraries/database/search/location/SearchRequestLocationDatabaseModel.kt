/*
 * Stores one location of a saved search request as a Room row linked to its parent request. Room
 * builds each row through the no-argument constructor and then sets the mutable fields. The area
 * and bounding box are flattened into prefixed columns of the same table.
 */
package fr.ixvator.libraries.database.search.location

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel
import fr.ixvator.libraries.database.search.request.StringListTypeConverter

/**
 * Rows are tied to a parent request through requestId, so deleting that request makes the database
 * delete its location rows as well.
 */
@Entity(
    tableName = SearchRequestLocationDatabaseModel.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = SearchRequestDatabaseModel::class,
            parentColumns = ["id"],
            childColumns = [SearchRequestLocationDatabaseModel.MATCHING_REQUEST_PRIMARY_KEY],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The converter lets zipCodes, a list, be stored in a single column.
 */
@TypeConverters(StringListTypeConverter::class)
data class SearchRequestLocationDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = REQUEST_LOCATION_PRIMARY_KEY) var id: Long,
    @ColumnInfo(name = MATCHING_REQUEST_PRIMARY_KEY) var requestId: Long,
    var type: String,
    var label: String,
    var city: String? = null,
    var zipCode: String? = null,
    var zipCodes: List<String>? = null,
    var departmentId: String? = null,
    var regionId: String? = null,
    var place: String? = null,
    var locationId: String? = null,
    @Embedded(prefix = "area_") var area: Area? = null,
    @Embedded(prefix = "boundingBox_") var boundingBox: BoundingBox? = null
) {
    // Empty constructor used by Room, the full one is ignored
    constructor() : this(0L, 0L, "", "", null, null, null, null, null, null, null, null, null)

    /**
     * Column names are compile-time constants so the entity annotation above can reference them.
     */
    companion object {
        const val TABLE_NAME = "SearchRequestLocationTable"
        const val REQUEST_LOCATION_PRIMARY_KEY = "id"
        const val MATCHING_REQUEST_PRIMARY_KEY = "requestId"
    }

    /**
     * Embedded with the area_ prefix, so its fields become columns such as area_latitude; every
     * field is nullable so a row without an area stays valid.
     */
    data class Area @Ignore constructor(
        var latitude: Double?,
        var longitude: Double?,
        var radius: Int?,
        var additionalRadius: Int?
    ) {
        /**
         * No-argument constructor Room uses to create the embedded object before filling its
         * fields.
         */
        constructor() : this(null, null, null, null)
    }

    /**
     * Embedded with the boundingBox_ prefix, giving columns such as boundingBox_north next to the
     * area columns without name clashes.
     */
    data class BoundingBox @Ignore constructor(
        var north: Double?,
        var east: Double?,
        var south: Double?,
        var west: Double?
    ) {
        constructor() : this(null, null, null, null)
    }
}
