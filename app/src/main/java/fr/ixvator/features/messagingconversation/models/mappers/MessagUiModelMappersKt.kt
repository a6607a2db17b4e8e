/*
 * Converts a UI message id into a core MessageId, carrying both the id and serverId.
 */
@file:JvmName("MessagUiModelMappersKt")

package fr.ixvator.features.messagingconversation.models.mappers

import fr.ixvator.features.messagingconversation.models.MessageUiId
import fr.ixvator.libraries.messagingcore.MessageId

internal fun MessageUiId.toMessageId(): MessageId = MessageId(id, serverId)
