/*
 * Takes the item id from a conversation and passes it with the user id to fetchItemsInfo,
 * returning that call's list of item results unchanged.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult

internal suspend fun MessagingConversationRepositoryImplOld.syncInfoItemAsync(
    userId : String,
    conversation: OldConversationApiResult
): List<OldItemApiResult> {

    val itemId = conversation.itemId

    return fetchItemsInfo(
        userId,
        itemId
    )
}
