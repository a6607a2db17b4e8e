/*
 * Room entity for local conversations, one row per partner and item pair, holding the last-message
 * summary and unread count next to the server ids.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(
    tableName = "conversations",
    indices = [
        Index(value = ["partnerId", "itemId"], unique = true),
        Index(value = ["partnerId"]),
        Index(value = ["itemId"]),
        Index("conversationId", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = PartnerEntity::class,
            parentColumns = ["userServerId"],
            childColumns = ["partnerId"]
        ),
        ForeignKey(
            entity = ItemEntity::class,
            parentColumns = ["itemId"],
            childColumns = ["itemId"]
        ),
    ],
)
data class ConversationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "conversationId")
    val conversationServerId: String? = null,
    val partnerId: String,
    val itemId: String,
    val lastMessagePreview: String? = null,
    val lastMessageDate: LocalDateTime? = null,
    val lastMessageAttachmentsCount: Int = 0,
    val unreadMessages: Int = 0,
    val pageHash: String? = null,
    val jid: String? = null,
    @ColumnInfo(defaultValue = "0") val isReadOnly: Boolean = false,
)
