package fr.ixvator.repositories.notificationcenter.datasource

import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchInboxDataSourceTest {

    @Test
    fun `nothing is fetched before the inbox is configured, then the fetched list and its unread count are emitted`() = runBlocking {
        val source = BatchInboxDataSource(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)

        source.refresh()
        source.markAllAsSeen()
        assertEquals(emptyList<Any>(), (source.getNotifications() as SharedFlow).replayCache)
        assertEquals(emptyList<Any>(), (source.getUnSeenUnreadNotificationsCount() as SharedFlow).replayCache)
        assertFalse(source.hasMore())

        source.configureWith("user-1", "key-1")

        assertEquals(ResultOf.Success(emptyList<Any>()), source.getNotifications().first())
        assertEquals(listOf(0), source.getUnSeenUnreadNotificationsCount().take(1).toList())
        assertFalse(source.hasMore())
    }
}
