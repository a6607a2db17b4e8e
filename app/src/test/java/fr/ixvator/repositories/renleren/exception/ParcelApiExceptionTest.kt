/*
 * Checks toParcelApiException. The statuses 400, 401, 403, 404 and 409 each map to their own
 * ParcelApiException. Any other status, and an IO failure, map to GenericException.
 */
package fr.ixvator.repositories.renleren.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ParcelApiExceptionTest {

    /**
     * The status is given twice, inside the HttpException and as the second argument; both are
     * equal here, so the test does not show which one the mapping reads.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `each listed status gives its own exception and the rest are generic`() {
        assertEquals(ParcelApiException.InvalidParameterException, http(400).toParcelApiException())
        assertEquals(ParcelApiException.MissingAuthTokenException, http(401).toParcelApiException())
        assertEquals(ParcelApiException.NotAllowedException, http(403).toParcelApiException())
        assertEquals(ParcelApiException.ParcelNotFoundException, http(404).toParcelApiException())
        assertEquals(ParcelApiException.ConflictException, http(409).toParcelApiException())
        // 500 is not among the listed statuses, so it falls through to the generic case.
        assertEquals(ParcelApiException.GenericException, http(500).toParcelApiException())
        assertEquals(ParcelApiException.GenericException, ApiCallFailure.IO(IOException()).toParcelApiException())
    }
}
