/*
 * Checks createHttpClient: the given cache, authenticator and interceptors are set in order, and
 * the default timeouts are 30 seconds each. The extended option doubles the connect and write
 * timeouts, while the read timeout stays at 30 seconds.
 */
package fr.ixvator.libraries.network.utils

import java.io.File
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OkHttpUtilsKtTest {

    private val cache = Cache(File("build/okhttp-utils-test-cache"), 1024)
    /**
     * Two distinct pass-through interceptors make the order check meaningful.
     */
    private val first = Interceptor { it.proceed(it.request()) }
    private val second = Interceptor { it.proceed(it.request()) }

    @Test
    fun `the client carries the given parts and the basic timeouts`() {
        val client = createHttpClient(cache, Authenticator.NONE, listOf(first, second))

        assertSame(cache, client.cache)
        assertSame(Authenticator.NONE, client.authenticator)
        assertEquals(listOf(first, second), client.interceptors)
        // The three values are the connect, read and write timeouts in milliseconds.
        assertEquals(listOf(30_000, 30_000, 30_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
    }

    @Test
    fun `extended timeouts double connect and write but keep the read timeout`() {
        val client = createHttpClient(cache, Authenticator.NONE, emptyList(), isExtendedTimeout = true)

        assertEquals(listOf(60_000, 30_000, 60_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
    }
}
