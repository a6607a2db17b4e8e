/*
 * Verifies that toLandlordNorraVioError gives statuses 400, 401 and 410 their own error cases and
 * turns an IO failure into Network. Any other status, here 500, stays Unknown holding the
 * failure's throwable.
 */
package fr.ixvator.repositories.seltavik.mappers.norravio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class LandlordNorraVioErrorMapperTest {

    /**
     * The status goes both into the Retrofit exception and into the failure, so the result does
     * not depend on which one the mapper reads.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `statuses 400, 401 and 410 get their own errors, others keep their cause`() {
        assertEquals(LandlordNorraVioError.MalformedJsonBody, http(400).toLandlordNorraVioError())
        assertEquals(LandlordNorraVioError.UnauthorizedUser, http(401).toLandlordNorraVioError())
        assertEquals(LandlordNorraVioError.AdIsGone, http(410).toLandlordNorraVioError())
        // Kept in a variable so Unknown can be compared against this exact throwable instance.
        val failure = http(500)
        assertEquals(LandlordNorraVioError.Unknown(failure.throwable), failure.toLandlordNorraVioError())
        assertEquals(LandlordNorraVioError.Network, ApiCallFailure.IO(IOException()).toLandlordNorraVioError())
    }
}
