package fr.ixvator.libraries.pubnative.viewcontainers

import fr.ixvator.libraries.pubtracker.PubNativeTrackerImpl
import fr.ixvator.libraries.pubtracker.PubTrackingClient
import java.net.URL
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PubNativeViewModelTest {

    @Test
    fun `creating a native fires each of its tracker urls, a click without url fires nothing`() {
        val fired = Collections.synchronizedList(mutableListOf<String>())
        val done = CountDownLatch(3)
        val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            fired += "${chain.request().method} ${chain.request().url}"
            done.countDown()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()
        val viewModel = PubNativeViewModel(PubNativeTrackerImpl(PubTrackingClient(okHttpClient)))

        viewModel.trackOnNativeCreated(listOf(URL("https://t.test/a"), URL("https://t.test/b")))
        viewModel.trackOnNativeCreated(null)
        viewModel.trackOnNativeClicked(null)
        viewModel.trackOnNativeClicked(URL("https://t.test/click"))

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(
            listOf("GET https://t.test/a", "GET https://t.test/b", "GET https://t.test/click"),
            fired.sorted()
        )
    }
}
