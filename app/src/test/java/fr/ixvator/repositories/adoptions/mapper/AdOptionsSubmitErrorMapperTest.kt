/*
 * Checks the mapping from ApiCallFailure to AdOptionsSubmitError: HTTP 400 gives
 * MalformedRequestError, 401 NotLoggedError, 403 ForbiddenActionError, and a non-HTTP IO failure
 * GenericError, each holding the failure's own throwable.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AdOptionsSubmitErrorMapperTest {

    /**
     * Builds an HTTP failure whose HttpException and code field carry the same status, with an
     * empty body.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `400, 401 and 403 get their own error, the rest is generic, and each keeps the throwable`() {
        val malformed = http(400)
        // Equality holds only if the mapped error keeps the same throwable instance as the
        // failure.
        assertEquals(AdOptionsSubmitError.MalformedRequestError(malformed.throwable), malformed.toAdOptionsSubmitError())
        val notLogged = http(401)
        assertEquals(AdOptionsSubmitError.NotLoggedError(notLogged.throwable), notLogged.toAdOptionsSubmitError())
        val forbidden = http(403)
        assertEquals(AdOptionsSubmitError.ForbiddenActionError(forbidden.throwable), forbidden.toAdOptionsSubmitError())
        // An IO failure has no status code and still falls into GenericError.
        val io = ApiCallFailure.IO(IOException())
        assertEquals(AdOptionsSubmitError.GenericError(io.throwable), io.toAdOptionsSubmitError())
    }
}
