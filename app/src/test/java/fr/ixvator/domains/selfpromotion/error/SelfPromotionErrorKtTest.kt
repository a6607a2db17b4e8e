/*
 * Checks toSelfPromotionError. HTTP 404 and 429 get their own errors, and 500 becomes Technical.
 * IO and timeout failures both become Network, and a parsing failure becomes Technical.
 */
package fr.ixvator.domains.selfpromotion.error

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SelfPromotionErrorKtTest {

    /**
     * Wraps a Retrofit error response with an empty body. The status code is given twice, once
     * inside the HttpException and once as the failure's own field.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `HTTP statuses, connectivity and other failures map to their self-promotion errors`() {
        assertEquals(SelfPromotionError.NotFound, http(404).toSelfPromotionError())
        assertEquals(SelfPromotionError.TooManyAttempts, http(429).toSelfPromotionError())
        assertEquals(SelfPromotionError.Technical, http(500).toSelfPromotionError())
        assertEquals(SelfPromotionError.Network, ApiCallFailure.IO(IOException()).toSelfPromotionError())
        assertEquals(SelfPromotionError.Network, ApiCallFailure.Timeout(TimeoutException()).toSelfPromotionError())
        assertEquals(SelfPromotionError.Technical, ApiCallFailure.Parsing(IllegalStateException()).toSelfPromotionError())
    }
}
