/*
 * Checks toOrderDetailsError: HTTP 404, 406 and 410 give NotFound, NotAcceptable and Gone. An IO
 * failure gives Network, and any other code gives Unknown with the failure's own throwable. http
 * wraps a Retrofit error response with an empty body into an Http failure carrying the same code.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class OrderDetailsErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `404, 406 and 410 get their own error, IO is network and the rest keep the throwable`() {
        assertEquals(OrderDetailsError.NotFound, http(404).toOrderDetailsError())
        assertEquals(OrderDetailsError.NotAcceptable, http(406).toOrderDetailsError())
        assertEquals(OrderDetailsError.Gone, http(410).toOrderDetailsError())
        assertEquals(OrderDetailsError.Network, ApiCallFailure.IO(IOException()).toOrderDetailsError())
        val other = http(500)
        // 500 has no dedicated case, so it falls through to Unknown.
        assertEquals(OrderDetailsError.Unknown(other.throwable), other.toOrderDetailsError())
    }
}
