/*
 * Checks NetworkBoundResource on a 304 answer: the resource is served from the disk cache entry
 * for the given etag and ends in Success.
 */
package fr.ixvator.repositories.common

import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Single
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class NetworkBoundResourceTest {

    /**
     * Subclass whose network always answers 304, whose memory cache is always empty and whose disk
     * cache is a fixed map keyed by etag.
     */
    private class FakeResource(private val disk: Map<String?, String>) : NetworkBoundResource<String>() {
        /**
         * Retrofit's Response.error needs a raw response that is not 2xx; 304 meets that and
         * models "Not Modified".
         */
        private val notModified = Response.error<String>(
            "".toResponseBody(),
            okhttp3.Response.Builder()
                .code(304).message("Not Modified").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build(),
        )
        override fun getDiskCache(eTag: String?): String? = disk[eTag]
        override fun getMemoryCache(): String? = null
        override fun getNetworkData(): Single<Response<String>> = Single.just(notModified)
        /**
         * Ignores cache updates, so only the disk map supplies data.
         */
        override fun updateCache(eTag: String?, data: String) = Unit
        /**
         * Collects every emission, with the lambda always asking to fetch, and returns the last
         * one.
         */
        fun last(eTag: String) = getResource(eTag) { true }.toList().blockingGet().last()
    }

    @Test
    fun `not modified answers from the disk copy of the etag`() {
        // The etag "v1" finds "disk", which the 304 path must return as the data.
        val last = FakeResource(mapOf("v1" to "disk")).last("v1")

        assertTrue(last is Resource.Success)
        assertEquals("disk", last.data)
    }
}
