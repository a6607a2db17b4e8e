/*
 * Maps an entity's listId to adId, throwing IllegalArgumentException when listId is null.
 */
package fr.ixvator.usecases.ralralor.models

internal fun fr.ixvator.repositories.ralralor.entities.RepliedAdInfo.toRepliedAdInfo(): RepliedAdInfo =
    RepliedAdInfo(requireNotNull(listId), conversationId)
