/*
 * Room row holding one suggestion's label and content for a conversation.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexed on conversationId so queries filtering by conversation avoid a full scan.
 */
@Entity(
    tableName = "suggestions",
    indices = [Index(value = ["conversationId"])]
)
data class SuggestionMessageEntity (
    @PrimaryKey val id : Long,
    val suggestionId : String,
    val conversationId : Long,
    val label : String,
    val content : String
)
