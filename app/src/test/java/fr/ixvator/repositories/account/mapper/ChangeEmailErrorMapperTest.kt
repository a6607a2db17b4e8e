/*
 * Tests how network failures of the email change call become ChangeEmailError values. Connection
 * failures become Network, parsing failures Technical, and HTTP codes 409 and 429 their own
 * errors. Any other HTTP code falls back to Technical.
 */
package fr.ixvator.repositories.account.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.account.errors.ChangeEmailError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

class ChangeEmailErrorMapperTest {

    /**
     * Builds an HTTP failure with an empty body; only the status code varies between cases.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun connectionFailuresAreNetworkAndParsingIsTechnical() {
        // IO and timeout failures both count as Network.
        assertEquals(ChangeEmailError.Network, ApiCallFailure.IO(IOException()).toChangeEmailError())
        assertEquals(ChangeEmailError.Network, ApiCallFailure.Timeout(TimeoutException()).toChangeEmailError())
        // A parsing failure is not a connection problem, so it is Technical.
        assertEquals(ChangeEmailError.Technical, ApiCallFailure.Parsing(RuntimeException()).toChangeEmailError())
    }

    @Test
    fun httpStatusesMapToTheirErrorsAndOthersFallBackToTechnical() {
        assertEquals(ChangeEmailError.ConflictEmail, http(409).toChangeEmailError())
        assertEquals(ChangeEmailError.TooManyRequest, http(429).toChangeEmailError())
        // 500 has no mapping of its own, so it falls back to Technical.
        assertEquals(ChangeEmailError.Technical, http(500).toChangeEmailError())
    }
}
