/*
 * Room row for a partner keyed by its server user id; every field but id and name has a default.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PartnerEntity(
    @PrimaryKey val userServerId : String,
    val name: String,
    val profilePictureUrl :String? = null,
    val blocked : Boolean = false,
    val status : PartnerStatus? = null,
    val storeId : Long? = null,
    val connected: Boolean = false
)
