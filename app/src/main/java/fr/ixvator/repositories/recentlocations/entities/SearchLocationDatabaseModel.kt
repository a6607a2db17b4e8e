/*
 * Room entity for one recent search location row. Both full-argument constructors carry @Ignore,
 * so Room builds rows through the no-argument constructor and then fills the mutable fields.
 */
package fr.ixvator.repositories.recentlocations.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = SearchLocationDatabaseModel.TABLE_NAME)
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
    @ColumnInfo(name ="departmentId")
    var departmentId: String?,
    @ColumnInfo(name ="regionId")
    var regionId: String?
) {
    /**
     * Builds a row that is not yet stored: the id is null so Room generates one on insert.
     */
    @Ignore
    constructor(
        type: String,
        label: String,
        city: String? = null,
        zipCode: String? = null,
        departmentId: String? = null,
        regionId: String? = null
    ) : this(null, type, label, city, zipCode, departmentId, regionId)

    // This constructor is needed to be provided by Room on queries.
    constructor() : this(null, "", "", null, null, null, null){}

    companion object {
        /**
         * Used by both the entity annotation and the DAO queries, so the table name is defined in
         * one place.
         */
        const val TABLE_NAME = "SearchLocationTable"
    }
}
