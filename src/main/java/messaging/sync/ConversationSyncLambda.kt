/*
 * Writes one conversation fetched from the server into the local messaging database, combining
 * item, partner, conversation and message results. The conversation insert returns a timestamp,
 * and every later write is keyed by that timestamp. Because of this, that insert has to come
 * before the integration, message and suggestion steps. Both database handles are obtained by
 * casting ServiceHub services to concrete types, and each cast throws ClassCastException if the
 * service has another type.
 */
package messaging.sync

import app.entity.ConversationEntity
import app.entity.ConversationIntegrationsEntity
import app.entity.ItemEntity
import app.entity.ItemStatus
import app.entity.PartialPartner
import app.entity.SuggestionMessageEntity
import app.hub.ServiceHub
import app.messaging.mappers.toItemKind
import app.messaging.mappers.toMessageWithAttachments
import app.messaging.mappers.toTicketStatusEntity
import app.pipeline.RealEstateDataAdapter
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.SuggestionMessageResult

/** Full sync: resolve the item, store item, partner and conversation, sync integrations, then store legacy and suggestion messages. */
suspend fun syncConversation(
  items: List<OldItemApiResult>,
  conversation: OldConversationApiResult,
  serviceHub: ServiceHub,
  legacyMessages: List<LegacyMessageApiResult>?,
  suggestionMessages: List<SuggestionMessageResult>?,
) {
  val messagingDatabase = serviceHub.getProductSearchService() as MessagingDatabase
  // When no item in the list matches, a DELETED placeholder is built from the conversation's own
  // item id and type.
  val apiItem = items.find { it.id == conversation.itemId }
  val item = if (apiItem != null) {
    // Any status other than the three listed is stored as ACTIVE.
    val status = when (apiItem.status) {
      OldItemApiResult.Status.ACTIVE -> ItemStatus.ACTIVE
      OldItemApiResult.Status.DELETED -> ItemStatus.DELETED
      OldItemApiResult.Status.PAUSED -> ItemStatus.PAUSED
      else -> ItemStatus.ACTIVE
    }
    val overlay = apiItem.imageOverlay
    // Only the first category id is kept; it is null when the list is missing or empty.
    val categoryId = apiItem.categoryIds?.firstOrNull()
    // This is true only when a "donation" attribute holds text that parses to 1; a missing
    // attribute, "0" or non-numeric text all give false.
    val isDonation = apiItem.attributes?.find { attr ->
      attr.key == "donation"
    }?.value?.toIntOrNull() == 1
    ItemEntity(
      itemId = apiItem.id,
      itemType = apiItem.itemType.toItemKind(),
      itemPrice = apiItem.priceInCents,
      itemImage = apiItem.image?.trim(),
      itemName = apiItem.subject,
      itemStatus = status,
      itemImageOverlayText = overlay,
      categoryId = categoryId,
      isDonation = isDonation,
      ticketStatus = toTicketStatusEntity(apiItem.ticketStatus),
      ticketMotive = apiItem.ticketMotive,
      posterUserId = apiItem.userId,
    )
  } else {
    // The placeholder has no price, image, name, category or ticket data, and isDonation is false.
    ItemEntity(
      itemId = conversation.itemId,
      itemType = conversation.itemType.toItemKind(),
      itemPrice = null,
      itemImage = null,
      itemName = null,
      itemStatus = ItemStatus.DELETED,
      itemImageOverlayText = null,
      categoryId = null,
      isDonation = false,
      ticketStatus = null,
      ticketMotive = null,
      posterUserId = null,
    )
  }
  val conversationDao = messagingDatabase.getConversationDao()
  // The item is stored before the conversation entity that points to it through itemId.
  conversationDao.insertItem(item)
  val serviceHubAdapter = serviceHub.getSearchService() as RealEstateDataAdapter
  // Only the partner's id and name come with the conversation, so a PartialPartner is passed.
  serviceHubAdapter.runMessagingTransaction(
    PartialPartner(
      partnerId = conversation.partnerId,
      partnerName = conversation.partnerName,
    )
  )
  val messageDao = messagingDatabase.getMessageDao()
  // With no matched item, the conversation is stored as not read-only.
  val isReadOnly = apiItem?.isReadOnly ?: false
  // A missing unread count is stored as 0, and jid is null when there is no realtime context.
  val conversationEntity = ConversationEntity(
    conversationId = conversation.conversationId,
    partnerId = conversation.partnerId,
    itemId = item.itemId,
    lastMessage = conversation.lastMessagePreview,
    lastMessageTimestamp = conversation.lastMessageDate.toLocalDateTime(),
    lastMessageAttachmentsNumber = conversation.lastMessageAttachmentsCount,
    unreadMessagesNumber = conversation.unreadMessages ?: 0,
    pageHash = conversation.pageHash,
    jid = conversation.realtimeContext?.jid,
    isReadOnly = isReadOnly,
  )
  val conversationTimestamp = messageDao.insertConversationAndGetTimestamp(conversationEntity)
  serviceHub.syncIntegrationContexts(conversation, conversationTimestamp)
  // This runs only when a matched item lists integrations; a null item or a null list skips it.
  apiItem?.integrations?.let { integrationNames ->
    val integrationEntities = integrationNames.map { name ->
      ConversationIntegrationsEntity(
        ignoredId = 0,
        conversationTimestamp = conversationTimestamp,
        integrationName = name,
      )
    }
    val conversationIntegrationDao = messagingDatabase.getConversationIntegrationDao()
    // Rows are deleted only after a check with the integration names reports that null
    // conversation integrations exist.
    val nullConversationIntegrationsExists = conversationIntegrationDao.checkIfExistNullConversationIntegration(
      integrationEntities.map { it.integrationName }
    )
    if (nullConversationIntegrationsExists) {
      val integrationDao = messagingDatabase.getIntegrationDao()
      integrationDao.deleteConversationWithNullableIntegration(integrationEntities)
    }
  }
  // Both null and empty lists skip the insert.
  if (!legacyMessages.isNullOrEmpty()) {
    val messageWithAttachments = legacyMessages.map { message ->
      message.toMessageWithAttachments(conversationTimestamp)
    }
    val suggestionMessageDao = messagingDatabase.getSuggestionMessageDao()
    suggestionMessageDao.insertMessages(messageWithAttachments)
  }
  val integrationConfigurationDao = messagingDatabase.getIntegrationConfigurationDao()
  // Configurations under this timestamp are cleared on every sync, even when no suggestions
  // follow.
  integrationConfigurationDao.deleteIntegrationConfigurationByConversationTimestamp(
    conversationTimestamp
  )
  if (!suggestionMessages.isNullOrEmpty()) {
    // Each suggestion is linked to the conversation through referenceTimestamp, and its label and
    // content become messageLabel and messageValue.
    val suggestionMessageEntity = suggestionMessages.map { suggestionMessage ->
      SuggestionMessageEntity(
        id = 0,
        messageId = suggestionMessage.id,
        referenceTimestamp = conversationTimestamp,
        messageLabel = suggestionMessage.label,
        messageValue = suggestionMessage.content,
      )
    }
    messagingDatabase.getIntegrationConfigurationDao().insertIntegrationConfigurationEntity(suggestionMessageEntity)
  }
}
