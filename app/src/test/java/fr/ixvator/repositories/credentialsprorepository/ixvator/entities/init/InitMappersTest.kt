/*
 * Checks toInitFailure on ApiCallFailure. Each of the statuses 403, 404, 409, 422, 429 and 503 has
 * its own InitFailure, any other status such as 500 is Technical, and an IO failure is Network.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

import fr.ixvator.libraries.network.entity.ApiCallFailure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class InitMappersTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `each known status has its own failure and others are technical`() {
        assertEquals(
            listOf(
                InitFailure.Forbidden, InitFailure.NotFound, InitFailure.Conflict, InitFailure.UnprocessableEntity,
                InitFailure.TooManyRequest, InitFailure.ServiceUnavailable, InitFailure.Technical
            ),
            listOf(403, 404, 409, 422, 429, 503, 500).map { http(it).toInitFailure() }
        )
        assertEquals(InitFailure.Network, ApiCallFailure.IO(IOException()).toInitFailure())
    }
}
