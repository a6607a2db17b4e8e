/*
 * Room table of chat messages, each row tied to a ConversationEntity row by conversationId;
 * deleting a conversation cascades to its messages, and serverId must be unique among rows.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.time.LocalDateTime

/**
 * Indexing conversationId lets SQLite find a conversation's messages for queries and cascade
 * deletes without scanning every row.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [ForeignKey(
        entity = ConversationEntity::class,
        parentColumns = ["id"],
        childColumns = ["conversationId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [
        Index(name = "message_conversation", value = ["conversationId"]),
        Index(name = "message_id", value = ["serverId"], unique = true)
    ]
)
/**
 * An id of 0 lets Room generate the key on insert; many rows may keep serverId null, since
 * SQLite's unique index treats nulls as distinct.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val serverId: String? = null,
    val conversationId: Long,
    @ColumnInfo(defaultValue = "0") val date: LocalDateTime,
    val text: String = "",
    val isDirectionIn: Boolean,
    val type: Type,
    val image: String? = null,
    val style: Style? = null,
    val link: String? = null,
    val linkLabel: String? = null,
    val subText: String? = null,
    val header: String? = null,
    val subType: String? = null,
    @ColumnInfo(defaultValue = "CREATED")
    val status: Status = Status.CREATED,
) {

    enum class Style {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }

    enum class Type {
        TEXT,
        INTEGRATION,
        SYSTEM
    }

    enum class Status {
        FAILED,
        CREATED,
        COMPLETED,
        READ
    }
}
