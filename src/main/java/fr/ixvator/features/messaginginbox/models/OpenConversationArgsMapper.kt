/*
 * Turns a conversation UI model into the arguments used to open it.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.features.messaginginbox.navigation.OpenConversationArgs

fun ConversationUiModel.toConversationArgs(): OpenConversationArgs {
    val serverId = id.serverId

    // A null server id falls back to ByPartnerId, and both branches pass item.id as adId.
    return if (serverId != null) {
        OpenConversationArgs.ByServerId(
            serverId = serverId,
            adId = item.id,
        )
    } else {
        OpenConversationArgs.ByPartnerId(
            partnerId = partnerId,
            adId = item.id,
        )
    }
}
