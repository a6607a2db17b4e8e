/*
 * Checks toChange2faError: 403 means the phone is already used and 429 too many attempts. An IO
 * failure is Network, and every other status, as well as a parsing failure, is Technical.
 */
package fr.ixvator.repositories.ralnera.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class Change2faErrorKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `403 means the phone is already used, 429 too many attempts, IO network and the rest technical`() {
        assertEquals(Change2faError.PhoneAlreadyUsed, http(403).toChange2faError())
        assertEquals(Change2faError.TooManyAttempts, http(429).toChange2faError())
        assertEquals(Change2faError.Technical, http(500).toChange2faError())
        assertEquals(Change2faError.Network, ApiCallFailure.IO(IOException()).toChange2faError())
        // A Parsing failure is neither HTTP nor IO, so it takes the Technical branch like an
        // unlisted status.
        assertEquals(Change2faError.Technical, ApiCallFailure.Parsing(Exception("bad json")).toChange2faError())
    }
}
