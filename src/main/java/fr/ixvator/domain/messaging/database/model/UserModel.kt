/*
 * Room entity for the single-row user table holding the current user's profile and an
 * oldestPageHash value.
 */
package fr.ixvator.domain.messaging.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.oblera.domain.messaging.model.CreateConversationUserData

@Entity(tableName = "user")
data class UserModel @Ignore constructor(
    var name: String? = null,
    var receiveEmail: Boolean? = null,
    var profilePictureUrl: String? = null,
    var oldestPageHash: String? = null
) {

    // Single-row table: the id is always 1 and writes to it are ignored
    @PrimaryKey
    var id = 1L
        set(value) {}

    /**
     * Room builds rows through this constructor, since the primary one is ignored, and then fills
     * the vars.
     */
    constructor() : this(null, null)

    /**
     * oldestPageHash stays null here.
     */
    @Ignore
    constructor(user: CreateConversationUserData?) : this(
        name = user?.name,
        receiveEmail = user?.receiveEmail,
        profilePictureUrl = user?.profileUrl
    )
}
