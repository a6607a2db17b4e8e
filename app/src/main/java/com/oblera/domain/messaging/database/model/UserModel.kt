/*
 * Room entity for the user table, which holds a single row with a name, email preference, picture
 * and oldest page hash. Room builds it through the no-arg constructor, since the full one is
 * ignored, and then fills the var fields.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.oblera.domain.messaging.model.CreateConversationUserData

@Entity(tableName = "user")
data class UserModel @Ignore constructor (var name: String? = null,
                                          var receiveEmail: Boolean? = null,
                                          var profilePictureUrl: String? = null,
                                          var oldestPageHash: String? = null
                                          ) {
    constructor() : this(null, null, null, null)

    @Ignore
    constructor(user: CreateConversationUserData?) : this(user?.name, user?.receiveEmail,
            user?.profileUrl, null)

    /**
     * The setter discards every value, so id stays 1 and each saved UserModel targets the same
     * primary key.
     */
    @PrimaryKey
    var id: Long = 1
        set(value) {}

    /**
     * Equality compares only the four data fields; id is left out, though it is always 1 anyway.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other is UserModel) {
            if (name == other.name &&
                    receiveEmail == other.receiveEmail &&
                    profilePictureUrl == other.profilePictureUrl &&
                    oldestPageHash == other.oldestPageHash ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = (name?.hashCode() ?: 0)
        result = 31 * result + (receiveEmail?.hashCode() ?: 0)
        result = 31 * result + (profilePictureUrl?.hashCode() ?: 0)
        result = 31 * result + (oldestPageHash?.hashCode() ?: 0)
        return result
    }
}
