package fr.ixvator.repositories.notificationcenter.datasource

import android.content.Context
import com.fenlelia.libraries.logger.logger
import com.batch.android.Batch
import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.filterCampaignNotificationsByDay
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.notificationcenter.entities.toNotifications
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Singleton
class BatchInboxDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("HANDLER_DISPATCHER") private val dispatcher: CoroutineDispatcher
) : InboxDataSource {

    private var fetcher: BatchInboxFetcher? = null

    /**
     * With replay = 1, late subscribers get the latest result right away. DROP_OLDEST means emit
     * never suspends, because the newest value replaces the old one.
     */
    private val notificationFlow =
        MutableSharedFlow<ResultOf<List<Notification>, NotificationCenterError>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Same replay and overflow rules as notificationFlow, so a subscriber always gets the last
     * known count.
     */
    private val unseenUnreadNotificationCountFlow =
        MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var currentAuthenticationKey: String? = null
    private var previousLastNotificationSeenId: String? = null

    /**
     * Both a fetcher and a key are required. A failed fetch clears only the key, which is enough
     * to mark the source as unconfigured.
     */
    private val hasBeenConfigured: Boolean
        get() = fetcher != null && currentAuthenticationKey != null

    override suspend fun configureWith(userId: String, authenticationKey: String) =
        withContext(dispatcher) {
            // Same key means the fetcher is already built for it, so nothing is rebuilt and no
            // refresh runs. onFetchFailure clears this key, so the next call with the same key
            // builds a new fetcher.
            if (currentAuthenticationKey == authenticationKey) {
                return@withContext
            }
            currentAuthenticationKey = authenticationKey
            logger.breadcrumb("NotificationCenter", "init Batch.Inbox.Fetcher")
            // Page size and total limit are both 20, so the first fetch can return the whole
            // allowed set in a single page.
            fetcher = Batch.Inbox.getFetcher(context, userId, authenticationKey).also {
                it.setMaxPageSize(MAXIMUM_PAGE_SIZE)
                it.setFetchLimit(FETCH_TOTAL_LIMIT)
            }
            refreshInternally()
            Unit
        }

    override fun getUnSeenUnreadNotificationsCount(): Flow<Int> =
        unseenUnreadNotificationCountFlow.asSharedFlow()

    override fun getNotifications(): Flow<ResultOf<List<Notification>, NotificationCenterError>> =
        notificationFlow.asSharedFlow()

    /**
     * Leaves a breadcrumb if you attempt to refresh while the fetcher isn't initialized yet.
     *
     * Fetches the latest notifications through the Batch inbox fetcher.
     *
     * Then dispatches a notification rundown to all the subscribers of [notifications].
     * This list is the current set of notifications, up to [FETCH_TOTAL_LIMIT] items.
     */
    override suspend fun refresh() {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to refresh but datasource is not yet configured")
            return
        }
        withContext(dispatcher) {
            refreshInternally()
        }
    }

    /**
     * Leaves a breadcrumb if you attempt to refresh while the fetcher isn't initialized yet.
     *
     * Fetches the latest notifications through the Batch inbox fetcher.
     *
     * Refreshes the number of total unread notifications as well.
     *
     * Then dispatches a notification rundown to all the subscribers of [notifications].
     * This list is the current set of notifications, up to [FETCH_TOTAL_LIMIT] items.
     */
    private suspend fun refreshInternally() {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to refreshInternally but datasource is not yet configured")
            return
        }
        withContext(dispatcher) {
            try {
                // Fetch first, so the unread count below is computed from the freshly fetched
                // list. The list is emitted only after the count is updated.
                val result = fetchNewNotifications()
                refreshCount()
                notificationFlow.emit(result)
            } catch (ex: TimeoutCancellationException) {
                notificationFlow.emit(ResultOf.Failure(NotificationCenterError.BatchError))
            } catch (ex: CancellationException) {
                throw ex
            }
        }
    }

    /**
     * Refreshes the count of unread notifications, client side.
     */
    private suspend fun refreshCount() {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to refreshCount but datasource is not yet configured")
            return
        }
        refreshUnreadNotificationCount()
    }

    /**
     * Refreshes unread notifications count, client side.
     */
    private suspend fun refreshUnreadNotificationCount() {
        val unreadUnseenCount = unreadNotificationCount
        unseenUnreadNotificationCountFlow.emit(unreadUnseenCount)
    }

    /**
     * The count is read from the notifications already held by the fetcher, with no network call.
     * It uses the same per-day campaign filter before counting unread items.
     */
    private val unreadNotificationCount: Int
        get() = fetchNotification().takeWhile { it.notificationIdentifier != previousLastNotificationSeenId }
                .toNotifications(context).filterCampaignNotificationsByDay()
                .count { !it.read }

    private suspend fun fetchNewNotifications(): ResultOf<List<Notification>, NotificationCenterError> =
        withTimeout(FETCH_TIMEOUT_IN_MILLIS) {
            // The continuation must be resumed exactly once. Every branch here, success, failure
            // or not configured, resumes once, and a listener that never answers is cut off by the
            // surrounding withTimeout.
            suspendCancellableCoroutine {
                if (hasBeenConfigured) {
                    fetcher?.fetchNewNotifications(
                        object : BatchInboxFetcher.OnNewNotificationsFetchedListener {
                            override fun onFetchSuccess(
                                batchNotifications: MutableList<BatchInboxNotificationContent>,
                                foundNewNotifications: Boolean,
                                endReached: Boolean
                            ) {
                                logger.breadcrumb(
                                    "NotificationCenter",
                                    "fetchNewNotifications ${batchNotifications.size}, $foundNewNotifications, $endReached"
                                )
                                // Mapping errors are turned into a Failure inside the callback
                                // instead of being thrown, so the coroutine is always resumed.
                                val mappedNotification = try {
                                    ResultOf.Success(batchNotifications.toNotifications(context))
                                } catch (e: Throwable) {
                                    ResultOf.Failure(NotificationCenterError.BatchError)
                                }
                                it.resume(mappedNotification)
                            }

                            // Clearing the key also makes hasBeenConfigured false, so later
                            // refresh, loadMore and mark calls stop early until configureWith runs
                            // again.
                            override fun onFetchFailure(error: String) {
                                // Reset the credentials so that configureWith sets up a new fetcher
                                currentAuthenticationKey = null
                                it.resume(ResultOf.Failure(NotificationCenterError.BatchError))
                            }
                        }
                    )
                } else {
                    logger.breadcrumb("NotificationCenter", "Attempting to fetchNewNotifications but datasource is not yet configured")
                    it.resume(ResultOf.Failure(NotificationCenterError.BatchError))
                }
            }
        }

    /**
     * Returns false both when not configured and when the fetcher reports no further pages.
     */
    override fun hasMore(): Boolean = hasBeenConfigured && fetcher?.hasMore() == true

    override suspend fun loadMore() {
        withContext(dispatcher) {
            if (!hasBeenConfigured) {
                logger.breadcrumb("NotificationCenter", "Attempting to loadMore but datasource is not yet configured")
                return@withContext
            }
            fetcher?.let {
                // With no further pages, nothing is fetched or emitted, so subscribers keep their
                // last list.
                if (!it.hasMore()) {
                    return@withContext
                }

                // A timeout is emitted as a BatchError so subscribers see the failed page load.
                // Other cancellations propagate.
                val result = try {
                    loadNextPage()
                } catch (e: TimeoutCancellationException) {
                    ResultOf.Failure(NotificationCenterError.BatchError)
                }
                notificationFlow.emit(result)
            }
        }
    }

    private suspend fun loadNextPage(): ResultOf<List<Notification>, NotificationCenterError> =
        withTimeout(FETCH_TIMEOUT_IN_MILLIS) {
            suspendCancellableCoroutine {
                if (hasBeenConfigured) {
                    fetcher?.fetchNextPage(
                        object : BatchInboxFetcher.OnNextPageFetchedListener {
                            override fun onFetchSuccess(
                                notifications: MutableList<BatchInboxNotificationContent>,
                                endReached: Boolean
                            ) {
                                logger.breadcrumb("NotificationCenter", "fetchNextPage ${notifications.size}, $endReached")
                                // The emitted list is every notification fetched so far, not just
                                // this page, so subscribers always receive the full set.
                                val mappedNotification = try {
                                    ResultOf.Success(
                                        fetchNotification().toNotifications(context)
                                    )
                                } catch (e: Throwable) {
                                    ResultOf.Failure(NotificationCenterError.BatchError)
                                }
                                it.resume(mappedNotification)
                            }

                            override fun onFetchFailure(error: String) {
                                it.resume(ResultOf.Failure(NotificationCenterError.BatchError))
                            }
                        }
                    )
                } else {
                    logger.breadcrumb("NotificationCenter", "Attempting to loadNextPage but datasource is not yet configured")
                    it.resume(ResultOf.Failure(NotificationCenterError.BatchError))
                }
            }
        }

    override suspend fun markAsRead(notificationId: String) {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to markAsRead but datasource is not yet configured")
            return
        }
        val notification = fetchNotification().firstOrNull { it.notificationIdentifier == notificationId }
        if (notification == null) {
            logger.report(NullPointerException("BatchInboxNotificationContent with id:$notificationId not found"))
            return
        }
        // An already read notification is neither sent to the fetcher nor re-emitted.
        if (!notification.isUnread) return
        fetcher?.markAsRead(notification)
        // A fresh list is emitted with this id forced to read, so the UI updates without a new
        // fetch. The count is then recomputed from the fetcher's list.
        updateNotificationsReadStatus(setOf(notificationId))
        refreshCount()
    }

    override suspend fun markAllAsRead() {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to markAllAsRead but datasource is not yet configured")
            return
        }
        // Only unread items are sent to markAsRead. An empty inbox still emits the list and a
        // count of 0.
        val notificationToRead = fetchNotification().filter { it.isUnread }
        notificationToRead.forEach {
            fetcher?.markAsRead(it)
        }

        val notificationToReadIds = notificationToRead.map { it.notificationIdentifier }.toSet()
        updateNotificationsReadStatus(notificationToReadIds)

        // Every held notification was just marked read, so the count is set to 0 directly instead
        // of being recounted.
        unseenUnreadNotificationCountFlow.emit(0)
    }

    private suspend fun updateNotificationsReadStatus(notificationIds: Set<String>) {
        val result = try {
            // The read flags are set on newly mapped Notification objects from the fetcher's list.
            // Ids missing from that list are ignored.
            val originalNotification = fetchNotification().toNotifications(context)
            originalNotification.forEach { notification ->
                if(notificationIds.contains(notification.id)){
                    notification.read = true
                }
            }
            ResultOf.Success(originalNotification)
        } catch (e: Throwable) {
            ResultOf.Failure(NotificationCenterError.BatchError)
        }
        notificationFlow.emit(result)
    }

    /**
     * Marks all the notifications as seen:
     * remembers the identifier of the first fetched notification
     * and resets the unseen unread count to zero.
     */
    override suspend fun markAllAsSeen() {
        if (!hasBeenConfigured) {
            logger.breadcrumb("NotificationCenter", "Attempting to markAllAsSeen but datasource is not yet configured")
            return
        }
        withContext(dispatcher) {
            try {
                // The first entry of the fetched list is remembered. An empty list stores null.
                previousLastNotificationSeenId =
                    fetchNotification().getOrNull(0)?.notificationIdentifier
                unseenUnreadNotificationCountFlow.emit(0)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                logger.report(ex)
            }
        }
    }

    override fun displayInApp(context: Context, notificationId: String) {
        // When the id is not found or no fetcher exists, nothing is shown.
        val notification = fetchNotification().find { it.notificationIdentifier == notificationId }
        if (notification != null) {
            try {
                Batch.Messaging.show(context, notification.pushPayload.landingMessage)
            } catch (ex: IllegalArgumentException) {
                logger.report(ex)
            }
        }
    }

    /**
     * With no fetcher this yields an empty list, so callers see no notifications instead of a
     * null.
     */
    private fun fetchNotification() = fetcher?.fetchedNotifications ?: emptyList()

    companion object {
        private const val FETCH_TOTAL_LIMIT = 20
        private const val MAXIMUM_PAGE_SIZE = 20
        // 30 seconds, which is 30000 ms. Both the first fetch and each next-page fetch use this
        // bound.
        val FETCH_TIMEOUT_IN_MILLIS = TimeUnit.SECONDS.toMillis(30L)
    }
}
