/*
 * Builds a MessageEntity with random text, flags and enum values, and fills every field that has
 * no parameter from the receiver.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import java.time.LocalDateTime
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * templateId, buttonText, link, cta and window have no parameters, so each call gives them fresh
 * strings from the receiver. type, style and status use Array.random() on the default generator,
 * and date is the current time. errorCode stays null unless given.
 */
@VisibleForTesting
fun Random.nextMessageEntity(
    serverId: String? = nextAlphaNumericalString(),
    conversationId: Long = nextLong(),
    text: String = nextAlphaNumericalString(),
    isRead: Boolean = nextBoolean(),
    type: MessageEntity.Type = MessageEntity.Type.values().random(),
    style: MessageEntity.Style? = MessageEntity.Style.values().random(),
    date: LocalDateTime = LocalDateTime.now(),
    errorCode: String? = null,
    status: MessageEntity.Status = MessageEntity.Status.values().random()
): MessageEntity = MessageEntity(
    serverId = serverId,
    conversationId = conversationId,
    date = date,
    text = text,
    isRead = isRead,
    messageType = type,
    templateId = nextAlphaNumericalString(),
    style = style,
    buttonText = nextAlphaNumericalString(),
    link = nextAlphaNumericalString(),
    cta = nextAlphaNumericalString(),
    window = nextAlphaNumericalString(),
    errorCode = errorCode,
    messageStatus = status
)
