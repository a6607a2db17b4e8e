package fr.ixvator.libraries.database.dashboardads

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
@Entity(tableName = DashboardAdDatabaseModel.TABLE_NAME)
data class DashboardAdDatabaseModel(
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Int?,

    @ColumnInfo(name = "title")
    var title: String?

) {
    /**
     * Queries should use TABLE_NAME so the table name stays the same as in the entity annotation.
     */
    companion object {
        const val TABLE_NAME = "DashboardAdsTable"
    }
}
