/*
 * Checks toMeldeVikDataError: HTTP 404 gives NotFound, an IO failure gives Network, and both a 500
 * and a parsing failure fall to Technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class MeldeVikDataErrorKtTest {

    /**
     * The body is left empty; the tests vary only the status, which is kept equal in the exception
     * and in the code field.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a 404 is not found, IO is network and other failures are technical`() {
        assertEquals(MeldeVikDataError.NotFound, http(404).toMeldeVikDataError())
        assertEquals(MeldeVikDataError.Network, ApiCallFailure.IO(IOException()).toMeldeVikDataError())
        assertEquals(MeldeVikDataError.Technical, http(500).toMeldeVikDataError())
        assertEquals(MeldeVikDataError.Technical, ApiCallFailure.Parsing(Exception("bad json")).toMeldeVikDataError())
    }
}
