/*
 * Builds ServiceEndpoints for an Environment, using the string form of environment.a as the base
 * URL.
 */
package adyen.http

import com.adyen.checkout.core.Environment
import okhttp3.OkHttpClient

internal object EnvironmentMapper {

    private val DEFAULT_HEADERS = mapOf("Content-Type" to "application/json")

    // Shared client, created on first use
    private val lazyClient = lazy {
        OkHttpClient()
    }

    /**
     * Each call returns a new ServiceEndpoints, but all of them share one OkHttpClient and the
     * same JSON Content-Type header map.
     */
    fun createClient(environment: Environment): ServiceEndpoints = ServiceEndpoints(
        client = lazyClient.value,
        baseUrl = environment.a.toString(),
        defaultHeaders = DEFAULT_HEADERS
    )

}
