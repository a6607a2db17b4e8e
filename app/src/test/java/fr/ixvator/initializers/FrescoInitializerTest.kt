/*
 * Checks the Fresco pipeline configuration built by FrescoInitializer. Network images are fetched
 * through OkHttp, downsampling is always on, and a single request-logging listener is registered.
 * The initializer's dependencies list only the Firebase initializer, so that initializer is run
 * first.
 */
package fr.ixvator.initializers

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.imagepipeline.listener.RequestLoggingListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrescoInitializerTest {

    @Test
    fun `the pipeline fetches over OkHttp, downsamples and logs requests, after Firebase is set up`() {
        val initializer = FrescoInitializer()
        val config = initializer.builder(RuntimeEnvironment.getApplication()).build()

        assertTrue(config.networkFetcher is OkHttpNetworkFetcher)
        assertEquals(DownsampleMode.ALWAYS, config.downsampleMode)
        // single() fails if there is not exactly one listener, so no other listener may be added.
        assertTrue(config.requestListeners.single() is RequestLoggingListener)
        assertEquals(listOf(FirebaseInitializer::class.java), initializer.dependencies())
    }
}
