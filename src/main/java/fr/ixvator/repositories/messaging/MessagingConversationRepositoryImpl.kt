/*
 * Keeps a local copy of messaging conversations in step with the remote API and exposes it for
 * observation. Reads come from the local conversation store as flows. Refresh and paging methods
 * fetch from the conversation, item info and configuration services and write the results back
 * through the local data sources. Every remote call is wrapped so that a thrown exception becomes
 * a ConversationError failure. A conversation refresh runs in a fixed order: fetch the
 * conversation, fetch its item, refresh integration configurations when needed, then store
 * everything.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.integrationflowurl.model.IntegrationFlow
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSource
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource
import fr.ixvator.repositories.messaging.datasources.mappers.toIntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService
import fr.ixvator.repositories.messaging.entities.toConversationError
import fr.ixvator.repositories.messaging.entities.toItemTypeName
import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult
import fr.ixvator.repositories.messaging.entities.api.ConversationMessagesApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationAuthApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationAuthTokenRequest
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Provider

/**
 * The user id provider is read afresh on every call rather than captured here, so a null at call
 * time becomes an Authentication failure before any request is made.
 */
public class MessagingConversationRepositoryImpl @Inject constructor(
    private val conversationDataSource: ConversationDataSource,
    private val conversationApiService: ConversationApiService,
    private val messagesDataSource: MessagesDataSource,
    private val itemsInfoApiService: ItemsInfoApiService,
    private val configurationApiService: ConfigurationApiService,
    private val integrationDataSource: IntegrationDataSource,
    private val integrationAuthApiService: IntegrationAuthApiService,
    @UserId private val userIdProvider: Provider<String?>,
) : MessagingConversationRepository {

    /**
     * Only reads the local store and starts no network call, so the flow shows new data only after
     * a refresh method has written it through compute.
     */
    override fun observeConversation(
        conversationRef: ConversationRef,
    ): Flow<Conversation> = when (conversationRef) {
        is ConversationRef.ItemPartner -> conversationDataSource
            .getConversationByItemIdAndPartnerId(
                itemId = conversationRef.itemId,
                partnerId = conversationRef.partnerId,
            )

        is ConversationRef.Server -> conversationDataSource
            .getConversationById(conversationId = conversationRef.id)
    }

    override suspend fun refreshConversation(
        conversationRef: ConversationRef,
    ): ResultOf<Unit, ConversationError> {
        // Without a user id, Authentication is returned before anything is fetched.
        val userId = userIdProvider.get()
            ?: return ResultOf.Failure(ConversationError.Authentication)
        // A fetch failure returns straight out of this method with the mapped error; only a
        // successful response reaches the shared store step.
        val remote = fetchRemoteConversation(userId, conversationRef)
            .getOrElse { return it.toFailure() }
        return refreshItemAndIntegrationsAndStoreConversation(userId = userId, remote = remote)
    }

    override suspend fun refreshNewMessages(
        conversationId: String,
    ): ResultOf<Unit, ConversationError> {
        val userId = userIdProvider.get()
            ?: return ResultOf.Failure(ConversationError.Authentication)
        // The newest stored message id is read inside the guarded block, so a failing local read
        // is mapped to a ConversationError through toApiCallFailure, just like a failing request.
        val remote = runCatchingCancellable {
            val newestMessageId = messagesDataSource.getNewestMessageId(conversationId)
            conversationApiService.getNewMessages(
                userId = userId,
                conversationId = conversationId,
                newestMessageId = newestMessageId,
            )
        }.getOrElse {
            val apiCallFailure = it.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
            return ResultOf.Failure(apiCallFailure.toConversationError())
        }
        // New messages take the same path as a full refresh, so item info and integration
        // configurations are refreshed each time as well.
        return refreshItemAndIntegrationsAndStoreConversation(userId, remote)
    }

    /**
     * Local-only update; nothing here catches, so any exception from the data source reaches the
     * caller.
     */
    override suspend fun markMessageAsRead(messageId: String) {
        messagesDataSource.markMessageAsRead(messageId)
    }

    override suspend fun loadMoreMessages(conversationId: String): ResultOf<Unit, ConversationError> {
        val userId = userIdProvider.get()
            ?: return ResultOf.Failure(ConversationError.Authentication)
        // Pages backwards from the oldest stored message id, read inside the guarded block so a
        // local failure is mapped like a network one.
        val response = runCatchingCancellable {
            val oldestMessageId = messagesDataSource.getOldestMessageId(conversationId)
            conversationApiService.getPreviousMessages(
                userId = userId,
                conversationId = conversationId,
                oldestMessageId = oldestMessageId,
            )
        }.getOrElse {
            val apiCallFailure = it.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
            return ResultOf.Failure(apiCallFailure.toConversationError())
        }
        // Without a conversation block, nothing is written and NotFound is returned, even if
        // messages came back.
        val conversation = response.conversationApiResult
            ?: return ResultOf.Failure(ConversationError.NotFound)
        // A missing messages block becomes an empty list, so compute still runs with the
        // conversation data.
        val messages = response.messagesApiResultList?.messages.orEmpty()
        // Unlike the refresh path, paging skips the item and integration refreshes and writes only
        // through the messages store.
        messagesDataSource.compute(
            conversationApiResult = conversation,
            messagesApiResultList = messages,
        )
        return ResultOf.Success(Unit)
    }

    /**
     * Item info must load before anything is stored: if it fails, that failure is returned and the
     * conversation is not written. A configuration failure, by contrast, is tolerated.
     */
    private suspend fun refreshItemAndIntegrationsAndStoreConversation(
        userId: String,
        remote: ConversationMessagesApiResult,
    ): ResultOf<Unit, ConversationError> {
        val remoteConversation = remote.conversationApiResult
            ?: return ResultOf.Failure(ConversationError.NotFound)
        val refreshedItemsApiResultList = fetchItemInformation(
            userId = userId,
            itemId = remoteConversation.itemId,
        ).getOrElse { return it.toFailure() }
        // Collects integration ids across all returned items without repeats; for items listing
        // ["a","b"] and ["b"], the result is ["a","b"].
        val itemsIntegrationsIds = refreshedItemsApiResultList
            .flatMap { it.integrations.orEmpty() }
            .distinct()
        if (itemsIntegrationsIds.isNotEmpty()) {
            // A failing configuration refresh does not prevent storing the conversation
            refreshIntegrationsConfiguration(userId = userId, itemsIntegrationsIds = itemsIntegrationsIds)
                .onFailure { error ->
                    if (error is ConversationError.Unknown){
                        // Only Unknown errors are reported, with their cause; other configuration
                        // failures are dropped silently.
                        logger.report(error.cause)
                    }
                }
        }
        // Here the messages may be null, unlike in loadMoreMessages, and are passed on to compute
        // as is.
        val messages = remote.messagesApiResultList?.messages
        conversationDataSource.compute(
            userId = userId,
            conversation = remoteConversation,
            refreshedItems = refreshedItemsApiResultList,
            messages = messages,
        )
        return ResultOf.Success(Unit)
    }

    override suspend fun getIntegrationFlowUrl(
        integrationFlow: IntegrationFlow,
    ): ResultOf<String, ConversationError> {
        // The user id is looked up inside the guarded block; a null id still returns
        // Authentication without any request.
        val response = runCatchingCancellable {
            val userId = userIdProvider.get()
                ?: return ResultOf.Failure(ConversationError.Authentication)
            val ioPayload = IntegrationAuthTokenRequest(
                userId = userId,
                itemId = integrationFlow.itemId,
                itemType = integrationFlow.itemType.toItemTypeName(),
                partnerId = integrationFlow.partnerId,
                integrationName = integrationFlow.integrationName,
            )
            integrationAuthApiService.getIntegrationFlowUrl(
                userId = ioPayload.userId,
                ioPayload = ioPayload,
            )
        }.getOrElse {
            val apiCallFailure = it.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(IntegrationAuthApiResult::class)
            return ResultOf.Failure(apiCallFailure.toConversationError())
        }
        // A response without a flow URL is treated as NotFound rather than success.
        return response.flowUrl
            ?.let { ResultOf.Success(it) }
            ?: ResultOf.Failure(ConversationError.NotFound)
    }

    private suspend fun refreshIntegrationsConfiguration(
        userId: String,
        itemsIntegrationsIds: List<String>,
    ): ResultOf<Unit, ConversationError> {
        // Fetches only when the local store reports configurations missing for these ids;
        // otherwise nothing is requested.
        if (integrationDataSource.configurationsNotAvailable(itemsIntegrationsIds).not()) {
            return ResultOf.Success(Unit)
        }

        // The request is not narrowed to the ids checked above, and every integration the response
        // lists is inserted.
        val result = fetchIntegrationConfiguration(userId)
            .getOrElse {
                return it.toFailure()
            }

        integrationDataSource.insertConfigurations(result.integrations.map { it.toIntegrationConfigurationEntity() })
        return ResultOf.Success(Unit)
    }

    /**
     * Both reference kinds call getConversationMessages, either by server id or by item type, item
     * id and partner id, and failures are mapped like the other fetches.
     */
    private suspend fun fetchRemoteConversation(
        userId: String,
        conversationRef: ConversationRef,
    ): ResultOf<ConversationMessagesApiResult, ConversationError> = runCatchingCancellable {
        when (conversationRef) {
            is ConversationRef.Server -> conversationApiService.getConversationMessages(
                userId = userId,
                conversationId = conversationRef.id,
            )

            is ConversationRef.ItemPartner -> conversationApiService.getConversationMessages(
                userId = userId,
                itemType = conversationRef.itemType.toItemTypeName(),
                itemId = conversationRef.itemId,
                partnerId = conversationRef.partnerId,
            )
        }
    }.mapFailure {
        val apiCallFailure = it.toApiCallFailure()
        apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
        apiCallFailure.toConversationError()
    }

    private suspend fun fetchItemInformation(
        userId: String,
        itemId: String,
    ): ResultOf<List<OldItemApiResult>, ConversationError> {
        // Requests a single item id, and a null items field yields an empty list, which then means
        // there are no integrations to refresh.
        return runCatchingCancellable {
            itemsInfoApiService.getItemsInfo(
                itemsId = listOf(itemId),
                userId = userId,
            ).items.orEmpty()
        }.mapFailure {
            val apiCallFailure = it.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(List::class)
            apiCallFailure.toConversationError()
        }
    }

    private suspend fun fetchIntegrationConfiguration(
        userId: String,
    ): ResultOf<ConfigurationsApiResult, ConversationError> {
        return runCatchingCancellable {
            configurationApiService.getConfigurations(
                userId = userId,
            )
        }.mapFailure {
            val apiCallFailure = it.toApiCallFailure()
            apiCallFailure.detectJsonDecodingExceptions(ConfigurationsApiResult::class)
            apiCallFailure.toConversationError()
        }
    }
}
