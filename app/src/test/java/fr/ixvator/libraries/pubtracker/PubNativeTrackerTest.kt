/*
 * Checks that PubNativeTrackerImpl sends each ad URL through PubTrackingClient exactly once. An
 * interceptor records every request URL, answers 204 itself and counts down a latch of three. The
 * visibility call with two URLs plus one non-null click must give exactly three requests, and a
 * null click gives none.
 */
package fr.ixvator.libraries.pubtracker

import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PubNativeTrackerTest {

    @Test
    fun `the visibility fires every ad URL and a click its own, through the tracking client`() {
        // Requests run on the dispatcher's threads, so the list is synchronized.
        val fired = java.util.Collections.synchronizedList(mutableListOf<String>())
        // Three requests: two view URLs and one click URL.
        val allFired = CountDownLatch(3)
        // Answers each request on this machine, so no call leaves it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            fired += chain.request().url.toString()
            allFired.countDown()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body("".toResponseBody()).build()
        }.build()
        val tracker: PubNativeTracker = PubNativeTrackerImpl(PubTrackingClient(client))

        tracker.trackGlobalVisibility(URL("https://ads.example/view/1"), URL("https://ads.example/view/2"))
        // A null click URL fires nothing; a fourth recorded URL would fail the final check.
        tracker.trackOnClick(null)
        tracker.trackOnClick(URL("https://ads.example/click"))

        // The latch waits for the three expected requests.
        assertTrue(allFired.await(5, TimeUnit.SECONDS))
        // Shutting down the executor and awaiting its termination ensures no request is still
        // running when the list is read.
        client.dispatcher.executorService.shutdown()
        assertTrue(client.dispatcher.executorService.awaitTermination(5, TimeUnit.SECONDS))
        // Sorting removes any dependence on the order in which the requests finished.
        assertEquals(
            listOf("https://ads.example/click", "https://ads.example/view/1", "https://ads.example/view/2"),
            fired.sorted(),
        )
    }
}
