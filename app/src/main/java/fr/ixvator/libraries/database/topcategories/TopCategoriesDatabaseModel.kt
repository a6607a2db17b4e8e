/*
 * Room table of top categories, one row per category with its id, label and thumbnail URLs for
 * three screen densities. Both argument constructors carry @Ignore, so Room builds rows through
 * the no-argument constructor and fills the var properties. The five-argument constructor leaves
 * id null, and Room generates the id when the row is inserted.
 */
package fr.ixvator.libraries.database.topcategories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = TopCategoriesDatabaseModel.TABLE_NAME)
data class TopCategoriesDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int?,
    @ColumnInfo(name = "catId") var categoryId: String?,
    @ColumnInfo(name = "label") var label: String?,
    @ColumnInfo(name = "images_thumb_url_hdpi") var thumbUrlHdpi: String?,
    @ColumnInfo(name = "images_thumb_url_xhdpi") var thumbUrlXhdpi: String?,
    @ColumnInfo(name = "images_thumb_url_xxhdpi") var thumbUrlXXhdpi: String?
) {
    @Ignore
    constructor(
        categoryId: String?,
        label: String?,
        thumbUrlHdpi: String?,
        thumbUrlXhdpi: String?,
        thumbUrlXXhdpi: String?
    ) : this(null, categoryId, label, thumbUrlHdpi, thumbUrlXhdpi, thumbUrlXXhdpi)

    constructor(): this(null, null, null, null, null, null)

    companion object {
        // Kept as a compile-time constant so the @Entity annotation can reference it.
        const val TABLE_NAME = "DiscoveryTopCategoriesTable"
    }

}
