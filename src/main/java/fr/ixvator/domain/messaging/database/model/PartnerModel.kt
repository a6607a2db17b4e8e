package fr.ixvator.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.oblera.domain.messaging.model.CreateConversationUserData
import java.util.Date

@Entity(
    tableName = "partners",
    indices = [Index(value = ["userServerId"], unique = true)],
)
data class PartnerModel(
    val userServerId: String,
    var name: String? = null,
    var profilePictureUrl: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val isBlock: Boolean = false,
    val isBlockSync: Boolean = true,
    @ColumnInfo(name = "user_update_at")
    val updateAt: Date = Date(),
) {

    /**
     * Defaults to an empty server id, which hasServerId then reports as false.
     */
    @Ignore
    constructor() : this("") {
    }

    @Ignore
    constructor(userServerId: String) : this(userServerId, null)

    /**
     * Name and picture come from user when given, and a null user leaves both null; the default id
     * of 0 lets Room generate the key.
     */
    @Ignore
    constructor(user: CreateConversationUserData?, userId: String) : this(
        userServerId = userId,
        name = user?.name,
        profilePictureUrl = user?.profileUrl
    )

    fun isUnblock(): Boolean {
        return !isBlock
    }

    fun hasServerId(): Boolean {
        return userServerId.isNotEmpty()
    }
}
