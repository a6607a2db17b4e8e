/*
 * Wraps a MessageEntity and an optional attachment list into a Message, and generates the entity
 * with nextMessageEntity when none is given.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.repositories.messaging.datasources.local.daos.Message
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * attachments defaults to null, not an empty list, so pass a list to model a message with files.
 */
@VisibleForTesting
fun Random.nextMessage(
    detail: MessageEntity = nextMessageEntity(),
    attachments: List<AttachmentEntity>? = null,
): Message = Message(
    message = detail,
    attachments = attachments,
)
