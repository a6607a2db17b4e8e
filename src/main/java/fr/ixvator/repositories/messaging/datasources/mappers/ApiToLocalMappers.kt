/*
 * Converts messaging API results into local database entities for conversations, partners, items,
 * messages, attachments and integrations. There are two families of converters: one takes the Old*
 * results, whose fields are mostly nullable, and the other takes the newer results. The
 * entity-building mappers call the small nullable-receiver enum helpers further down, which turn
 * unknown or missing API values into a default or null. Local ids that the API result does not
 * carry are passed in by the caller: item, partner, conversation, message and integration ids.
 */
package fr.ixvator.repositories.messaging.datasources.mappers

import fr.ixvator.repositories.messaging.datasources.local.daos.Message
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationActionEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemStatus
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemType
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.TicketStatus
import fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationConfigurationApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationContextActionApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationContextApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageStyle
import fr.ixvator.repositories.messaging.entities.api.MessageTypeApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResult
import fr.ixvator.repositories.messaging.entities.api.UserType
import fr.ixvator.repositories.messaging.entities.api.ItemType as ItemTypeApiResult
import fr.ixvator.repositories.messaging.entities.api.TicketStatus as TicketStatusApiResult

/**
 * DONATION is matched against attribute keys in both item mappers. EXTRA_INFO_TYPE and
 * EXTRA_INFO_TYPE_PRIMARY are looked up in an integration action's extra info.
 */
const val DONATION = "donation"
const val EXTRA_INFO_TYPE = "type"
const val EXTRA_INFO_TYPE_PRIMARY = "primary"

/**
 * A missing unread count becomes 0, and a missing realtime context leaves the jid null. Unlike the
 * newer mapper, the read-only flag comes from the caller.
 */
fun OldConversationApiResult.toConversationEntity(
    itemId: String,
    partnerId: String,
    isReadOnly: Boolean
) = ConversationEntity(
    conversationId = conversationId,
    partnerId = partnerId,
    itemId = itemId,
    lastMessagePreview = lastMessagePreview,
    lastMessageDate = lastMessageDate.toLocalDateTime(),
    lastMessageAttachmentsCount = lastMessageAttachmentsCount,
    unseenMessagesCount = unreadMessages ?: 0,
    pageHash = pageHash,
    xmppJid = realtimeContext?.jid,
    isReadOnly = isReadOnly
)

/**
 * Here the realtime context is not null-checked and the read-only flag comes from the result
 * itself. The attachment count is not passed, so the entity's default value applies.
 */
fun ConversationApiResult.toConversationEntity(
    itemId: String,
    partnerId: String
) = ConversationEntity(
    conversationId = conversationId,
    partnerId = partnerId,
    itemId = itemId,
    lastMessagePreview = lastMessagePreview,
    lastMessageDate = lastMessageDate.toLocalDateTime(),
    unseenMessagesCount = unseenCount,
    pageHash = pageHash,
    xmppJid = realtimeContext.jid,
    isReadOnly = isReadOnly
)

/**
 * Online state comes only from the caller's connected flag, not from the API result.
 */
fun InboxPartnerApiResult.toPartnerEntity(connected: Boolean): PartnerEntity {
    return PartnerEntity(
        id = id,
        name = name,
        type = type.toPartnerType(),
        isOnline = connected
    )
}

/**
 * The partner counts as online only when the presence status is ONLINE. Any other status, or a
 * null realtime context, gives false.
 */
fun OldConversationApiResult.toPartnerEntity(
    userType: UserType?,
    imageUrl: String?
) = PartnerEntity(
    id = partnerId,
    name = partnerName,
    imageUrl = imageUrl,
    type = userType.toPartnerType(),
    isOnline = realtimeContext?.presenceStatus == OldRealTimeContextApiResult.PresenseStatus.ONLINE
)

/**
 * A null user type maps to a null partner type, so such partners are stored without a type.
 */
fun UserType?.toPartnerType() = when (this) {
    null -> null
    UserType.PRIVATE -> PartnerEntity.Type.PRIVATE
    UserType.PRO -> PartnerEntity.Type.PRO
}

fun OldItemApiResult.toOldItemEntity(): ItemEntity {
    // The result is true only when the first attribute keyed "donation" has a value that parses to
    // 1. For example, "1" or "01" gives true, "true" parses to null and gives false, and no
    // attributes at all gives false.
    val isDonation = this.attributes
        ?.firstOrNull { it.key == DONATION }
        ?.value
        ?.toIntOrNull() == 1

    // The image URL is trimmed here but not in toItemEntity. Only the first category id is kept.
    return ItemEntity(
        id = id,
        type = itemType.toItemType(),
        priceInCents = priceInCents,
        image = image?.trim(),
        subject = subject,
        status = status.toItemStatus(),
        imageOverlay = imageOverlay,
        categoryId = categoryIds?.firstOrNull(),
        isDonation = isDonation,
        ticketStatus = ticketStatus.toTicketStatus(),
        ticketMotive = ticketMotive,
        userId = userId
    )
}

fun ItemApiResult.toItemEntity(): ItemEntity {
    // This uses the same donation rule as toOldItemEntity: only the first "donation" attribute
    // counts, and only an integer value of 1 makes it true.
    val isDonation = this.attributes
        ?.firstOrNull { it.key == DONATION }
        ?.value
        ?.toIntOrNull() == 1

    return ItemEntity(
        id = id,
        type = type.toItemType(),
        priceInCents = priceInCents,
        image = image,
        subject = subject,
        status = status.toItemStatus(),
        imageOverlay = imageOverlay,
        categoryId = categoryIds?.firstOrNull(),
        isDonation = isDonation,
        ticketStatus = ticketStatus.toTicketStatus(),
        ticketMotive = ticketMotive,
        userId = userId
    )
}

/**
 * Builds a minimal item from conversation data, with a status chosen by the caller. Every other
 * field keeps the entity's defaults.
 */
fun OldConversationApiResult.toOldItemEntity(status: ItemStatus): ItemEntity {
    return ItemEntity(
        id = itemId,
        type = itemType.toItemType(),
        status = status
    )
}

/**
 * localId takes messageId, which defaults to 0 unless the caller passes an existing local id.
 * isIncoming is true only when isDirectionOut is exactly false, so a null direction is stored as
 * outgoing. A null text becomes an empty string.
 */
fun MessageApiResult.toMessageEntity(
    conversationId: Long,
    messageId: Long = 0
): MessageEntity {
    return MessageEntity(
        localId = messageId,
        remoteId = id,
        conversationId = conversationId,
        publishedDate = date.toLocalDateTime(),
        text = text.orEmpty(),
        isIncoming = isDirectionOut == false,
        type = this.type.toMessageType(),
        image = this.typeAttributes?.image,
        style = this.typeAttributes?.style.toMessageStyle(),
        link = this.typeAttributes?.link,
        linkLabel = this.typeAttributes?.linkLabel,
        subText = this.typeAttributes?.subText,
        header = this.typeAttributes?.header,
        subType = this.typeAttributes?.subType,
        status = toStatus()
    )
}

/**
 * The message and its attachments are mapped with the default local message id of 0. A null
 * attachment list stays null rather than becoming empty.
 */
fun MessageApiResult.toMessageWithAttachments(conversationId: Long): Message {
    val messageEntity = toMessageEntity(conversationId)

    return Message(
        message = messageEntity,
        attachments = attachments?.map { it.toAttachmentEntity() }
    )
}

/**
 * The API path is stored as the remote URL. localMessageId defaults to 0 when the caller has no
 * local message id.
 */
fun AttachmentApiResult.toAttachmentEntity(messageId: Long = 0): AttachmentEntity {
    return AttachmentEntity(
        localMessageId = messageId,
        remoteUrl = path,
        contentType = contentType
    )
}

fun MessageApiResult.toStatus(): MessageEntity.Status {
    // Incoming messages use our own read flag, outgoing ones the partner's
    val isRead: Boolean =
        if (isDirectionOut == false) isRead == true else isPartnerRead == true
    // For example, an incoming message with isRead null gives COMPLETED, and an outgoing one with
    // isPartnerRead true gives READ.
    return if (isRead) {
        MessageEntity.Status.READ
    } else {
        MessageEntity.Status.COMPLETED
    }
}

/**
 * A null style, or any style not listed here, maps to null.
 */
fun MessageStyle?.toMessageStyle() = when (this) {
    MessageStyle.PRIMARY -> MessageEntity.Style.PRIMARY
    MessageStyle.SECONDARY -> MessageEntity.Style.SECONDARY
    MessageStyle.TERTIARY -> MessageEntity.Style.TERTIARY
    else -> null
}

/**
 * Any type other than INTEGRATION or SYSTEM, including null, is treated as plain text.
 */
fun MessageTypeApiResult?.toMessageType() = when (this) {
    MessageTypeApiResult.INTEGRATION -> MessageEntity.Type.INTEGRATION
    MessageTypeApiResult.SYSTEM -> MessageEntity.Type.SYSTEM
    else -> MessageEntity.Type.TEXT
}

/**
 * A null status or any unlisted status maps to ACTIVE.
 */
fun OldItemApiResult.Status?.toItemStatus() = when (this) {
    OldItemApiResult.Status.DELETED -> ItemStatus.DELETED
    OldItemApiResult.Status.PAUSED -> ItemStatus.PAUSED
    else -> ItemStatus.ACTIVE
}

/**
 * ABSENT is merged into DELETED. A null status or any unlisted status maps to ACTIVE.
 */
fun ItemApiResult.Status?.toItemStatus() = when (this) {
    ItemApiResult.Status.DELETED,
    ItemApiResult.Status.ABSENT -> ItemStatus.DELETED
    ItemApiResult.Status.PAUSED -> ItemStatus.PAUSED
    else -> ItemStatus.ACTIVE
}

/**
 * Both null and UNKNOWN give no ticket status. Every other value maps to the matching local
 * status.
 */
fun TicketStatusApiResult?.toTicketStatus() = when (this) {
    null,
    TicketStatusApiResult.UNKNOWN -> null
    TicketStatusApiResult.OPEN -> TicketStatus.OPEN
    TicketStatusApiResult.IN_PROGRESS -> TicketStatus.IN_PROGRESS
    TicketStatusApiResult.SOLVED -> TicketStatus.SOLVED
    TicketStatusApiResult.CLOSED -> TicketStatus.CLOSED
    TicketStatusApiResult.ACTION_REQUIRED -> TicketStatus.ACTION_REQUIRED
}

/**
 * The receiver is non-null and the when has no else branch. A new API item type therefore needs
 * its own branch here before the code compiles.
 */
fun ItemTypeApiResult.toItemType() = when (this) {
    ItemTypeApiResult.AD -> ItemType.AD
    ItemTypeApiResult.BUNDLE -> ItemType.BUNDLE
    ItemTypeApiResult.CLIENT_SERVICE -> ItemType.CLIENT_SERVICE
}

/**
 * conversationId is the local id supplied by the caller, not a value taken from the API result.
 */
fun IntegrationContextApiResult.toIntegrationEntity(
    conversationId: Long
) = IntegrationEntity(
    conversationId = conversationId,
    integrationName = this.integrationName,
    isCompleted = this.isCompleted
)

/**
 * isPrimary is true when there is no extra info, when it has no "type" key, or when the type
 * equals "primary". Any other type value gives false.
 */
fun IntegrationContextActionApiResult.toIntegrationActionEntity(
    integrationId: Long
) = IntegrationActionEntity(
    integrationId = integrationId,
    label = label,
    href = href,
    isPrimary = extraInfo?.get(EXTRA_INFO_TYPE)?.let { isPrimary -> isPrimary == EXTRA_INFO_TYPE_PRIMARY } ?: true
)

/**
 * Copies the name, display name and initial call-to-action text unchanged.
 */
fun IntegrationConfigurationApiResult.toIntegrationConfigurationEntity(): IntegrationConfigurationEntity {
    return IntegrationConfigurationEntity(
        name = this.name,
        displayName = this.displayName,
        initialCtaText = this.initialCtaText
    )
}
