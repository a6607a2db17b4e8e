/*
 * Checks how API call failures become order exceptions: an HTTP 409 conflict maps to
 * OrderAlreadyExists, while another status such as 400 and an I/O failure both map to
 * TechnicalException.
 */
package fr.ixvator.repositories.lanvonia.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.lanvonia.exception.OrderException
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ExceptionMapperTest {

    /**
     * Puts the same status into the wrapped HttpException and into the failure's own code, so the
     * two cannot disagree.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a 409 means the order already exists and every other failure is technical`() {
        assertEquals(OrderException.OrderAlreadyExists, http(409).toOrderException())
        assertEquals(OrderException.TechnicalException, http(400).toOrderException())
        assertEquals(OrderException.TechnicalException, ApiCallFailure.IO(IOException()).toOrderException())
    }
}
