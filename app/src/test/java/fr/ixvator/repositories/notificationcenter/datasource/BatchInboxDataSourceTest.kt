/*
 * Checks the Batch-backed inbox source under Robolectric. Before configureWith, refresh and
 * markAllAsSeen publish nothing, and both shared flows keep an empty replay cache. After
 * configuration, an empty list and an unread count of 0 are emitted. The second test swaps in a
 * fetcher that never calls back. It then drives the main looper's virtual clock to show each fetch
 * is abandoned with BatchError after 30 seconds.
 */
package fr.ixvator.repositories.notificationcenter.datasource

import android.os.Handler
import android.os.Looper
import com.batch.android.UnansweredInboxFetcher
import fr.ixvator.libraries.notificationcentercore.NotificationCenterError
import fr.ixvator.libraries.resultof.ResultOf
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatchInboxDataSourceTest {

    @Test
    fun `nothing is fetched before the inbox is configured, then the fetched list and its unread count are emitted`() = runBlocking {
        val source = BatchInboxDataSource(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)

        source.refresh()
        source.markAllAsSeen()
        // The casts rely on both flows being SharedFlow instances. Reading replayCache shows
        // nothing was emitted, where first() would suspend forever.
        assertEquals(emptyList<Any>(), (source.getNotifications() as SharedFlow).replayCache)
        assertEquals(emptyList<Any>(), (source.getUnSeenUnreadNotificationsCount() as SharedFlow).replayCache)
        assertFalse(source.hasMore())

        source.configureWith("user-1", "key-1")

        assertEquals(ResultOf.Success(emptyList<Any>()), source.getNotifications().first())
        assertEquals(listOf(0), source.getUnSeenUnreadNotificationsCount().take(1).toList())
        assertFalse(source.hasMore())
    }

    @Test
    fun `a fetch that the inbox never answers is given up after 30 seconds with a Batch error`() {
        // Running coroutines on the main looper puts their delays under Robolectric's paused
        // clock, so idleFor moves past the timeout without waiting in real time.
        val dispatcher = Handler(Looper.getMainLooper()).asCoroutineDispatcher()
        val scope = CoroutineScope(dispatcher)
        val looper = shadowOf(Looper.getMainLooper())
        val source = BatchInboxDataSource(RuntimeEnvironment.getApplication(), dispatcher)
        val results = mutableListOf<Any>()
        scope.launch { source.configureWith("user-1", "key-1") }
        looper.idle()
        // Replaces the private fetcher field by reflection once configuration has run. Later
        // refresh and loadMore calls then go to a fetcher that never answers.
        BatchInboxDataSource::class.java.getDeclaredField("fetcher").apply { isAccessible = true }
            .set(source, UnansweredInboxFetcher())
        scope.launch { source.getNotifications().collect { results += it } }
        looper.idle()

        scope.launch { source.refresh() }
        // At 29 seconds only the earlier empty success has been collected. Two more seconds pass
        // the 30-second limit, and the failure appears.
        looper.idleFor(Duration.ofSeconds(29))
        assertEquals(listOf(ResultOf.Success(emptyList<Any>())), results)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(ResultOf.Failure(NotificationCenterError.BatchError), results.last())

        scope.launch { source.loadMore() }
        // loadMore times out the same way, which adds the third result.
        looper.idleFor(Duration.ofSeconds(31))
        assertEquals(3, results.size)
        assertEquals(ResultOf.Failure(NotificationCenterError.BatchError), results.last())
        scope.cancel()
    }
}
