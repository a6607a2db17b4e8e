/*
 * Checks toOrdersError: IO failures and timeout failures both give Network, while an HTTP failure
 * gives Unknown with its own throwable.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class OrdersErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and an HTTP failure keeps its throwable`() {
        assertEquals(OrdersError.Network, ApiCallFailure.IO(IOException()).toOrdersError())
        assertEquals(OrdersError.Network, ApiCallFailure.Timeout(TimeoutException()).toOrdersError())
        // A 404 gets no dedicated error here and becomes Unknown with the same throwable.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(404, "".toResponseBody())), 404)
        assertEquals(OrdersError.Unknown(http.throwable), http.toOrdersError())
    }
}
