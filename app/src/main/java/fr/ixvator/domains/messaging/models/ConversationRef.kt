/*
 * Points to a conversation either by its server id or by the item and partner it concerns;
 * conversationRef picks the form from nullable inputs.
 */
package fr.ixvator.domains.messaging.models

sealed interface ConversationRef {
    data class Server(
        val id: String
    ) : ConversationRef
    data class ItemPartner(
        val itemId: String,
        val itemType: ItemType,
        val partnerId: String
    ) : ConversationRef
}

fun conversationRef(
    serverId: String?,
    itemId: String?,
    itemType: ItemType?,
    partnerId: String?
): ConversationRef? {
    // A server id takes priority even when the item and partner fields are also set; for example,
    // serverId "a" with all others set gives Server("a").
    return if (serverId != null) {
        ConversationRef.Server(serverId)
    } else if (partnerId != null && itemId != null && itemType != null) {
        ConversationRef.ItemPartner(
            itemId = itemId,
            itemType = itemType,
            partnerId = partnerId
        )
    } else {
        // Null when there is no server id and any of item id, item type or partner id is missing.
        null
    }
}
