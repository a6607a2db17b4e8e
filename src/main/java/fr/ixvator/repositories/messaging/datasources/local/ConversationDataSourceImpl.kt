/*
 * Stores conversations, items, partners, integrations and messages from API results in the
 * messaging database, and exposes the stored data as flows of domain conversations. Reads go
 * through the conversation and message DAOs and are mapped to Conversation objects, with each
 * conversation's messages attached by switching to that conversation's message flow. Writes store
 * the item first, because the conversation row takes its itemId. Partner info and the conversation
 * row come next, then the integrations and messages that hang off the conversation's local id.
 * Each write step runs inside the database's executeWithTransaction block.
 */
package fr.ixvator.repositories.messaging.datasources.local

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Message
import fr.ixvator.repositories.messaging.datasources.local.daos.Conversation as DbConversation
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemStatus
import fr.ixvator.repositories.messaging.datasources.local.entities.mappers.toConversation
import fr.ixvator.repositories.messaging.datasources.local.entities.mappers.toMessage
import fr.ixvator.repositories.messaging.datasources.mappers.toConversationEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toIntegrationActionEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toIntegrationEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toItemEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toMessageWithAttachments
import fr.ixvator.repositories.messaging.datasources.mappers.toOldItemEntity
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResult
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * The injected IO dispatcher is used only by resetDatabase; every other method runs on the
 * caller's coroutine context.
 */
class ConversationDataSourceImpl @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val dispatcher: CoroutineDispatcher,
    private val database: MessagingDatabase,
    private val userDataSource: UserDataSource,
) : ConversationDataSource {

    override fun getConversations(): Flow<List<Conversation>> =
        database.conversationDao.getAll()
            .onEach {
                val logger = Logger.instance
                // The check comes first so the message, which embeds the whole emitted list, is
                // only built when INFO logging is enabled.
                if (logger.isLoggable(Logger.Priority.INFO)) {
                    logger.log(Logger.Priority.INFO, tag(this), "@@@MESSAGING - conversation fetched $it")
                }
            }
            .map { conversations ->
                conversations.map {
                    it.toConversation()
                }
            }

    /**
     * Returns a one-shot snapshot from the first emission of the DAO flow, or null when that
     * emission is null, the flow is empty, or the query fails.
     */
    override suspend fun getLocalConversationById(conversationId: String): DbConversation? = runCatching {
        database.conversationDao.getById(conversationId).firstOrNull()
    }.onFailure {
        // Every other failure is swallowed into null, but cancellation is rethrown so a cancelled
        // caller still stops instead of receiving null.
        if (it is CancellationException) throw it
    }.getOrNull()

    /**
     * Messages are keyed by the conversation's local numeric row id, not by the server's string
     * id.
     */
    private fun getMessagesForConversation(localId: Long): Flow<List<Message>> {
        return database.messageDao.getByConversationId(localId).map { dbMessages ->
                dbMessages.map {
                    it.toMessage()
                }
            }
    }

    override fun getConversationById(conversationId: String): Flow<Conversation?> {
        val flow = database.conversationDao.getById(conversationId)
        return mapWithMessages(flow)
    }

    override fun getConversationByItemIdAndPartnerId(itemId: String, partnerId: String): Flow<Conversation?> {
        val flow = database.conversationDao.getByItemIdAndPartnerId(itemId, partnerId)
        return mapWithMessages(flow)
    }

    private fun mapWithMessages(flow: Flow<DbConversation?>): Flow<Conversation?> {
        // flatMapLatest starts a message flow for every emitted conversation and cancels the
        // previous one, so each database re-emission replaces the running collector.
        return flow.flatMapLatest { dbConversation ->
            if (dbConversation == null) return@flatMapLatest flowOf(null)

            // A null conversation emission yields null without opening a message query, so a
            // deleted conversation ends the message stream for that subscriber.
            getMessagesForConversation(dbConversation.detail.id)
                .map { messages ->
                    dbConversation.toConversation(messages)
                }
        }
    }

    override suspend fun updateItemsInfo(itemsInfo: List<OldItemApiResult>) {
        val itemEntities = itemsInfo.map { it.toOldItemEntity() }
        database.itemDao.insertItems(itemEntities)
    }

    override suspend fun compute(
        userId: String,
        conversation: OldConversationApiResult,
        itemsInfo: List<OldItemApiResult>,
        messages: List<MessageApiResult>?,
    ) = database.executeWithTransaction {
        // When the item is missing from itemsInfo, a placeholder item marked DELETED is built from
        // the conversation itself, so the conversation row still gets an itemId to reference.
        val itemApiResult = itemsInfo.firstOrNull { conversation.itemId == it.id }
        val itemEntity = itemApiResult?.toOldItemEntity()
            ?: conversation.toOldItemEntity(status = ItemStatus.DELETED)
        database.itemDao.insertItem(itemEntity)

        userDataSource.savePartnerInfos(userId, conversation, itemApiResult)
        // The returned local row id becomes the foreign key for the integration, link and message
        // rows written below.
        val conversationId = database.conversationDao.upsertConversation(
            conversation.toConversationEntity(
                itemId = itemEntity.itemId,
                partnerId = conversation.partnerId,
                isReadOnly = itemApiResult?.isReadOnly ?: false,
            ),
        )
        // This must run before the link insert below, because updateIntegrations deletes the
        // conversation's integration link rows and would erase links inserted earlier.
        updateIntegrations(conversation, conversationId)

        itemApiResult?.integrations?.let { integration ->
            database.conversationIntegrationsDao.insertConversationIntegrations(
                integration.map { ConversationIntegrationsEntity(conversationId = conversationId, integrationId = it) },
            )
        }

        // A null or empty message list leaves the conversation's stored messages untouched rather
        // than clearing them.
        if (!messages.isNullOrEmpty()) {
            val dbMessages = messages.map { it.toMessageWithAttachments(conversationId) }
            database.messageDao.upsertMessages(dbMessages)
        }
    }

    override suspend fun updateIntegrations(
        conversation: OldConversationApiResult,
        conversationId: Long,
    ) {
        // Both integration tables are cleared first, so the API result replaces the stored
        // integrations instead of merging with them. A null integration list therefore leaves the
        // conversation with none.
        database.integrationDao.deleteIntegrations(conversationId)
        database.conversationIntegrationsDao.deleteIntegrations(conversationId)
        if (conversation.integrationContextApiResults == null) return

        // associateWith pairs each integration with the entity id that upsertIntegration returns,
        // so each integration's actions can be attached to its own row.
        conversation.integrationContextApiResults
            .associateWith { integration ->
                database.integrationDao.upsertIntegration(
                    integration.toIntegrationEntity(conversationId),
                )
            }.forEach { (integration, entityId) ->
                database.integrationActionDao.deleteIntegrationActions(entityId)
                // The existing actions are deleted just before this insert, so running the same
                // data again does not duplicate them.
                database.integrationActionDao.insertIntegrationActions(
                    integration.actionApiResults.map {
                        it.toIntegrationActionEntity(entityId)
                    },
                )
            }
    }

    /**
     * Unlike the overload above, this one writes only the item, the first partner and the
     * conversation row for each entry; it stores no messages or integrations.
     */
    override suspend fun compute(conversations: List<ConversationApiResult>) =
        database.executeWithTransaction {
            conversations.forEach { conversation ->
                val itemEntity = conversation.item.toItemEntity()
                database.itemDao.insertItem(itemEntity)
                // first() throws NoSuchElementException when partners is empty, and only the first
                // partner is saved and used as the conversation's partnerId.
                val userApiResult = conversation.partners.first()
                // The partner is saved as real-time only when presence is ONLINE; any other status
                // gives false.
                val isRealTime =
                    conversation.realtimeContext.presenceStatus == RealTimeContextApiResult.PresenseStatus.ONLINE
                userDataSource.savePartnersInfos(
                    listOf(userApiResult),
                    isRealTime = isRealTime,
                )
                val conversationEntity = conversation.toConversationEntity(
                    itemId = itemEntity.itemId,
                    partnerId = userApiResult.id,
                )
                database.conversationDao.upsertConversation(conversationEntity)
            }
        }

    override suspend fun deleteObsoleteConversations(conversations: List<ConversationApiResult>) =
        database.executeWithTransaction {
            // For example, with last message dates 10:00, 12:00 and 15:00, the oldest is 10:00.
            // That date goes to the DAO together with all three conversation ids as exclusions. An
            // empty list yields null, so nothing is deleted.
            val oldestConversation = conversations.minByOrNull { it.lastMessageDate }
            oldestConversation?.let {
                val oldestDate = it.lastMessageDate.toLocalDateTime()
                database.conversationDao.deleteConversationsFrom(
                    fromDate = oldestDate,
                    excludedIds = conversations.map { it.conversationId },
                )
            }
        }

    override suspend fun deleteConversation(conversationId: String) {
        database.conversationDao.deleteConversation(conversationId = conversationId)
    }

    override suspend fun deleteConversationFromServerId(conversationServerId: String) {
        database.conversationDao.deleteConversation(conversationId = conversationServerId)
    }

    override suspend fun resetDatabase() {
        withContext(dispatcher) {
            // Both steps share one transaction, so the tables are not left empty while the id
            // counters still hold their old values.
            database.runInTransaction {
                database.clearAllTables()
                // Clearing sqlite_sequence resets SQLite AUTOINCREMENT counters, so rows inserted
                // after the reset are numbered from the start again.
                database.openHelper.writableDatabase.execSQL(
                    "DELETE FROM sqlite_sequence",
                )
            }
        }
    }

    override suspend fun markConversationAsRead(conversationId: String): Unit =
        database.conversationDao.markAsRead(conversationId)

    override suspend fun getConversationRealTimeId(conversationId: String): String =
        database.conversationDao.getRealTimeId(conversationId)
}
