package app.suspend3

import android.content.Context
import app.welletra.Logger2
import app.media3.MediaUtils
import app.notifications2.Notification2
import app.notifications2.NotificationError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.ui.compose15.sortByGroupAndDate
import com.batch.android.Batch
import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps a Batch inbox fetcher for one user; every call except initFetcher logs and returns early
 * until both fetcher and userId are set.
 */
class InboxDataSource(
    val context: Context,
    private val scope: CoroutineDispatcher
) : SuspendTarget {
    companion object {
        val TIMEOUT_MS: Long = TimeUnit.SECONDS.toMillis(30)

        /**
         * Emits the fetched list before recounting, so refreshCount reads the fetcher's freshly
         * fetched notifications.
         */
        suspend fun refreshInternally(dataSource: InboxDataSource) {
            if (!dataSource.isConfigured()) {
                Logger2.instance().e("NotificationCenter", "Attempting to refreshInternally but datasource is not yet configured")
                return
            }
            withContext(dataSource.scope) {
                dataSource.notificationsFlow.emit(dataSource.fetchNewNotifications())
                dataSource.refreshCount()
            }
        }
    }

    var fetcher: BatchInboxFetcher? = null
    var userId: String? = null

    /**
     * With two extra slots and DROP_OLDEST, emit never suspends; a slow collector misses older
     * lists and keeps only the newest ones.
     */
    val notificationsFlow = MutableSharedFlow<Outcome<ArrayList<Notification2>>>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val unreadCountFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun isConfigured(): Boolean = fetcher != null && userId != null

    fun getNotifications(): List<BatchInboxNotificationContent> {
        return fetcher?.fetchedNotifications ?: emptyList<BatchInboxNotificationContent>()
    }

    fun getNotification(id: String): BatchInboxNotificationContent? {
        return getNotifications().firstOrNull { it.notificationIdentifier == id }
    }

    /**
     * Calling again with the same userId does nothing, even if apiKey differs; the fetcher is
     * rebuilt only when the user changes or after a fetch failure cleared userId.
     */
    suspend fun initFetcher(apiKey: String, userId: String) {
        withContext(scope) {
            // A new fetcher is only built when the user changes.
            if (this@InboxDataSource.userId != userId) {
                this@InboxDataSource.userId = userId
                Logger2.instance().e("NotificationCenter", "init Batch.Inbox.Fetcher")
                fetcher = Batch.Inbox.getFetcher(context, apiKey, userId)
                    .apply {
                        // Pages and the overall fetch are both capped at 20 notifications.
                        setMaxPageSize(20)
                        setFetchLimit(20)
                    }
                refreshInternally(this@InboxDataSource)
            }
        }
    }

    suspend fun markAllAsRead() {
        if (!isConfigured()) {
            Logger2.instance().e("NotificationCenter", "Attempting to markAllAsRead but datasource is not yet configured")
            return
        }
        // Only notifications already fetched are marked; unfetched pages keep their unread state.
        val unread = getNotifications().filter { it.isUnread }
        unread.forEach { fetcher?.markAsRead(it) }
        val unreadIds = unread.map { it.notificationIdentifier }.toSet()
        updateNotifications(ids = unreadIds)
        // Zero is emitted directly instead of recounting, since every fetched unread item was just
        // marked.
        unreadCountFlow.emit(value = 0)
    }

    suspend fun markAsRead(id: String) {
        if (!isConfigured()) {
            Logger2.instance().e("NotificationCenter", "Attempting to markAsRead but datasource is not yet configured")
            return
        }
        val notification = getNotification(id)
        if (notification == null) {
            Logger2.instance().logException(NullPointerException("BatchInboxNotificationContent with id:$id not found"))
            return
        }

        // Already-read items return early, skipping both the list emit and the recount.
        if (!notification.isUnread) return

        fetcher?.markAsRead(notification)
        updateNotifications(ids = setOf(id))
        refreshCount()
    }

    suspend fun refreshCount() {
        if (!isConfigured()) {
            Logger2.instance().e("NotificationCenter", "Attempting to refreshCount but datasource is not yet configured")
            return
        }
        val notifications = getNotifications()
        // The count is taken from the built, sorted messages rather than the raw notifications, so
        // any item the builder drops is not counted.
        val messages = sortByGroupAndDate(MediaUtils.buildInboxMessages(context, notifications))
        val count = messages.count { it.isRead.not() }
        unreadCountFlow.emit(count)
    }

    /**
     * Rebuilds the whole list and flips the ids to read locally, so the emitted list shows the
     * change even if the fetcher's copies still read as unread; any build error becomes
     * Failure(UNKNOWN).
     */
    suspend fun updateNotifications(ids: Set<String>) {
        notificationsFlow.emit(
            runCatching {
                val notifications = getNotifications()
                MediaUtils.buildInboxMessages(context, notifications)
                    .apply { forEach { if (ids.contains(element = it.id)) it.markAsRead() } }
            }.fold(
                onSuccess = { Success(it) },
                onFailure = { Failure(NotificationError.UNKNOWN) }
            )
        )
    }

    suspend fun fetchNewNotifications(): Outcome<ArrayList<Notification2>> = withContext(scope) {
        // Suspends until a callback resumes; the callback must resume exactly once or the caller
        // hangs or throws.
        suspendCoroutine<Outcome<ArrayList<Notification2>>> { continuation ->
            if (isConfigured()) {
                fetcher?.fetchNewNotifications(NewNotificationsCallback(continuation, this@InboxDataSource))
            } else {
                Logger2.instance().e("NotificationCenter", "Attempting to fetchNewNotifications but datasource is not yet configured")
                continuation.resume(Failure(NotificationError.UNKNOWN))
            }
        }
    }

    /**
     * Result holds every fetched notification so far, not only the next page.
     */
    suspend fun loadNextPage(): Outcome<ArrayList<Notification2>> = withContext(scope) {
        suspendCoroutine<Outcome<ArrayList<Notification2>>> { continuation ->
            if (isConfigured()) {
                fetcher?.fetchNextPage(NextPageCallback(continuation, this@InboxDataSource))
            } else {
                Logger2.instance().e("NotificationCenter", "Attempting to loadNextPage but datasource is not yet configured")
                continuation.resume(Failure(NotificationError.UNKNOWN))
            }
        }
    }
}
