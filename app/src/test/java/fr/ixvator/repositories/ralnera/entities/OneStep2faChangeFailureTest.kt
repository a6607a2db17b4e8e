/*
 * Checks toOneStep2faChangeFailure: HTTP 400, 401, 404 and 503 each map to their own
 * OneStep2faChangeFailure. Any other status, here 500, is Technical, and an IO failure is Network.
 */
package fr.ixvator.repositories.ralnera.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class OneStep2faChangeFailureTest {

    /**
     * Builds an HTTP failure with an empty error body, so only the status code varies between
     * cases.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own failure, IO is network and the rest technical`() {
        assertEquals(OneStep2faChangeFailure.BadRequest, http(400).toOneStep2faChangeFailure())
        assertEquals(OneStep2faChangeFailure.Unauthorized, http(401).toOneStep2faChangeFailure())
        assertEquals(OneStep2faChangeFailure.NotFound, http(404).toOneStep2faChangeFailure())
        assertEquals(OneStep2faChangeFailure.ServiceUnavailable, http(503).toOneStep2faChangeFailure())
        // 500 is not among the listed statuses, so it falls to Technical.
        assertEquals(OneStep2faChangeFailure.Technical, http(500).toOneStep2faChangeFailure())
        assertEquals(OneStep2faChangeFailure.Network, ApiCallFailure.IO(IOException()).toOneStep2faChangeFailure())
    }
}
