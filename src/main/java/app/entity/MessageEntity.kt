/*
 * Room row in the messages table for one chat message, with direction, type and status; display
 * fields default to null.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(
    tableName = "messages"
)
/**
 * The id defaults to 0, so inserting without one lets Room generate the key; serverId stays null
 * unless passed in.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id : Long = 0,
    val serverId : String? = null,
    val conversationId : Long,
    val date : LocalDateTime,
    val text : String,
    val isDirectionIn : Boolean,
    val type : MessageType,
    val image : String? = null,
    val style : MessageStyle2? = null,
    val link : String? = null,
    val linkLabel: String? = null,
    val subText : String? = null,
    val header : String? = null,
    val subType : String? = null,
    val templateId: String? = null,
    val status: MessageStatus
)
