/*
 * Pairs a message row with the attachments whose messageId matches its id, which Room loads
 * through a separate query; the null default applies only when the class is built directly.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Embedded
import androidx.room.Relation
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity

data class Message(
    @Embedded val detail: MessageEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId"
    )
    val attachments: List<AttachmentEntity>? = null
)
