/*
 * Saves a list of conversation API results to local storage, one conversation at a time in list
 * order. For each one it inserts the item row, then passes the first partner to the data adapter's
 * messaging transaction, and then inserts the conversation row that points to both by id. The
 * hub's database and data adapter are cast to MessagingDatabase and RealEstateDataAdapter, so any
 * other types throw ClassCastException. An exception stops the loop, leaving earlier conversations
 * saved and later ones unwritten.
 */
package messaging.sync

import app.entity.ConversationEntity
import app.entity.ItemEntity
import app.entity.ItemStatus
import app.entity.PartialPartner
import app.hub.ServiceHub
import app.messaging.mappers.ItemStatusMap
import app.messaging.mappers.toItemKind
import app.messaging.mappers.toTicketStatusEntity
import app.pipeline.RealEstateDataAdapter
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult

class ConversationSaver(
    private val conversations: List<ConversationApiResult>,
    private val holder: ServiceHub
) {
    /**
     * An empty list writes nothing; each conversation costs up to three separate writes, with no
     * shared transaction across them.
     */
    suspend fun save() {
        conversations.forEach { conversation ->
            val item = conversation.item

            // The item is inserted first because the conversation row refers to it through
            // itemEntity.itemId.
            val itemEntity = ItemEntity(
                itemId = item.id,
                itemType = item.type.toItemKind(),
                price = item.priceInCents,
                imageUrl = item.image,
                subject = item.subject,
                // a missing or unmapped status counts as active
                status = when (item.status?.ordinal?.let(ItemStatusMap::map)) {
                    // The status ordinal is passed through ItemStatusMap.map, and the mapped
                    // number picks the state: for example, a mapped value of 4 gives PAUSED, and 2
                    // or 3 give DELETED.
                    2, 3 -> ItemStatus.DELETED
                    4 -> ItemStatus.PAUSED
                    else -> ItemStatus.ACTIVE
                },
                itemImageUrl = item.imageOverlay,
                categoryId = item.categoryIds?.firstOrNull(),
                // set when the "donation" attribute holds the number 1
                firm = item.attributes
                    ?.find { it.key == "donation" }
                    ?.value
                    ?.toIntOrNull() == 1,
                ticketStatus = item.ticketStatus.toTicketStatusEntity(),
                ticketMotive = item.ticketMotive,
                userId = item.userId
            )

            (holder.database as MessagingDatabase).getConversationDao().insertItem(itemEntity)

            // first() throws NoSuchElementException when partners is empty, and only the first
            // partner is stored.
            val partner = conversation.partners.first()
            // Only the partner's id and name are kept, and the partner is written before the
            // conversation that refers to it through partnerId.
            val partnerEntity = PartialPartner(
                id = partner.id,
                name = partner.name
            )
            (holder.dataAdapter as RealEstateDataAdapter).runMessagingTransaction(partnerEntity)

            (holder.database as MessagingDatabase).getMessageDao().insertConversation(
                conversation = ConversationEntity(
                    id = conversation.conversationId,
                    partnerId = partner.id,
                    itemId = itemEntity.itemId,
                    summary = conversation.lastMessagePreview,
                    lastActivityDate = conversation.lastMessageDate.toLocalDateTime(),
                    offersCount = 0,
                    unreadMessagesCount = conversation.unseenCount,
                    pageHash = conversation.pageHash,
                    trackingRequestId = conversation.realtimeContext.jid,
                    readOnly = conversation.isReadOnly,
                )
            )
        }
    }
}
