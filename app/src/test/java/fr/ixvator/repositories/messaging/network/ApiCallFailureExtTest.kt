/*
 * Checks which API call failures count as reportable. Unknown and Parsing failures do, while IO,
 * Timeout and Http failures do not.
 */
package fr.ixvator.repositories.messaging.network

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiCallFailureExtTest {

    @Test
    fun `only unknown and parsing failures are reported, not the expected network or status ones`() {
        assertTrue(ApiCallFailure.Unknown(IllegalStateException()).isReportable())
        assertTrue(ApiCallFailure.Parsing(IllegalArgumentException()).isReportable())
        assertFalse(ApiCallFailure.IO(IOException()).isReportable())
        assertFalse(ApiCallFailure.Timeout(TimeoutException()).isReportable())
        // Even a 500 server error is not reportable, so reporting depends on the kind of failure
        // and not on its status code.
        assertFalse(ApiCallFailure.Http(HttpException(Response.error<Any>(500, "".toResponseBody())), 500).isReportable())
    }
}
