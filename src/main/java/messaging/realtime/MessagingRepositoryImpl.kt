/*
 * Refreshes one page of a remote messaging inbox: it fetches conversation summaries, fetches item
 * details for them, merges both into ConversationApiResult values and stores them in the local
 * Room database. Remote calls run inside runCatchingCoroutine, so thrown exceptions become Failure
 * values, which are converted with toFailure, logged with dump, then mapped to messaging or
 * conversation errors. Besides the page refresh, one conversation can be synced (remote status
 * call, then a local update) or fetched and, when the server reports it gone, deleted locally. The
 * database is taken from the ServiceHub on each access rather than held.
 */
package messaging.realtime

import ads.markers.AdsMarker
import androidx.room.withTransaction
import account.serializers3.ItemCategory
import app.conversation.RefreshConversationResult
import app.di2.SwitchProvider
import app.errors.toFailure
import app.hub.ServiceHub
import app.inbox.ConversationError
import app.logging.dump
import app.messaging.errors.toMessagingError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.mapFailure
import app.outcome.onFailure
import app.outcome.onSuccess
import app.outcome.runCatchingCoroutine
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import app.result3.UploadStates
import messaging.cleanup.ConversationCleaner
import messaging.sync.ConversationSaver
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService
import fr.ixvator.repositories.messaging.entities.MessagingNotActivatedException
import fr.ixvator.repositories.messaging.entities.UnichatError
import fr.ixvator.repositories.messaging.entities.UserNotEligibleException
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.InboxPartnerApiResult
import fr.ixvator.repositories.messaging.entities.api.ItemApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import fr.ixvator.repositories.messaging.entities.api.OldRealTimeContextApiResult
import fr.ixvator.repositories.messaging.entities.api.RealTimeContextApiResult

import java.net.HttpURLConnection
import java.util.ArrayList

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.serialization.json.Json

import retrofit2.HttpException
import retrofit2.Response

/**
 * Repository that collaborates with down-level messaging data sources.
 *
 * @property localDataSourceProvider local data source
 * @param remoteInboxDataSourceProvider remote sources
 * @property itemsInfoApiService      items API source
 * @property json                     serializer
 */
internal class MessagingRepositoryImpl(
    private val localDataSourceProvider: ServiceHub,
    remoteInboxDataSourceProvider: SwitchProvider,
    private val itemsInfoApiService: ItemsInfoApiService,
    private val json: Json
) : AdsMarker {

    // === Properties ==========================================================

    private val remoteApiProvider = remoteInboxDataSourceProvider
    /**
     * The cast runs on every access, so a hub whose secondary is not a MessagingDatabase fails
     * only when the database is first used.
     */
    private val messagingDatabase
        get() = localDataSourceProvider.secondary as MessagingDatabase

    // === Public API ==========================================================

    /**
     * Retrieves conversations page for the given [inboxType] or [proOnly] mode.
     *
     * @param inboxType   inbox type
     * @param proOnly     pro mode inbox
     * @param category    category
     * @param lastPageHash page hash for next pages
     *
     * @return refresh result
     */
    suspend fun getConversations(
        inboxType: String,
        proOnly: Boolean,
        category: ItemCategory?,
        lastPageHash: String?
    ): Outcome<RefreshConversationResult> {
        // 1. Fetch inbox info
        val infoResult = fetchInbox(inboxType = inboxType, pageHash = lastPageHash, proOnly = proOnly, category?.id)
        // An inbox failure is returned unchanged, so neither the items API nor the database is
        // touched.
        if (infoResult is Failure) return infoResult
        val infoList = (infoResult as Success).value

        // 2. Нечего обогащать — сразу же объект-пустышку
        if (infoList.isEmpty()) {
            // An empty page skips the items call and the save, including the first-page cleanup,
            // and reports a page that is not full.
            return Success(RefreshConversationResult(false))
        }

        // 3. Fetch items info (описания и др. метаинформация)
        val itemsResult = fetchItemsInfo(inboxType, infoList)
        // An items API failure fails the whole refresh even though the inbox page was fetched.
        if (itemsResult is Failure) return itemsResult
        val itemList = (itemsResult as Success).value


        // 4. Merge
        val conversationList = infoList.associateWith { info ->
            itemList.firstOrNull { item -> info.itemId == item.id }
        }.map { (info, item) ->

            ConversationApiResult(
                conversationId = info.conversationId,
                item = if (item != null) {
                    // Each info is matched to the first item with the same id by a linear scan.
                    // associateWith keys the map by the info object, so equal infos collapse into
                    // one entry. The image is trimmed and a null attribute list becomes empty.
                    ItemApiResult(
                        id = item.id,
                        subject = item.subject,
                        image = item.image?.trim(),
                        itemType = item.itemType,
                        priceInCents = item.priceInCents,
                        userId = item.userId,
                        categoryIds = item.categoryIds,
                        integrations = item.integrations,
                        attributes = item.attributes?.map {
                            ItemApiResult.ItemAttributes(
                                key = it.key,
                                value = it.value
                            )
                        } ?: emptyList(),
                        status = when (item.status) {
                            // The item status maps one to one, and a null status stays null.
                            OldItemApiResult.Status.ACTIVE -> ItemApiResult.Status.ACTIVE
                            OldItemApiResult.Status.DELETED -> ItemApiResult.Status.DELETED
                            OldItemApiResult.Status.PAUSED -> ItemApiResult.Status.PAUSED
                            null -> null
                        },
                        imageOverlay = item.imageOverlay,
                        ticketStatus = item.ticketStatus,
                        ticketMotive = item.ticketMotive
                    )
                } else {
                    // An info with no matching item still yields a conversation, with a DELETED
                    // placeholder built from the info's item id and type; readonly then falls back
                    // to false.
                    ItemApiResult(
                        id = info.itemId,
                        status = ItemApiResult.Status.DELETED,
                        itemType = info.itemType
                    )
                },
                lastMessageDate = info.lastMessageDate,
                lastMessagePreview = info.lastMessagePreview,
                partners = listOf(
                    InboxPartnerApiResult(
                        id = info.partnerId,
                        displayName = info.partnerName
                    )
                ),
                unreadCount = info.unreadMessages ?: 0,
                realTimeContext = requireNotNull(info.realtimeContext).let { context ->
                    RealTimeContextApiResult(
                        presenceStatus = context.presenceStatus.let {
                            // The requireNotNull just above throws when an info has no realtime
                            // context. The merge runs outside runCatchingCoroutine, so that
                            // exception leaves getConversations instead of becoming a Failure.
                            when (it) {
                                OldRealTimeContextApiResult.PresenseStatus.ONLINE -> RealTimeContextApiResult.PresenseStatus.ONLINE
                                OldRealTimeContextApiResult.PresenseStatus.OFFLINE -> RealTimeContextApiResult.PresenseStatus.OFFLINE
                            }
                        },
                        jid = context.jid
                    )
                },
                readonly = item?.isReadOnly ?: false,
                pageHash = info.pageHash
            )
        }

        // 5. Save and compose result; a failed save does not fail the refresh
        saveConversations(lastPageHash, ArrayList(conversationList))
        // The save outcome is ignored. A full page means more may follow: 50 merged conversations
        // give true, 49 give false.
        return Success(RefreshConversationResult(conversationList.size == REQUEST_CONV_NUMBER_ITEMS))
    }

    /**
     * Options are built only from non-null inputs. A page hash adds "pageHash" and "next"="false",
     * and a category adds its id as "activity_sector_id". With neither, the map is empty.
     */
    private suspend fun fetchInbox(
        inboxType: String,
        pageHash: String? = null,
        proOnly: Boolean,
        categoryId: Int?
    ) = runCatchingCoroutine {
        val options = buildMap {
            pageHash?.let {
                put("pageHash", it)
                put("next", "false")
            }
            categoryId?.let {
                put("activity_sector_id", categoryId.toString())
            }
        }
        // Pro mode calls the paged endpoint, and every other case calls the plain inbox endpoint
        // with the same options.
        val response = remoteApiProvider.get().run {
            if (proOnly) fetchInboxPaged(inboxType, options) else fetchInbox(
                inboxType,
                options
            )
        }
        val apiMeta = response.raw()
        // This check must come before the isSuccessful test, or a pro-mode 403 would surface as a
        // generic HttpException. Outside pro mode, a 403 does become an HttpException.
        if (apiMeta.code == 403 && proOnly) {
            throw UserNotEligibleException()
        }
        if (!apiMeta.isSuccessful) {
            throw HttpException(response)
        }
        // 204 counts as successful, so it is only caught here, after the generic error check, and
        // reported as messaging not activated.
        if (apiMeta.code == 204) {
            throw MessagingNotActivatedException()
        }
        val apiResult = response.body()
        // A successful response with no body throws here, inside the runCatchingCoroutine block,
        // and becomes a Failure. Null results give an empty list.
        requireNotNull(apiResult)
        return@runCatchingCoroutine apiResult.results?.conversations
            ?: emptyList()
    }.mapFailure { it.toFailure() }
        .onFailure { it.dump(List::class) }
        .mapFailure { it.toMessagingError() }

    /**
     * Calls the remote inbox for the conversation, then updates it locally.
     * Remote failures are logged and end the call.
     */
    suspend fun syncConversation(inboxType: String, conversationId: String) {
        // Only an exception thrown by the status call counts as failure. The returned value is
        // never inspected.
        val statusResult = runCatchingCoroutine {
            remoteApiProvider.get().fetchConversationStatus(
                inboxType,
                conversationId
            )
        }.mapFailure { it.toFailure() }
            .onFailure { it.dump(Response::class) }
        // On failure the local conversation is left untouched, and the caller gets no signal
        // beyond the log.
        if (statusResult is Failure) return

        // Reached only after the remote status call completed without throwing.
        messagingDatabase.messageDao.updateConversation(conversationId)
    }

    /**
     * Calls the remote inbox for the conversation. A 204, a 404 or a 400
     * carrying error code 404001 counts as success and removes the
     * conversation locally.
     *
     * @param inboxType      inbox type
     * @param conversationId conversation id
     */
    suspend fun fetchConversationSafely(
        inboxType: String,
        conversationId: String
    ) = runCatchingCoroutine {
        // Any status not accepted below is thrown as an HttpException, 200 included.
        val response = remoteApiProvider.get().fetchConversation(inboxType, conversationId)
        when (response.code()) {
            HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_NOT_FOUND -> {}
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // A missing body makes the !! throw, and an undecodable body makes decoding throw.
                // Either way error is null, so the 400 is rethrown. Only a decoded code of 404001
                // lets a 400 through.
                val error = runCatching {
                    response.errorBody()?.string()?.let {
                        json.decodeFromString(UnichatError.serializer(), it)
                    }!!
                }.getOrNull()
                if (error?.code != 404001) {
                    throw HttpException(response)
                }
            }

            else -> {
                throw HttpException(response)
            }
        }
    }.mapFailure { it.toFailure() }
        .onFailure { it.dump(Unit::class) }
        .onSuccess {
            // Runs only after an accepted 204, 404 or 400/404001, so the local row is removed only
            // once the server says the conversation is gone.
            messagingDatabase.messageDao.deleteConversation(conversationId)
        }
        .mapFailure { error ->
            when (error) {
                is IoError, is TimeoutError2 -> ConversationError.NETWORK
                is HttpError -> when (error.code) {
                    // An HTTP 401 or 403 becomes NOT_AUTHORIZED and any other HTTP code becomes
                    // HTTP. IO and timeout errors become NETWORK, and anything else becomes
                    // TECHNICAL.
                    401, 403 -> ConversationError.NOT_AUTHORIZED
                    else -> ConversationError.HTTP
                }
                else -> ConversationError.TECHNICAL
            }
        }

    /**
     * Fetches items' info from the items' API.
     *
     * @param inboxType        inbox type
     * @param conversationList conversations
     *
     * @return list of items info
     */
    private suspend fun fetchItemsInfo(
        inboxType: String,
        conversationList: List<OldConversationApiResult>
    ): Outcome<List<OldItemApiResult>> {
        // Every conversation's item id is sent, repeats included, in one call. A null items field
        // becomes an empty list, and each conversation then gets a DELETED placeholder.
        return runCatchingCoroutine {
            itemsInfoApiService.getItemsInfo(
                itemIds = conversationList.map { it.itemId },
                inboxType = inboxType
            ).items ?: emptyList()
        }.mapFailure { it.toFailure() }
            .onFailure { it.dump(List::class) }
            .mapFailure { it.toMessagingError() }
    }

    /**
     * Saving and cleaning run in separate transactions, so a failing cleanup leaves the saved page
     * committed.
     */
    private suspend fun saveConversations(
        lastPageHash: String?,
        conversations: ArrayList<ConversationApiResult>
    ): Outcome<Unit> {
        val saveResult = runCatchingCoroutine {
            messagingDatabase.withTransaction {
                ConversationSaver(
                    conversations,
                    localDataSourceProvider
                )()
            }
            // Cleanup runs only for the first page, when no page hash was given, since only that
            // refresh covers the most recent conversations.
            if (lastPageHash == null) {
                messagingDatabase.withTransaction {
                    ConversationCleaner(
                        conversations,
                        localDataSourceProvider
                    )()
                }
            }
        }
        // Every save or cleanup failure is reduced to UploadStates.Queued, and the original
        // exception is dropped without logging.
        return saveResult.mapFailure { UploadStates.Queued }
    }

    companion object {

        /**
         * 500 milliseconds, held as a kotlin.time Duration.
         */
        val REQUEST_TIMEOUT_MS = 500.toDuration(DurationUnit.MILLISECONDS)

    }

}

/**
 * Number of conversations in a full inbox page.
 */
private const val NUMBER_MOST_RECENT_CONVERSATIONS = 50

/**
 * Page size that marks a full page of conversations.
 */
private const val REQUEST_CONV_NUMBER_ITEMS = NUMBER_MOST_RECENT_CONVERSATIONS
