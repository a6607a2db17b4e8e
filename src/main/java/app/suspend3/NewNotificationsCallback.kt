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
 * Resumes the suspended fetchNewNotifications call with the first page of notifications.
 */
class NewNotificationsCallback(val continuation: Continuation<Outcome<ArrayList<Notification2>>>, val dataSource: InboxDataSource) : BatchInboxFetcher.OnNewNotificationsFetchedListener {

    override fun onFetchSuccess(batchNotifications: List<BatchInboxNotificationContent>, canLoadMore: Boolean, isComplete: Boolean) {
        Logger2.instance().e("NotificationCenter", "fetchNewNotifications " + batchNotifications.size + ", " + canLoadMore + ", " + isComplete)
        // A builder exception becomes Failure(UNKNOWN) rather than being thrown inside the
        // listener, where the suspended caller would never resume.
        val outcome: Outcome<ArrayList<Notification2>> = runCatching {
            MediaUtils.buildInboxMessages(dataSource.context, batchNotifications)
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { Failure(NotificationError.UNKNOWN) }
        )

        // Exactly one resume per fetch; a second call on the same continuation throws.
        continuation.resume(outcome)
    }

    override fun onFetchFailure(error: String) {
        // Clearing the user lets the next initFetcher call build a fresh fetcher.
        dataSource.userId = null
        val outcome: Outcome<ArrayList<Notification2>> = Failure(NotificationError.UNKNOWN)

        continuation.resume(outcome)
    }

}
