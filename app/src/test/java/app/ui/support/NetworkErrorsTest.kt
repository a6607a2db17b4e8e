/*
 * Checks how network failures become UI error codes. An HTTP failure carries its status: 429 gives
 * the too-many-requests code and 503 gives the unknown code. An I/O failure gives the network
 * code.
 */
package app.ui.support

import app.result.HttpError
import app.result.IoError
import app.ui.support.NetworkErrors.toErrorCode
import errors.ErrorCodeNetwork
import errors.ErrorCodeTooManyRequests
import errors.ErrorCodeUnknown
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class NetworkErrorsTest {

    /**
     * Builds an HttpError whose wrapped Retrofit exception and stated status use the same code,
     * with an empty error body.
     */
    private fun httpError(code: Int) =
        HttpError(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a failure maps to the error code of its status, an io failure to the network code`() {
        assertEquals(ErrorCodeTooManyRequests, httpError(429).toErrorCode())
        assertEquals(ErrorCodeUnknown, httpError(503).toErrorCode())
        assertEquals(ErrorCodeNetwork, IoError(IOException()).toErrorCode())
    }
}
