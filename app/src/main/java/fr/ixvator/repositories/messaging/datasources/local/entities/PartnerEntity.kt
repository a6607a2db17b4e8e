/*
 * A messaging partner stored as one row of the Room table partners, keyed by the user's server id.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * connected also has a column default of 0, so a row inserted without it reads as false.
 */
@Entity(tableName = "partners")
data class PartnerEntity(
    @PrimaryKey val userServerId: String,
    val name: String,
    val profilePictureUrl: String? = null,
    val blocked: Boolean = false,
    val status: Type? = null,
    val storeId: Long? = null,
    @ColumnInfo(defaultValue = "0") val connected: Boolean = false
) {
    enum class Type {
        PRIVATE,
        PRO
    }
}
