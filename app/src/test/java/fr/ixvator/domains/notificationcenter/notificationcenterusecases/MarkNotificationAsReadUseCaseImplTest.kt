/*
 * Checks that marking notifications as read reaches the repository by id for a single item and
 * through the bulk call for all of them. RecordingRepository throws from every member these two
 * actions should not touch, so any other repository call fails the test. It logs the two read
 * calls in order. The use case takes a NotificationItem and is expected to pass on only its id.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

import android.content.Context
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.domains.notificationcenter.entities.Notification
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.notificationcentercore.NotificationItem
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkNotificationAsReadUseCaseImplTest {

    private class RecordingRepository : NotificationCenterRepository {
        val calls = mutableListOf<String>()
        /**
         * error(...) throws IllegalStateException, which turns any unexpected call into a test
         * failure.
         */
        override fun hasMore(): Boolean = error("not called")
        override fun fetchNotifications(userId: String): Flow<ResultOf<List<Notification>, NotificationCenterError>> = error("not called")
        override fun getUnseenUnreadNotificationsCount(userId: String): Flow<Int> = error("not called")
        override suspend fun refresh() = error("not called")
        override suspend fun loadMore() = error("not called")
        override suspend fun login(userId: String) = error("not called")
        override suspend fun markAllAsSeen() = error("not called")
        override suspend fun markAllNotificationsAsRead() { calls += "all" }
        override suspend fun markNotificationAsRead(notificationId: String) { calls += "one:$notificationId" }
        override fun displayInApp(context: Context, notificationId: String) = error("not called")
    }

    @Test
    fun `one notification is marked read by its id and all of them at once`() = runBlocking {
        val repository = RecordingRepository()
        val useCase = MarkNotificationAsReadUseCaseImpl(repository)
        // Only the id matters to the expected call; the other arguments just fill the constructor.
        val notification = NotificationItem(
            id = "notif-3", title = "Title", content = "Content", image = null,
            type = NotificationItem.NotificationItemType.LowerPrice("lower_price"), read = false,
            deeplink = null, landingMessage = false, sender = "sender-1", isSponsored = false,
        )

        useCase(notification)
        useCase.markAllAsRead()

        // The single mark comes first, logged with its id as "one:notif-3", followed by the bulk
        // call logged as "all".
        assertEquals(listOf("one:notif-3", "all"), repository.calls)
    }
}
