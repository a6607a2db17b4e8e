/*
 * Keeps one in-memory inbox state (loading flag, error, conversation list, hasMore) in a
 * MutableStateFlow and hands that same flow to every caller. The conversation list in that state
 * comes only from the local data source, debounced; remote fetches write their API results into
 * the local source and set only the loading, error and hasMore fields directly. Real-time events
 * feed the same state: deletions remove local rows, new messages start a refetch, and composing
 * events flip a partner's typing flag. getConversations should run before paging or refreshing,
 * since it stores the isPro and activitySector values that getMoreConversations reuses.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.domains.messaging.realtime.models.Composing
import fr.ixvator.domains.messaging.realtime.models.DeleteConversation
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.dispatchers.Dispatcher.Type.IO
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.mappers.toConversationApiResult
import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService
import fr.ixvator.repositories.messaging.entities.toDeleteConversationError
import fr.ixvator.repositories.messaging.entities.toMessagingError
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.network.isReportable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import retrofit2.Response

/**
 * Every background coroutine runs in the injected IO scope, and all state changes go through
 * resultFlow.update, so concurrent jobs each change only the fields they own.
 */
class MessagingInboxRepositoryImpl @Inject constructor(
    @Dispatcher(IO) private val coroutineDispatcher: CoroutineDispatcher,
    @Dispatcher(IO) private val coroutineScope: CoroutineScope,
    private val localDataSource: ConversationDataSource,
    private val inboxApiService: InboxApiService,
    private val messagingRealTimeRepository: MessagingRealTimeRepository,
    private val itemsInfoApiService: ItemsInfoApiService,
) : MessagingInboxRepository {
    companion object {
        /**
         * Size of a full page: hasMore is true only when a fetch returns exactly 50 conversations,
         * so 50 gives true and 49 gives false.
         */
        private const val pagingSize = 50
        /**
         * A burst of local writes less than 500 ms apart reaches resultFlow as one list update.
         */
        private val localSourceRefreshInterval = 500.milliseconds
    }

    /**
     * Each job handle is held through a CancelPreviousJob delegate and is reassigned whenever that
     * work is started again.
     */
    private var fetchRemoteConversationsJob by CancelPreviousJob()
    private var partnerTypingJob by CancelPreviousJob()
    private var conversationDeletionsJob by CancelPreviousJob()
    private var newMessageJob by CancelPreviousJob()

    /**
     * Volatile because getConversations and refreshConversations write it from the caller's
     * thread, while getMoreConversations reads it on the IO dispatcher.
     */
    @Volatile
    private var lastIsPro: Boolean = false

    @Volatile
    private var lastActivitySector: Int? = null

    /**
     * Starting state before any fetch: not loading, no error, empty list, no further pages.
     */
    private val initialValue by lazy {
        LoadConversationsResult(
            isLoading = false,
            error = null,
            conversations = emptyList(),
            hasMore = false,
        )
    }

    /**
     * The single state exposed to callers; both the local collector and remote fetches write to
     * it.
     */
    private val resultFlow =
        MutableStateFlow(initialValue)

    init {
        // stateIn with SharingStarted.Eagerly starts collecting at once in coroutineScope; the
        // returned StateFlow is never read and serves only to keep the collection alive. catch
        // ends the upstream flow, so after the first error no further local changes reach
        // resultFlow.
        localDataSource
            .getConversations()
            .debounce(localSourceRefreshInterval)
            .onEach { conversations ->
                resultFlow.update { it.copy(conversations = conversations) }
            }
            .catch { error ->
                logger.report(MessagingRepositoryException(error))
                // The explicit label is needed because inside catch the receiver is the
                // FlowCollector, not the repository.
                this@MessagingInboxRepositoryImpl.resultFlow.update {
                    it.copy(error = MessagingError.DataInconsistentError)
                }
            }
            .stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

        // These listeners start at construction, before any user is known, and are not tied to a
        // userId.
        partnerTypingJob = registerForPartnerTyping()
        conversationDeletionsJob = registerForDeletions()
    }

    /**
     * Every call stores the latest filters, starts a first-page fetch (no pageHash), logs in to
     * real time in the background, and re-registers the new-message listener with these arguments,
     * then returns the shared state flow.
     */
    override fun getConversations(userId: String, isPro: Boolean, activitySector: Int?): Flow<LoadConversationsResult> {
        lastIsPro = isPro
        lastActivitySector = activitySector
        fetchRemoteConversations(userId, isPro = isPro, activitySector = activitySector)
        coroutineScope.launch { messagingRealTimeRepository.login(userId) }
        newMessageJob = registerForNewMessage(userId, isPro, activitySector)
        return resultFlow
    }

    /**
     * The conversationId acts as the pageHash cursor; a null id means there is no cursor, so the
     * call does nothing.
     */
    override suspend fun getMoreConversations(userId: String, conversationId: String?) {
        withContext(coroutineDispatcher) {
            if (conversationId == null) return@withContext
            fetchRemoteConversations(userId, conversationId, lastIsPro, lastActivitySector)
        }
    }

    /**
     * Only status 204 counts as success; any other code, including 200, is thrown as an
     * HttpException and ends in a Failure.
     */
    override suspend fun deleteConversation(userId: String, conversationId: String): ResultOf<Unit, DeleteConversationError> {
        runCatching {
            resultFlow.update { it.copy(isLoading = true, error = null) }
            val response = inboxApiService.deleteConversation(userId, conversationId)
            when (response.code()) {
                204 -> Unit
                else -> throw HttpException(response)
            }
        }.onSuccess {
            // The local row is removed only after the server confirms the deletion; the
            // unread-counter trigger then tells listeners to recount.
            localDataSource.deleteConversation(conversationId)
            _unreadCounterTriggerFlow.emit(Unit)
            resultFlow.update { it.copy(isLoading = false) }
            return ResultOf.Success(Unit)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            return ResultOf.Failure(
                throwable
                    .toApiCallFailure()
                    .detectJsonDecodingExceptions<Unit>()
                    .toDeleteConversationError(),
            ).also { resultFlow.update { it.copy(isLoading = false) } }
        }
        // Both the onSuccess and onFailure lambdas return from the function, because they are
        // inline, so this line runs only if neither of them returns.
        error("Unreachable code, "
            + "compiler is unable to infer the end of the function.")
    }

    /**
     * The fetched page ends up in the local source, and from there it reaches resultFlow through
     * the debounced collector set up in init.
     */
    private fun fetchRemoteConversations(
        userId: String,
        pageHash: String? = null,
        isPro: Boolean = false,
        activitySector: Int? = null,
    ) {
        fetchRemoteConversationsJob = coroutineScope.launch {
            resultFlow.update { it.copy(isLoading = true, error = null) }
            // The feature flag picks the route: the aggregated route returns ConversationApiResult
            // directly, while the older route needs a second call for item details.
            val conversationsApiResult: List<ConversationApiResult> = if (!ContactFeatureFlags.MessagingNewInboxAggregatedRoute.isEnabled) {
                val options = mutableMapOf<String, String>()
                // A paged request sends the cursor together with next set to "false".
                if (pageHash != null) {
                    options["pageHash"] = pageHash
                    options["next"] = false.toString()
                }
                if (activitySector != null) {
                    options["activity_sector_id"] = activitySector.toString()
                }

                val oldConversationsApiResultValue = retrieveConversations(userId, options, isPro)

                // A null result means retrieveConversations has already recorded the error, or
                // that the response had no conversation list; either way loading is cleared and
                // nothing is written locally.
                if (oldConversationsApiResultValue == null) {
                    resultFlow.update { it.copy(isLoading = false) }
                    return@launch
                }

                // An empty page skips the items call. A null from retrieveItemsInfo ends the job,
                // and that method has already cleared loading and set the error.
                val itemsInfo: List<OldItemApiResult> = if (oldConversationsApiResultValue.isEmpty()) emptyList() else retrieveItemsInfo(
                    userId,
                    oldConversationsApiResultValue,
                ) ?: return@launch

                mapOldConversationsAndItemsInfoIntoConversations(oldConversationsApiResultValue, itemsInfo)
            } else {
                val conversationsApiResultValue = retrieveConversations(pageHash)
                if (conversationsApiResultValue == null) {
                    resultFlow.update { it.copy(isLoading = false) }
                    return@launch
                }
                conversationsApiResultValue
            }

            // hasMore is set before the local write, so it changes even when the local write later
            // fails.
            resultFlow.update { it.copy(hasMore = conversationsApiResult.size == pagingSize) }

            // Only a first-page fetch (null pageHash) calls deleteObsoleteConversations; paged
            // fetches call compute and nothing else.
            runCatching {
                localDataSource.compute(conversationsApiResult)
                if (pageHash == null) localDataSource.deleteObsoleteConversations(conversationsApiResult)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                logger.report(MessagingRepositoryException(throwable))
                resultFlow.update { it.copy(isLoading = false, error = MessagingError.DataInconsistentError) }
            }.onSuccess {
                resultFlow.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * associateWith keys the map by conversation, so equal conversations collapse into one entry.
     * A conversation with no matching item id is converted with a null item.
     */
    private fun mapOldConversationsAndItemsInfoIntoConversations(
        oldConversations: List<OldConversationApiResult>,
        newItemsInfos: List<OldItemApiResult>,
    ) = oldConversations.associateWith { apiResult ->
        newItemsInfos.find { it.id == apiResult.itemId }
    }.map { (apiResult, itemApiResult) ->
        apiResult.toConversationApiResult(itemApiResult)
    }

    /**
     * A 204 status becomes MessagingNotActivatedException, which is shown to callers as an error
     * but not reported to the logger. A null body fails requireNotNull and is handled like any
     * other failure.
     */
    private suspend fun retrieveConversations(pageHash: String? = null): List<ConversationApiResult>? {
        return runCatching {
            inboxApiService.getConversations(pageHash).run {
                if (code() == 204) throw MessagingNotActivatedException
                else requireNotNull(body()).conversations
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            val networkError = throwable.toApiCallFailure().detectJsonDecodingExceptions<List<ConversationApiResult>?>()
            if (networkError.throwable !is MessagingNotActivatedException) logger.report(MessagingRepositoryException(networkError.throwable))
            resultFlow.update { it.copy(isLoading = false, error = networkError.toMessagingError()) }
        }.getOrNull()
    }

    /**
     * Returns null either when the request fails, after setting the error and clearing loading, or
     * when the body has no results or conversations; in that second case the caller clears loading
     * and no error is set.
     */
    private suspend fun retrieveConversations(
        userId: String,
        options: Map<String, String>,
        isPro: Boolean,
    ): List<OldConversationApiResult>? {
        return runCatching {
            val response = if (isPro) {
                inboxApiService.getProConversationList(userId, options)
            } else {
                inboxApiService.getConversationList(userId, options)
            }
            // This check comes before the isSuccessful test so that a 403 for a pro user maps to
            // UserNotEligibleException and not to a generic HttpException; for a non-pro user, 403
            // is an ordinary HttpException.
            if (response.code() == 403 && isPro) throw UserNotEligibleException

            if (!response.isSuccessful) throw HttpException(response)
            when (response.code()) {
                204 -> throw MessagingNotActivatedException
                else -> return@runCatching requireNotNull(response.body()).results?.conversations
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            val networkError = throwable.toApiCallFailure().detectJsonDecodingExceptions<List<OldConversationApiResult>?>()
            if (networkError.isReportable()) logger.report(MessagingRepositoryException(networkError.throwable))
            resultFlow.update { it.copy(isLoading = false, error = networkError.toMessagingError()) }
        }.getOrNull()
    }

    /**
     * The item ids are sent in the same order as the conversations; on failure the error goes to
     * resultFlow and null stops the fetch.
     */
    private suspend fun retrieveItemsInfo(userId: String, oldConversationsApiResultValue: List<OldConversationApiResult>): List<OldItemApiResult>? {
        return runCatching {
            itemsInfoApiService.getItemsInfo(oldConversationsApiResultValue.map { it.itemId }, userId).items
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            val networkError = throwable.toApiCallFailure().detectJsonDecodingExceptions<List<OldItemApiResult>?>()
            if (networkError.isReportable()) logger.report(MessagingRepositoryException(networkError.throwable))
            resultFlow.update { it.copy(isLoading = false, error = networkError.toMessagingError()) }
        }.getOrNull()
    }

    /**
     * Works like the fetch part of getConversations: it updates the remembered filters but leaves
     * the real-time login and the listeners untouched.
     */
    override suspend fun refreshConversations(userId: String, isPro: Boolean, activitySector: Int?) {
        lastIsPro = isPro
        lastActivitySector = activitySector
        fetchRemoteConversations(userId, isPro = isPro, activitySector = activitySector)
    }

    /**
     * The local read flag is set only after the API call succeeds. A failure is converted but its
     * result is dropped, so no error reaches the state. The unread trigger fires in both cases.
     */
    override suspend fun markConversationAsRead(userId: String, conversationId: String) {
        withContext(coroutineDispatcher) {
            runCatching {
                inboxApiService.markConversationAsRead(
                    userId,
                    conversationId,
                )
            }.onSuccess {
                localDataSource.markConversationAsRead(conversationId)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                throwable.toApiCallFailure().detectJsonDecodingExceptions<Response<Unit>>()
            }
        }
        _unreadCounterTriggerFlow.emit(Unit)
    }

    /**
     * Has no replay and no buffer: emit waits for the current subscribers, and with no subscribers
     * the emission is lost.
     */
    private val _unreadCounterTriggerFlow =
        MutableSharedFlow<Unit>()

    override val unreadCounterTriggerFlow: Flow<Unit> = _unreadCounterTriggerFlow

    /**
     * distinctUntilChanged drops a repeat of the same id in a row, so two deletion events for one
     * conversation remove it once.
     */
    private fun registerForDeletions() = messagingRealTimeRepository
        .registerForEvent(DeleteConversation())
        .mapNotNull { it.conversationId }
        .distinctUntilChanged()
        .onEach { conversationId -> localDataSource.deleteConversation(conversationId) }
        .catch { logger.report(MessagingRepositoryException(it)) }
        .launchIn(coroutineScope)

    /**
     * Each new-message event starts a first-page fetch using the arguments captured when the
     * listener was registered.
     */
    private fun registerForNewMessage(userId: String, isPro: Boolean, activitySector: Int?) = messagingRealTimeRepository
        .registerForEvent(NewInMessage())
        .distinctUntilChanged()
        .onEach {
            fetchRemoteConversations(userId, isPro = isPro, activitySector = activitySector)
        }
        .catch { logger.report(MessagingRepositoryException(it)) }
        .launchIn(coroutineScope)

    /**
     * Copies the conversation, changing only the partner's isTyping flag.
     */
    private fun Conversation.withPartnerTyping(isTyping: Boolean) = copy(partner = partner.copy(isTyping = isTyping))

    /**
     * A conversation is matched only when both the partner id and the item id equal the event's;
     * if none matches, the event is ignored. A null isTyping is treated as false.
     */
    private fun registerForPartnerTyping() = messagingRealTimeRepository
        .registerForEvent(Composing())
        .distinctUntilChanged()
        .onEach { composing ->
            this@MessagingInboxRepositoryImpl.resultFlow.value.conversations.find {
                it.partner.id == composing.partnerId && it.item.id == composing.itemId
            }?.let { searchedConversation ->
                resultFlow.update { result ->
                    result.copy(
                        conversations = result.conversations.toMutableList().replace(
                            searchedConversation,
                            searchedConversation.withPartnerTyping(composing.isTyping ?: false),
                        ).toList(),
                    )
                }
            }
        }
        .catch { logger.report(MessagingRepositoryException(it)) }
        .launchIn(coroutineScope)
}
