/*
 * Checks toTalviViaError: an IO failure becomes NetworkError. Any other failure, such as an HTTP
 * 500, becomes UnknownError holding that failure's throwable, compared by identity since
 * exceptions keep the default equals.
 */
package fr.ixvator.repositories.realestatelongerform.mappers

import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class TalviViaErrorMapperTest {

    /**
     * The error body is empty; only the status is set.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `IO is a network error and any other failure keeps its throwable`() {
        assertEquals(TalviViaError.NetworkError, ApiCallFailure.IO(IOException()).toTalviViaError())
        val http = http(500)
        assertEquals(TalviViaError.UnknownError(http.throwable), http.toTalviViaError())
    }
}
