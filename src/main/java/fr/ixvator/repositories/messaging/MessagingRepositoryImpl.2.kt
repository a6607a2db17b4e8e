/*
 * Keeps one LoadConversationsResult state flow that combines conversations from the local data
 * source with refreshing, paging and error flags set by remote calls. Conversations fetched from
 * the inbox API, plus info for their items, are handed to the local source's compute. The local
 * source's debounced conversation stream then writes the list back into the same state, so network
 * results never set the list directly. Loading, paging, refreshing and deleting all report through
 * this state, while the block calls return their results straight to the caller. Each fetch is
 * launched in the injected IO scope and stored in one job property.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.domains.messaging.MessagingRepository
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.libraries.dispatchers.IoDispatcher
import fr.ixvator.libraries.dispatchers.IoScope
import fr.ixvator.features.messagingconversation.models.ConversationId
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.logger.logger
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoService
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResult
import fr.ixvator.repositories.messaging.entities.api.toBlockedUser
import fr.ixvator.repositories.messaging.entities.toBlockedUserError
import fr.ixvator.repositories.messaging.entities.toDeleteConversationError
import fr.ixvator.repositories.messaging.entities.toLoadConversationsError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MessagingRepositoryImpl @Inject constructor(
    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher,

    @IoScope
    private val coroutineScope: CoroutineScope,

    private val localDataSource: ConversationDataSource,

    private val inboxApiService: InboxApiService,

    private val blockUserApiService: BlockUserApiService,

    private val itemsInfoService: ItemsInfoService
) : MessagingRepository {

    /**
     * Holds the latest fetch job; every call to fetchRemoteConversations assigns its new launch
     * here through the CancelPreviousJob delegate.
     */
    private var fetchRemoteConversationsJob by CancelPreviousJob()

    private val initialValue by lazy { LoadConversationsResult() }

    /**
     * The single state shared by all conversation operations; every writer uses update with copy,
     * so concurrent changes to different fields are applied atomically instead of overwriting each
     * other.
     */
    private val resultFlow = MutableStateFlow(initialValue)

    init {
        // Collects local conversations while coroutineScope is active; stateIn with Eagerly starts
        // the collection at construction. Because of debounce, a burst of local emissions within
        // 500 ms yields only the last one, so the state's list trails local writes by at least
        // that interval.
        localDataSource.conversations
            // bufferize local changes
            .debounce(localSourceRefreshInterval)
            .onEach { conversations ->
                resultFlow.update {
                    it.copy(conversations = conversations)
                }
            }.stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())
    }

    /**
     * Returns null on any non-cancellation failure, after recording it as the state's error and
     * clearing isRefreshing; a successful response without a list gives an empty list, not null.
     */
    private suspend fun retrieveConversations(
        userId: String,
        options: Map<String, String>
    ): List<ConversationApiResult>? {
        val rawConversations = ResultOf.catching {
            inboxApiService.getConversationList(userId, options)
                .conversationList
                ?.conversations.orEmpty()
        }.onFailure {
            // Rethrown so that cancelling the fetch job is not reported as a load error.
            if (it is CancellationException) throw it
        }.mapFailure {
            it.toApiCallFailure()
        }.onFailure {
            resultFlow.update { result ->
                result.copy(isRefreshing = false, error = it.toLoadConversationsError())
            }
        }.successOrNull()
        return rawConversations
    }

    /**
     * Requests info for the item of every fetched conversation in a single call; failures are
     * handled as in retrieveConversations, leaving an error in the state and returning null.
     */
    private suspend fun retrieveItemsInfo(
        userId: String,
        rawConversations: List<ConversationApiResult>
    ): List<ItemApiResult>? =
        ResultOf.catching {
            itemsInfoService.getItemsInfo(
                itemsId = rawConversations.map { it.itemId },
                buyerId = userId
            ).items
        }.onFailure {
            if (it is CancellationException) throw it
        }.mapFailure {
            it.toApiCallFailure()
        }.onFailure {
            resultFlow.update { result ->
                result.copy(isRefreshing = false, error = it.toLoadConversationsError())
            }
        }.successOrNull()

    /**
     * Marks the state as refreshing while the server delete runs. The local conversation is
     * removed only after the remote delete succeeds, or at once when it has no serverId, since
     * then no request is sent. isRefreshing is cleared on both outcomes, and the error field stays
     * null because the failure is returned to the caller instead.
     */
    override suspend fun deleteConversation(
        userId: String,
        conversationId: ConversationId
    ): ResultOf<Unit, DeleteConversationError> =
        ResultOf.catching {
            resultFlow.update { it.copy(isRefreshing = true, error = null) }
            conversationId.serverId?.let {
                val response = inboxApiService.deleteConversation(userId, it)
                // Only 204 counts as success; any other code, even another 2xx, becomes an
                // HttpException so it goes through the same failure mapping.
                if (response.code() != 204) {
                    throw HttpException(response)
                }
            }
            Unit
        }.onFailure {
            if (it is CancellationException) throw it
        }.mapFailure {
            it.toApiCallFailure()
        }.onSuccess {
            localDataSource.deleteConversation(conversationId)
            resultFlow.update { result -> result.copy(isRefreshing = false) }
        }.onFailure {
            resultFlow.update { result -> result.copy(isRefreshing = false) }
        }.mapFailure {
            it.toDeleteConversationError()
        }

    /**
     * Uses the pageHash stored on the given local conversation as the paging cursor. A null
     * conversationId, an unknown id or a conversation without a pageHash sets
     * DataInconsistentError and fetches nothing.
     */
    override suspend fun getMoreConversations(
        userId: String,
        conversationId: ConversationId?
    ) = withContext(coroutineDispatcher) {
        val pageHash =
            conversationId?.let { localDataSource.getConversationById(it.id)?.pageHash }
        if (pageHash == null) {
            resultFlow.update {
                it.copy(error = LoadConversationsError.DataInconsistentError)
            }
        } else {
            fetchRemoteConversations(userId, pageHash)
        }
    }

    /**
     * Each call starts a new remote fetch as a side effect and returns the same shared flow, so
     * collectors get the current state at once and later updates as the fetch proceeds.
     */
    override fun getConversations(userId: String): Flow<LoadConversationsResult> {
        return resultFlow.also { fetchRemoteConversations(userId) }
    }

    private fun fetchRemoteConversations(userId: String, pageHash: String? = null) {
        fetchRemoteConversationsJob = coroutineScope.launch {
            // Without a pageHash no options are sent, which loads the first page; otherwise the
            // hash is sent along with next=false.
            val fetchOptions = pageHash?.let { mapOf("pageHash" to it, "next" to "false") }
                .orEmpty()
            resultFlow.update { it.copy(isRefreshing = true, error = null) }
            val newConversations = retrieveConversations(userId = userId, options = fetchOptions)
            // Both a failed call, whose error is already set, and an empty page stop here; an
            // empty page leaves canLoadMore at its previous value.
            if (newConversations.isNullOrEmpty()) {
                resultFlow.update { it.copy(isRefreshing = false) }
                return@launch
            } else {
                // canLoadMore is true only when the page holds exactly 50 conversations, taken as
                // a full page: 50 gives true, 37 gives false.
                resultFlow.update {
                    it.copy(
                        canLoadMore = newConversations.size == 50
                    )
                }
            }
            // If the item lookup fails, retrieveItemsInfo has already cleared isRefreshing and set
            // the error, so the job stops without writing anything locally.
            val itemsInfo = retrieveItemsInfo(userId, newConversations) ?: return@launch
            runCatching {
                // The merged list reaches the state only through the debounced local stream set up
                // in init, not from here.
                localDataSource.compute(newConversations, itemsInfo)
            }.onFailure {
                if (it is CancellationException) throw it
                // Any other failure is logged and reported as DataInconsistentError.
                logger.r(MessagingRepositoryException(it.localizedMessage))
                resultFlow.update { result ->
                    result.copy(
                        isRefreshing = false,
                        error = LoadConversationsError.DataInconsistentError
                    )
                }
            }.onSuccess {
                resultFlow.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /**
     * Behaves like the initial load, fetching the first page without a pageHash; it returns right
     * after launching, not when the fetch finishes.
     */
    override suspend fun refreshConversations(userId: String) {
        fetchRemoteConversations(userId)
    }

    /**
     * Local-only change with no server request; the state picks it up through the local stream.
     */
    override suspend fun markConversationAsRead(conversationId: ConversationId) {
        localDataSource.markConversationAsRead(conversationId)
    }

    /**
     * Unlike the conversation calls, the block calls leave resultFlow untouched and return any
     * failure to the caller as a BlockUserError.
     */
    override suspend fun isUserBlocked(
        userId: String,
        blockedUserId: String
    ): ResultOf<BlockedUser, BlockUserError> =
        ResultOf.catching {
            blockUserApiService.isBlocked(userId, blockedUserId)
        }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
            .map { it.toBlockedUser() }
            .mapFailure { it.toBlockedUserError() }

    override suspend fun blockUser(
        userId: String,
        blockedUserId: String
    ): ResultOf<Unit, BlockUserError> =
        ResultOf.catching {
            val response = blockUserApiService.blockUser(userId, blockedUserId)
            // Only 200 is accepted as success; any other code becomes an HttpException and is
            // mapped to BlockUserError.
            if (response.code() != 200) {
                throw HttpException(response)
            }
        }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toBlockedUserError() }

    override suspend fun unblockUser(
        userId: String,
        blockedUserId: String
    ): ResultOf<Unit, BlockUserError> =
        ResultOf.catching {
            val response = blockUserApiService.unblockUser(userId, blockedUserId)
            if (response.code() != 200) {
                throw HttpException(response)
            }
        }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toBlockedUserError() }

    /**
     * Holds the debounce window applied to local conversation emissions in init.
     */
    private companion object {
        // Max Duration between two conversation results
        @Deprecated("Will be removed")
        val localSourceRefreshInterval = 500.milliseconds
    }
}
