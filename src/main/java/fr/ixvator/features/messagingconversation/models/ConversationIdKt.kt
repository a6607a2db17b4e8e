/*
 * Converts between ConversationId and its alias FcpsConversationId, which name the same class, so
 * each function builds a fresh instance with equal id and serverId.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.features.messagingconversation.models.ConversationId as FcpsConversationId

fun FcpsConversationId.toConversationId(): ConversationId {
    return ConversationId(
        id = this.id,
        serverId = this.serverId,
    )
}

fun ConversationId.toCoreConversationId(): FcpsConversationId {
    return FcpsConversationId(
        id = this.id,
        serverId = this.serverId,
    )
}
