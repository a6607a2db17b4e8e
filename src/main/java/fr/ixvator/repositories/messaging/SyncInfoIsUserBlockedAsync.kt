/*
 * Finds a conversation's partner and asks fetchUserIsBlocked about that partner for the given
 * user, returning its answer unchanged.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult

internal suspend fun MessagingConversationRepositoryImplOld.syncInfoIsUserBlockedAsync(
    userId : String,
    conversation: OldConversationApiResult
): Boolean {

    val partnerId = conversation.partnerId

    return fetchUserIsBlocked(
        userId,
        partnerId
    )
}
