/*
 * Converts conversation data from the older API shape into the current API result types, using
 * pure functions with no shared state. The conversation mapper is the entry point. It builds the
 * item through toItemApiResult, which maps each attribute and the status in turn, and it builds
 * the realtime context through toRealTimeContext. Enum values are translated name for name.
 */
package fr.ixvator.repositories.messaging.datasources.mappers

import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemAttributes
import fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResult
import fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResult

import org.jetbrains.annotations.VisibleForTesting

/**
 * Maps an old API conversation to an API conversation.
 * A missing item is mapped to a deleted item.
 */
fun OldConversationApiResult.toConversationApiResult(item: OldItemApiResult?): ConversationApiResult {
    // With no item, a placeholder is built from the conversation's own itemId and itemType and
    // marked DELETED, the partner type is null and isReadOnly is false. A null unread count
    // becomes 0. A null realtimeContext makes requireNotNull throw IllegalArgumentException, so
    // the whole conversation fails to map.
    return ConversationApiResult(
        id = conversationId,
        item = item?.toItemApiResult() ?: ItemApiResult(
            id = itemId,
            itemType = itemType,
            status = ItemApiResult.Status.DELETED,
        ),
        lastMessageDate = lastMessageDate,
        lastMessagePreview = lastMessagePreview,
        partners = listOf(
            InboxPartnerApiResult(
                id = partnerId,
                name = partnerName,
                type = item?.userType,
            )
        ),
        numberOfUnreadMessages = unreadMessages ?: 0,
        realTimeContext = requireNotNull(realtimeContext).toRealTimeContext(),
        isReadOnly = item?.isReadOnly ?: false,
        hash = pageHash,
    )
}

@VisibleForTesting
internal fun OldRealTimeContextApiResult.toRealTimeContext(): RealTimeContextApiResult {
    return RealTimeContextApiResult(
        presenceStatus = when (presenceStatus) {
            OldRealTimeContextApiResult.PresenseStatus.OFFLINE -> RealTimeContextApiResult.PresenseStatus.OFFLINE
            OldRealTimeContextApiResult.PresenseStatus.ONLINE -> RealTimeContextApiResult.PresenseStatus.ONLINE
        },
        jid = jid
    )
}

@VisibleForTesting
internal fun OldItemApiResult.toItemApiResult(): ItemApiResult {
    // The image is trimmed of surrounding whitespace and null attributes become an empty list. A
    // null status stays null here rather than becoming DELETED.
    return ItemApiResult(
        id = id,
        subject = subject,
        image = image?.trim(),
        itemType = itemType,
        priceInCents = priceInCents,
        userId = userId,
        categories = categoryIds,
        integrations = integrations,
        attributes = attributes?.map { it.toItemAttribute() } ?: emptyList(),
        status = status?.toStatus(),
        imageOverlay = imageOverlay,
        ticketStatus = ticketStatus,
        ticketMotive = ticketMotive
    )
}

internal fun OldItemAttributes.toItemAttribute(): ItemApiResult.ItemAttributes {
    return ItemApiResult.ItemAttributes(
        key = key,
        value = value
    )
}

internal fun OldItemApiResult.Status.toStatus(): ItemApiResult.Status {
    // Like the presence mapping, this when has no else branch and must be exhaustive, so adding an
    // old constant stops compilation until it is mapped here.
    return when (this) {
        OldItemApiResult.Status.ACTIVE -> ItemApiResult.Status.ACTIVE
        OldItemApiResult.Status.DELETED -> ItemApiResult.Status.DELETED
        OldItemApiResult.Status.PAUSED -> ItemApiResult.Status.PAUSED
    }
}
