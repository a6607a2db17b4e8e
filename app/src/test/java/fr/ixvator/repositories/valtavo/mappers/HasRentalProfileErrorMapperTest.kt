/*
 * Verifies toHasRentalProfileError: IO and timeout failures are both Network. An HTTP failure,
 * even a 404, has no case of its own and becomes Unknown holding its throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.HasRentalProfileError
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HasRentalProfileErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and an HTTP failure keeps its throwable`() {
        assertEquals(HasRentalProfileError.Network, ApiCallFailure.IO(IOException()).toHasRentalProfileError())
        assertEquals(HasRentalProfileError.Network, ApiCallFailure.Timeout(TimeoutException()).toHasRentalProfileError())
        // Built inline with the status given to both the exception and the failure; even this 404
        // must fall to Unknown.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(404, "".toResponseBody())), 404)
        assertEquals(HasRentalProfileError.Unknown(http.throwable), http.toHasRentalProfileError())
    }
}
