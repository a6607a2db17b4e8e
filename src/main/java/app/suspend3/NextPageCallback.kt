package app.suspend3

import app.welletra.Logger2
import app.media3.MediaUtils
import app.notifications2.Notification2
import app.notifications2.NotificationError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import com.batch.android.BatchInboxFetcher
import com.batch.android.BatchInboxNotificationContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes loadNextPage; unlike the new-notifications callback, failure leaves userId set.
 */
class NextPageCallback(val continuation: Continuation<Outcome<ArrayList<Notification2>>>, val dataSource: InboxDataSource) : BatchInboxFetcher.OnNextPageFetchedListener {

    override fun onFetchSuccess(notifications: List<BatchInboxNotificationContent>, hasMore: Boolean) {
        Logger2.instance().e("NotificationCenter", "fetchNextPage " + notifications.size + ", " + hasMore)
        // The whole fetched list is rebuilt, not just the new page.
        val outcome: Outcome<ArrayList<Notification2>> = runCatching {
            // The dataSource's getNotifications() is the fetcher's full accumulated list, so a
            // caller can replace its list instead of appending.
            MediaUtils.buildInboxMessages(dataSource.context, dataSource.getNotifications())
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { Failure(NotificationError.UNKNOWN) }
        )

        continuation.resume(outcome)
    }

    /**
     * The error text is dropped; every failure maps to UNKNOWN.
     */
    override fun onFetchFailure(error: String) {
        val outcome: Outcome<ArrayList<Notification2>> = Failure(NotificationError.UNKNOWN)

        continuation.resume(outcome)
    }

}
