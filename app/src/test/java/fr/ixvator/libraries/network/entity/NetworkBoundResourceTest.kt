/*
 * Drives NetworkBoundResource through a fake whose network answer, memory copy and disk copies are
 * fixed, and checks the emitted Resource sequence. Each run emits a Loading carrying the cached
 * data, then one final item: a Success from the network or the disk, or an Error chosen by status
 * code and body. Fetched bodies are written back through updateCache under the response ETag.
 */
package fr.ixvator.libraries.network.entity

import io.reactivex.rxjava3.core.Single
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class NetworkBoundResourceTest {

    /**
     * Disk copies are keyed by ETag, with null as the key for an entry that has none; updates
     * records each updateCache call in order.
     */
    private class FakeResource(
        private val network: Response<String>,
        private val memory: String? = null,
        private val disk: Map<String?, String> = emptyMap(),
    ) : NetworkBoundResource<String, Unit>() {
        val updates = mutableListOf<Pair<String?, String>>()
        override fun getNetworkData(params: Unit?): Single<Response<String>> = Single.just(network)
        override fun getDiskCache(eTag: String?): String? = disk[eTag]
        override fun updateCache(eTag: String?, data: String) {
            updates += eTag to data
        }
        override fun getMemoryCache(): String? = memory
    }

    /**
     * toList collects every emission once the stream completes, so the result holds the Loading
     * item and the final one.
     */
    private fun FakeResource.emissions(eTag: String? = null, shouldFetch: (String?) -> Boolean) =
        getResource(eTag = eTag, shouldFetch = shouldFetch).toList().blockingGet()

    /**
     * Retrofit's code-based error factory refuses codes below 400, so the 304 here and the 302
     * below are built from a raw OkHttp response.
     */
    private fun notModified() = Response.error<String>(
        "".toResponseBody(),
        okhttp3.Response.Builder()
            .code(304).message("Not Modified").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build())
            .build(),
    )

    @Test
    fun `the cache is emitted as loading then the fetched body is stored under its etag`() {
        val resource = FakeResource(
            network = Response.success("fresh", headersOf("ETag", "v2")),
            memory = "cached",
        )

        // Memory holds cached, so the Loading emission carries it before the network body arrives.
        val emissions = resource.emissions { true }

        assertTrue(emissions[0] is Resource.Loading)
        assertEquals("cached", emissions[0].data)
        assertTrue(emissions[1] is Resource.Success)
        assertEquals("fresh", emissions[1].data)
        assertEquals(listOf<Pair<String?, String>>("v2" to "fresh"), resource.updates)
    }

    @Test
    fun `without a fetch the cached data is the success`() {
        // Memory is empty here, and both emissions carry the disk entry stored under the null
        // ETag.
        val emissions = FakeResource(network = notModified(), disk = mapOf(null to "disk")).emissions { false }

        assertEquals(listOf("disk", "disk"), emissions.map { it.data })
        assertTrue(emissions[1] is Resource.Success)
    }

    @Test
    fun `not modified answers from the disk copy of the etag or fails without one`() {
        // The ETag passed in, v1, is the disk key looked up when the server answers 304.
        val hit = FakeResource(network = notModified(), disk = mapOf("v1" to "disk")).emissions("v1") { true }
        val miss = FakeResource(network = notModified()).emissions("v1") { true }

        assertTrue(hit[1] is Resource.Success)
        assertEquals("disk", hit[1].data)
        assertTrue(miss[1] is Resource.Error.Generic)
    }

    @Test
    fun `error codes and empty bodies map to their error kinds`() {
        // last skips the Loading emission and keeps only the final result.
        fun last(response: Response<String>) = FakeResource(network = response).emissions { true }.last()

        assertTrue(last(Response.error(404, "".toResponseBody())) is Resource.Error.Client)
        assertTrue(last(Response.error(503, "".toResponseBody())) is Resource.Error.Server)
        assertTrue(last(Response.error(400, "".toResponseBody())) is Resource.Error.Client)
        assertTrue(last(Response.error(500, "".toResponseBody())) is Resource.Error.Server)
        // A 204 whose body is null gives Net204 rather than a generic error.
        assertTrue(last(Response.success<String>(204, null as String?)) is Resource.Error.Net204)
    }

    @Test
    fun `a redirection other than not modified is its own error, and an empty 201 or 200 body too`() {
        fun last(response: Response<String>) = FakeResource(network = response).emissions { true }.last()
        val found = Response.error<String>(
            "".toResponseBody(),
            okhttp3.Response.Builder()
                .code(302).message("Found").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build(),
        )

        assertTrue(last(found) is Resource.Error.Redirection)
        assertTrue(last(Response.success<String>(201, null as String?)) is Resource.Error.Net201)
        // Null bodies on 201 and 200 differ: a 201 has its own error, while a 200 falls to
        // Generic.
        assertTrue(last(Response.success<String>(200, null as String?)) is Resource.Error.Generic)
    }
}
