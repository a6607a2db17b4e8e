package com.oblera.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.oblera.domain.messaging.model.CreateConversationUserData

import java.util.Date

/**
 * The unique index means two rows can never share a userServerId.
 */
@Entity(tableName = "partners", indices = [Index(value = ["userServerId"], unique = true)])
data class PartnerModel (val userServerId: String, //serverId
                         var name: String? = null,
                         var profilePictureUrl: String? = null,
                         @PrimaryKey(autoGenerate = true) val id: Long = 0,
                         val isBlock: Boolean = false,
                         val isBlockSync: Boolean = true,
                         @ColumnInfo(name = "user_update_at") val updateAt: Date = Date()
) {
    @Ignore
    constructor() : this("")

    @Ignore
    constructor(userServerId: String) : this(userServerId, null)

    /**
     * A null user leaves name and profilePictureUrl null.
     */
    @Ignore
    constructor(user: CreateConversationUserData?, userId: String) : this(userId, user?.name, user?.profileUrl)

    fun isUnblock(): Boolean {
        return !isBlock
    }

    fun hasServerId(): Boolean {
        return userServerId.isNotEmpty()
    }
}
