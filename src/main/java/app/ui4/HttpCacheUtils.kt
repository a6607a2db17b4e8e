/*
 * Holds Volley helpers: one builds a 304 response from a request's cache entry, and one reads a
 * stream fully into bytes using pooled buffers. It also holds a suspending gesture-observer
 * wrapper and two list-suffix checks. For the 304 case, headers from the not-modified response win
 * over cached headers of the same name, compared case-insensitively, while the body comes from the
 * cache.
 */
package app.ui4

import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import gestures.GestureObserver
import input.InputScope
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.TreeSet

object HttpCacheUtils {

    /**
     * Running observe inside a new coroutineScope means this function returns only after observe
     * and any work started in that scope has finished.
     */
    suspend fun InputScope.observeGestures(observer: GestureObserver) {
        coroutineScope {
            observer.observe(this@observeGestures)
        }
    }

    fun buildNotModifiedResponse(
        request: Request<*>,
        requestTimestampMillis: Long,
        cacheNotValidHeaders: List<Header>
    ): NetworkResponse {

        // With no cache entry there is no body to reuse, so the response has null data and only
        // the 304's own headers.
        val cacheEntry = request.cacheEntry ?: return NetworkResponse(
            304,
            null,
            true,
            requestTimestampMillis,
            cacheNotValidHeaders
        )

        //start with headers from not valid cache headers
        val cacheNotValidHeadersMap = TreeSet<String>(String.CASE_INSENSITIVE_ORDER).apply {
            if (cacheNotValidHeaders.isNotEmpty()) {
                cacheNotValidHeaders.forEach {
                    add(it.name)
                }
            }
        }

        val mergedHeaders = ArrayList(cacheNotValidHeaders)

        //add cache valid headers only if we don't have not valid cache headers with same name
        if (cacheEntry.allResponseHeaders != null) {
            // allResponseHeaders is used first because it can hold repeated names, while
            // responseHeaders is a map with one value per key. Example: the 304 has ETag, and the
            // cache has etag and Content-Type, so the result holds the 304's ETag plus the cached
            // Content-Type.
            if (cacheEntry.allResponseHeaders!!.isNotEmpty()) {
                cacheEntry.allResponseHeaders!!.forEach {
                    if (cacheNotValidHeadersMap.contains(it.name).not()) {
                        mergedHeaders.add(it)
                    }
                }
            }
        } else if (cacheEntry.responseHeaders.isNotEmpty()) {
            cacheEntry.responseHeaders.forEach {
                if (cacheNotValidHeadersMap.contains(it.key).not()) {
                    mergedHeaders.add(Header(it.key, it.value))
                }
            }
        }

        return NetworkResponse(
            304,
            cacheEntry.data,
            true,
            requestTimestampMillis,
            mergedHeaders
        )
    }

    @Throws(IOException::class)
    fun readStreamToBytes(
        inputStream: InputStream,
        contentLength: Int,
        pool: ByteArrayPool
    ): ByteArray {
        var byteArrayPoolBuffer: ByteArray? = null
        // contentLength sets only the stream's starting capacity. Reading continues until end of
        // stream however long the stream is.
        val baos = PoolingByteArrayOutputStream(pool, contentLength)
        try {
            byteArrayPoolBuffer = pool.getBuf(1024)
            var bytesRead: Int
            while (inputStream.read(byteArrayPoolBuffer).also { bytesRead = it } != -1) {
                baos.write(byteArrayPoolBuffer, 0, bytesRead)
            }
            // The byte array is built before the finally block runs, so closing the output stream
            // afterwards does not affect the returned data.
            return baos.toByteArray()
        } finally {
            // A failure to close the input is only logged, so a read that succeeded still returns
            // its bytes and the pooled buffers are still released.
            try {
                // Close the InputStream
                inputStream.close()
            } catch (e: IOException) {
                VolleyLog.d("Error occurred when closing InputStream")
            }
            pool.returnBuf(byteArrayPoolBuffer)
            baos.close()
        }
    }

    fun <T> List<T>.endsWith(  list: List<T>  ): Boolean {
        // True when the value that Rd0.F_2.v0 returns for this list and list.size is equal to
        // list.
        return Rd0.F_2.v0(this, list.size) == list
    }

    fun <T> List<T>.endsWithAny(  other: List<Any?>  ): Boolean {
        // True if any element of other, after conversion by Rd0.v_2.c, matches in the same way as
        // endsWith does. An empty other gives false.
        return other.any {
            val candidate = Rd0.v_2.c(it)
            Rd0.F_2.v0(this, candidate.size) == candidate
        }
    }
}
