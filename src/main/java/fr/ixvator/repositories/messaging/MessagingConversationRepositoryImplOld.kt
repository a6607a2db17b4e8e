/*
 * Builds and maintains the live state of one open conversation in a single MutableStateFlow of
 * GetConversationResult. Its inputs are a local conversation flow, real-time events and remote
 * syncs that write into local data sources. getConversation starts the real-time listeners, the
 * local collector, a remote sync and, when remote config allows, a retry on reconnect. Each of
 * these jobs is held in a property delegated to CancelPreviousJob, and all seven are cancelled
 * when the returned flow completes. Remote failures are reported when reportable and stored as a
 * MessagingError in the shared state rather than thrown, while coroutine cancellation is always
 * rethrown.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger

import fr.ixvator.common.android.network.NetworkConnectivityObserver
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.realtime.models.Composing
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import fr.ixvator.domains.messaging.realtime.models.Presence
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSource
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource
import fr.ixvator.repositories.messaging.datasources.local.UserDataSource
import fr.ixvator.repositories.messaging.datasources.mappers.toIntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService
import fr.ixvator.repositories.messaging.entities.toItemTypeName
import fr.ixvator.repositories.messaging.entities.toMessagingError
import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult
import fr.ixvator.repositories.messaging.entities.api.ConversationMessagesApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationAuthApiResult
import fr.ixvator.repositories.messaging.entities.api.IntegrationAuthTokenRequest
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.toItemTypeName
import fr.ixvator.repositories.messaging.network.isReportable

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * Every coroutine runs in the injected IO-qualified scope. resultFlow is one instance per
 * repository, so repeated getConversation calls read and write the same state instead of starting
 * fresh.
 */
class MessagingConversationRepositoryImplOld @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
    private val localDataSource: ConversationDataSource,
    private val conversationApiService: ConversationApiService,
    private val itemsInfoApiService: ItemsInfoApiService,
    private val userRepository: MessagingUserRepository,
    private val messagesDataSource: MessagesDataSource,
    private val messagingRealTimeRepository: MessagingRealTimeRepository,
    private val partnerDataSource: UserDataSource,
    private val configurationService: ConfigurationApiService,
    private val integrationDataSource: IntegrationDataSource,
    private val integrationAuthApiService: IntegrationAuthApiService,
    private val networkConnectivityObserver: NetworkConnectivityObserver
) : MessagingConversationRepositoryOld {
    /**
     * These handles exist so cancelInternalJobs can stop each one; fetchRemoteInfoJob is
     * reassigned by every syncInfo call, whether it comes from a first load, a refresh or a
     * reconnect.
     */
    private var fetchRemoteInfoJob by CancelPreviousJob()
    private var newMessageJob by CancelPreviousJob()
    private var partnerPresenceJob by CancelPreviousJob()
    private var partnerTypingJob by CancelPreviousJob()
    private var messageReadJob by CancelPreviousJob()
    private var networkConnectivityJob by CancelPreviousJob()
    private var localConversationJob by CancelPreviousJob()

    /**
     * Only the starting value of resultFlow; no code here resets the state to it.
     */
    private val initialValue = GetConversationResult()

    /**
     * No method here sets error back to null, so once a failure is recorded the connectivity
     * filter lets every later online emission through.
     */
    @VisibleForTesting
    internal val resultFlow = MutableStateFlow(initialValue)

    /**
     * Work starts as soon as this is called, not when the returned flow is first collected.
     * Because a StateFlow never completes by itself, onCompletion runs only when the collector is
     * cancelled or fails.
     */
    override fun getConversation(
        userId: String,
        conversationRef: ConversationRef
    ): Flow<GetConversationResult> {
        // The real-time filters compare each event with the conversation the state holds at that
        // moment, so events that arrive before the local conversation loads are checked against a
        // missing conversation.
        registerForRealTimeEvents(userId = userId)
        val result = resultFlow
        localConversationJob = getLocalConversationFlow(conversationRef)
            .onEach { conversation ->
                result.update { it.copy(conversation = conversation) }
            }
            .catch {
                // catch ends the collection, so after a local read failure the conversation stops
                // updating until getConversation is called again.
                result.update {
                    it.copy(
                        error = MessagingError.RetryableError
                    )
                }
            }
            .launchIn(coroutineScope)
        // The first remote sync runs alongside the local read; whichever finishes first decides
        // what the collector sees first.
        syncInfo(
            userId = userId,
            conversationRef = conversationRef
        )
        // The retry reuses the same userId and conversationRef captured here.
        registerForNetworkConnectivityEvents {
            syncInfo(
                userId = userId,
                conversationRef = conversationRef
            )
        }
        // Internal jobs, including the local conversation collector launched above, are cancelled
        // when the caller stops collecting.
        return result.onCompletion {
            // Cancelling leaves resultFlow untouched, so the next getConversation starts from the
            // last conversation and error.
            cancelInternalJobs()
        }
    }

    /**
     * Only the seven held jobs are stopped; the login coroutine launched in
     * registerForRealTimeEvents is not held and is not cancelled here.
     */
    private fun cancelInternalJobs() {
        fetchRemoteInfoJob?.cancel()
        newMessageJob?.cancel()
        partnerPresenceJob?.cancel()
        partnerTypingJob?.cancel()
        messageReadJob?.cancel()
        networkConnectivityJob?.cancel()
        localConversationJob?.cancel()
    }

    // Runs the retry action when the network comes back, if enabled by remote config
    private fun registerForNetworkConnectivityEvents(retryAction: () -> Unit) {
        // The flag is read once, when the listener is registered. An emission of true while the
        // state has no error is dropped, and true while an error is set calls retryAction.
        if (RemoteConfig.repository[ContactRemoteConfigs.ConversationNetworkObserver])
            networkConnectivityJob = networkConnectivityObserver.isOnline()
                .filter { isOnline -> isOnline && resultFlow.value.error != null }
                .onEach { retryAction() }
                .launchIn(coroutineScope)
    }

    /**
     * Runs without waiting for the caller and quietly does nothing when the conversation or its
     * oldest stored message is missing locally. The oldest message's server id is used as the page
     * hash for the previous page.
     */
    override fun loadMoreMessages(userId: String, conversationId: String) {
        coroutineScope.launch {
            val localConversation = localDataSource.getLocalConversationById(
                conversationServerId = conversationId
            ) ?: return@launch
            val oldestMessage =
                messagesDataSource.getOldestKnownMessage(localConversation.detail.id)
                    ?: return@launch
            syncPreviousMessages(userId, conversationId, oldestMessage.detail.serverId)
        }
    }

    /**
     * Looks up a conversation once: conversationId takes precedence over the item and partner
     * pair, and with neither supplied the result is null. Any failure other than cancellation also
     * yields null.
     */
    override suspend fun getConversation(
        conversationId: String?,
        itemId: String?,
        partnerId: String?
    ): Conversation? {
        return try {
            val flow = if (conversationId != null) {
                localDataSource.getConversationById(conversationId)
            } else if (itemId != null && partnerId != null) {
                localDataSource.getConversationByItemIdAndPartnerId(itemId, partnerId)
            } else {
                null
            }
            // firstOrNull gives null when the local flow completes without emitting.
            flow?.firstOrNull()
        } catch (c: CancellationException) {
            throw c
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The request pairs the current user, as partnerId, with the stored conversation's item and
     * with the partner's server id, as itemOwnerId. The early return null leaves the whole
     * function, so flowUrl is read only from a successful response.
     */
    override suspend fun getIntegrationFlowUrl(
        conversationId: String,
        userId: String,
        integrationName: String
    ): String? = try {
        val localConversation = localDataSource.getLocalConversationById(conversationId)
            ?: return null

        val integrationAuthTokenRequest = IntegrationAuthTokenRequest(
            partnerId = userId,
            itemId = localConversation.item.itemId,
            categoryId = localConversation.item.itemType.toItemTypeName(),
            itemOwnerId = localConversation.partner.userServerId,
            integrationName = integrationName
        )
        integrationAuthApiService.getIntegrationFlowUrl(userId, integrationAuthTokenRequest)
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        // The decoding check runs for its side effect only; unlike the other remote calls, this
        // failure is neither reported here nor written to resultFlow.
        throwable.toApiCallFailure().detectJsonDecodingExceptions(IntegrationAuthApiResult::class)
        null
    }?.flowUrl

    /**
     * Only the remote sync is re-run; listeners and the local collector keep whatever state they
     * already have.
     */
    override fun refreshConversation(userId: String, conversationRef: ConversationRef) {
        syncInfo(
            userId = userId,
            conversationRef = conversationRef
        )
    }

    /**
     * Calling this again replaces the four real-time job handles, and login is launched as its own
     * untracked coroutine.
     */
    private fun registerForRealTimeEvents(userId: String) {
        newMessageJob = registerForNewMessages(userId)
        partnerPresenceJob = registerForPartnerPresence()
        partnerTypingJob = registerForPartnerTyping()
        messageReadJob = registerForMessageRead()
        coroutineScope.launch {
            messagingRealTimeRepository.login(userId)
        }
    }

    /**
     * Read receipts for the current conversation only; events without a message id are dropped and
     * consecutive repeats of the same id are skipped before the message is marked read locally.
     */
    private fun registerForMessageRead(): Job =
        messagingRealTimeRepository.registerForEvent(PartnerReceived())
            .filter { it.conversationId == resultFlow.value.conversation?.id }
            .mapNotNull { it.messageId }
            .distinctUntilChanged()
            .onEach {
                messagesDataSource.markMessageAsRead(it)
            }
            .catch {
                logger.report(ConversationRepositoryException(it))
            }
            .launchIn(coroutineScope)

    /**
     * A null isComposing counts as not typing, and repeated values are skipped. The flag is
     * written only into the in-memory state and only when a conversation is loaded; a later local
     * emission replaces the whole conversation, flag included.
     */
    private fun registerForPartnerTyping(): Job =
        messagingRealTimeRepository.registerForEvent(Composing())
            .filter { it.conversationId == resultFlow.value.conversation?.id }
            .map { it.isComposing == true }
            .distinctUntilChanged()
            .onEach { isTyping ->
                resultFlow.update { state ->
                    state.conversation?.let { conversation ->
                        state.copy(
                            conversation = conversation.copy(
                                partner = conversation.partner.copy(isTyping = isTyping)
                            )
                        )
                    } ?: state
                }
            }
            .catch {
                // catch ends this listener, so typing updates stop after the first failure.
                logger.report(ConversationRepositoryException(it))
            }
            .launchIn(coroutineScope)

    /**
     * Consecutive events with the same message id trigger only one sync; each accepted event
     * fetches the messages that follow the conversation's last known message.
     */
    private fun registerForNewMessages(userId: String): Job =
        messagingRealTimeRepository.registerForEvent(NewInMessage())
            .filter { it.conversationId == resultFlow.value.conversation?.id }
            .distinctUntilChanged { old, new -> old.messageId == new.messageId }
            .onEach { newInMessage ->
                syncNewMessages(userId, newInMessage.conversationId!!)
            }
            .catch {
                logger.report(ConversationRepositoryException(it))
            }
            .launchIn(coroutineScope)

    /**
     * Presence is matched on the current partner's id, and an event equal to the previous one is
     * skipped before the realtime status is written to the partner data source.
     */
    private fun registerForPartnerPresence(): Job =
        messagingRealTimeRepository.registerForEvent(Presence())
            .filter { it.partnerId == resultFlow.value.conversation?.partner?.id }
            .distinctUntilChanged()
            .onEach { newInPresence ->
                partnerDataSource.updateRealtimeStatus(
                    serverId = newInPresence.partnerId!!,
                    isOnline = newInPresence.isAvailable
                )
            }
            .catch {
                logger.report(ConversationRepositoryException(it))
            }
            .launchIn(coroutineScope)

    /**
     * The current state's lastMessageId is sent as the page hash, so the server returns what came
     * after it. A failed items call becomes an empty list, which means the messages are still
     * stored but integration configurations are skipped.
     */
    private suspend fun syncNewMessages(userId: String, serverId: String) {
        val lastMessageId = resultFlow.value.conversation?.lastMessageId
        val messagesApiResult = fetchNewMessages(userId, serverId, lastMessageId) ?: return
        val conversation = messagesApiResult.conversationApiResult ?: return

        val itemId = conversation.itemId
        val items = fetchItemsInfo(userId, itemId) ?: emptyList()
        val allIntegrations = items.flatMap { it.integrations.orEmpty() }
        if (allIntegrations.isNotEmpty()) {
            // Configurations are requested only when the items list integrations and some of them
            // are missing locally; updateConfiguration performs the same availability check again
            // before awaiting.
            if (integrationDataSource.configurationsNotAvailable(allIntegrations)) {
                // Started in the repository scope rather than as a child of the caller, so it is
                // not cancelled along with the listener that triggered it.
                val deferredConfiguration = coroutineScope.async {
                    retrieveIntegrationConfigurations(userId)
                }
                updateConfiguration(allIntegrations, deferredConfiguration)
            }
        }
        val messages = messagesApiResult.messagesApiResultList?.messages
        localDataSource.compute(userId, conversation, items, messages)
    }

    /**
     * Every failure path returns null after storing the mapped error in resultFlow, so callers
     * only need to stop on null.
     */
    private suspend fun fetchNewMessages(
        userId: String,
        serverId: String,
        pageHash: String?
    ): ConversationMessagesApiResult? = try {
        conversationApiService.getNewMessages(
            partnerId = userId,
            conversationId = serverId,
            pageHash = pageHash
        )
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        val apiCallFailure = throwable.toApiCallFailure()
        apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
        if (apiCallFailure.isReportable()) {
            logger.report(ConversationRepositoryException(apiCallFailure.throwable))
        }
        resultFlow.update { currentState ->
            currentState.copy(error = apiCallFailure.toMessagingError())
        }
        null
    }

    /**
     * Nothing is written when the response lacks a conversation or messages, or when the page is
     * empty. Older pages go to the messages data source, not to the conversation compute.
     */
    private suspend fun syncPreviousMessages(userId: String, conversationServerId: String, currentPageHash: String?) {
        val result = fetchPreviousMessages(userId, conversationServerId, currentPageHash) ?: return
        val conversation = result.conversationApiResult ?: return
        val messages = result.messagesApiResultList?.messages ?: return
        if (messages.isNotEmpty()) {
            messagesDataSource.compute(conversation, messages)
        }
    }

    private suspend fun fetchPreviousMessages(
        userId: String,
        conversationId: String,
        pageHash: String?
    ): ConversationMessagesApiResult? = try {
        conversationApiService.getPreviousMessages(
            partnerId = userId,
            conversationId = conversationId,
            pageHash = pageHash
        )
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        val apiCallFailure = throwable.toApiCallFailure()
        apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
        if (apiCallFailure.isReportable()) {
            logger.report(ConversationRepositoryException(apiCallFailure.throwable))
        }
        resultFlow.update { currentState ->
            currentState.copy(error = apiCallFailure.toMessagingError())
        }
        null
    }

    /**
     * An ItemPartner reference is resolved by item type, item id and partner id; a Server
     * reference is resolved by conversation id alone.
     */
    private suspend fun fetchRemoteConversation(
        userId: String,
        conversationRef: ConversationRef
    ): ConversationMessagesApiResult? = try {
        when (conversationRef) {
            is ConversationRef.ItemPartner -> conversationApiService
                .getConversationMessages(
                    partnerId = userId,
                    category = conversationRef.itemType.toItemTypeName(),
                    itemId = conversationRef.itemId,
                    otherId = conversationRef.partnerId
                )

            is ConversationRef.Server -> conversationApiService
                .getConversationMessages(
                    partnerId = userId,
                    conversationId = conversationRef.id
                )
        }
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        val apiCallFailure = throwable.toApiCallFailure()
        apiCallFailure.detectJsonDecodingExceptions(ConversationMessagesApiResult::class)
        if (apiCallFailure.isReportable()) {
            logger.report(ConversationRepositoryException(apiCallFailure.throwable))
        }
        resultFlow.update { currentState ->
            currentState.copy(error = apiCallFailure.toMessagingError())
        }
        null
    }

    /**
     * Fetches the conversation, then loads item info, the partner's blocked status and integration
     * configurations in parallel before writing everything locally and syncing partner data. A
     * missing conversation or a failed items call ends the sync early, with the error already
     * stored by the failing fetch.
     */
    @VisibleForTesting
    internal fun syncInfo(
        userId: String,
        conversationRef: ConversationRef
    ) {
        fetchRemoteInfoJob = coroutineScope.launch {
            val conversationApiResult = fetchRemoteConversation(userId, conversationRef)
            val conversation = conversationApiResult?.conversationApiResult ?: return@launch
            val messages = conversationApiResult.messagesApiResultList?.messages

            // These three run as children of the sync job, so cancelling fetchRemoteInfoJob also
            // cancels them.
            val deferredItems = async {
                fetchItemsInfo(userId, conversation.itemId)
            }
            val deferredIsUserBlocked = async {
                fetchUserIsBlocked(userId, conversation.partnerId)
            }
            val deferredIntegrations = async {
                retrieveIntegrationConfigurations(userId)
            }
            // On null items the job returns, but it completes only after the two other children
            // finish, and their results are unused.
            val items = deferredItems.await() ?: return@launch
            val isBlocked = deferredIsUserBlocked.await()
            // distinct collapses duplicates, for example two items that both list the same
            // integration name yield one entry.
            val allIntegrations = items.flatMap { it.integrations.orEmpty() }.distinct()
            if (allIntegrations.isNotEmpty()) {
                updateConfiguration(allIntegrations, deferredIntegrations)
            }

            refreshLocalData(
                userId = userId,
                conversation = conversation,
                messages = messages,
                items = items,
                isBlocked = isBlocked
            )
            // The partner type comes from the in-memory state, which may still be null or stale if
            // the local flow has not emitted since the refresh.
            val conversationPartnerType = resultFlow.value.conversation?.partner?.type
            userRepository.syncPartnerData(
                partnerId = conversation.partnerId,
                partnerType = conversationPartnerType
            )
        }
    }

    /**
     * Any storage failure is reported and turned into DataInconsistentError in the state;
     * cancellation is rethrown from onFailure. The returned Result is not inspected by syncInfo.
     */
    private suspend fun refreshLocalData(
        userId: String,
        conversation: OldConversationApiResult,
        messages: List<MessageApiResult>?,
        items: List<OldItemApiResult>?,
        isBlocked: Boolean?
    ): Result<Unit> = runCatching {
        localDataSource.compute(userId, conversation, items, messages)
        // A null value means the blocked status is unknown, so the stored flag is left as it is.
        if (isBlocked != null) {
            partnerDataSource.markAsBlocked(userId, isBlocked)
        }
    }.onFailure {
        if (it is CancellationException) throw it
        logger.report(ConversationRepositoryException(it))
        resultFlow.update { currentState ->
            currentState.copy(error = MessagingError.DataInconsistentError)
        }
    }

    /**
     * A failure here yields null without touching the state, so a sync can succeed with no
     * configuration update.
     */
    private suspend fun retrieveIntegrationConfigurations(userId: String): ConfigurationsApiResult? = try {
        configurationService.getConfigurations(userId)
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        throwable.toApiCallFailure().detectJsonDecodingExceptions(ConfigurationsApiResult::class)
        null
    }

    /**
     * A Failure maps to null, which refreshLocalData reads as an unknown status and leaves the
     * stored flag alone.
     */
    private suspend fun fetchUserIsBlocked(
        userId: String,
        partnerId: String
    ): Boolean? = when (val result = userRepository.isUserBlocked(userId, partnerId)) {
        is ResultOf.Success -> result.value.isBlockedUser
        is ResultOf.Failure -> null
    }

    /**
     * Only one item id is requested, yet the response is a list, and every entry in it is used by
     * the callers.
     */
    private suspend fun fetchItemsInfo(
        userId: String,
        itemId: String
    ): List<OldItemApiResult>? = try {
        itemsInfoApiService.getItemsInfo(
            itemsId = listOf(itemId),
            ownerId = userId
        ).items
    } catch (c: CancellationException) {
        throw c
    } catch (throwable: Throwable) {
        val apiCallFailure = throwable.toApiCallFailure()
        apiCallFailure.detectJsonDecodingExceptions(List::class)
        if (apiCallFailure.isReportable()) {
            logger.report(ConversationRepositoryException(apiCallFailure.throwable))
        }
        resultFlow.update { currentState ->
            currentState.copy(error = apiCallFailure.toMessagingError())
        }
        null
    }

    /**
     * The deferred is awaited only when some of the named integrations lack a configuration;
     * otherwise its result is ignored while it still runs. Every configuration returned is
     * inserted, not just the named ones, and an insert failure is reported without being stored as
     * a state error.
     */
    @VisibleForTesting
    internal suspend fun updateConfiguration(
        integrationNames: List<String>,
        deferredConfiguration: Deferred<ConfigurationsApiResult?>
    ) {
        if (integrationDataSource.configurationsNotAvailable(integrationNames)) {
            val configurations = deferredConfiguration.await()?.integrations ?: return
            runCatching {
                integrationDataSource.insertConfigurations(
                    configurations.map { toIntegrationConfigurationEntity(it) }
                )
            }.onFailure {
                if (it is CancellationException) throw it
                logger.report(ConversationRepositoryException(it))
            }
        }
    }

    /**
     * The same ConversationRef kinds as the remote fetch, resolved against local storage instead.
     */
    private fun getLocalConversationFlow(conversationRef: ConversationRef): Flow<Conversation> =
        when (conversationRef) {
            is ConversationRef.Server -> localDataSource.getConversationById(
                id = conversationRef.id
            )

            is ConversationRef.ItemPartner -> localDataSource.getConversationByItemIdAndPartnerId(
                itemId = conversationRef.itemId,
                partnerId = conversationRef.partnerId
            )
        }
}
