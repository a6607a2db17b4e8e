/*
 * Room entity listing integration names attached to a conversation, allowing several rows per
 * conversation.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "conversation_integrations",
    foreignKeys = [
        ForeignKey(
            entity = ConversationEntity::class,
            parentColumns = ["id"],
            childColumns = ["conversationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("conversationId", name = "conversation_integrations_conversation")
    ]
)
data class ConversationIntegrationsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val conversationId: Long,
    val integrationName: String
)
