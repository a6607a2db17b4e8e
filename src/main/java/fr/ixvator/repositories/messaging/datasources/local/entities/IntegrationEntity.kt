/*
 * Room row for an integration attached to a conversation; it sits between conversations and
 * integration_actions, so deleting a conversation cascades to its integrations and from them to
 * their actions.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The plain conversationId index speeds per-conversation lookups and the cascade's search for
 * child rows, while the unique pair allows each name at most once per conversation.
 */
@Entity(
    tableName = "integrations",
    indices = [
        Index(
            name = "integrations_conversation",
            value = ["conversationId"],
        ),
        // Name and conversationId is unique
        Index(value = ["name", "conversationId"], unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = ConversationEntity::class,
            parentColumns = ["id"],
            childColumns = ["conversationId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Leaving id at 0 lets Room generate it on insert; that generated id is the value
 * IntegrationActionEntity.integrationId points to, and completed starts as false.
 */
data class IntegrationEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val conversationId: Long,

    val name: String,

    val completed: Boolean = false,
)
