/*
 * Checks toTrackContentActionException. Statuses 404, 429, 400 and 500 each map to their own
 * exception, another status such as 503 becomes Technical, and an IO failure becomes Network.
 */
package fr.ixvator.domains.selfpromotion.error

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class TrackContentExceptionKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own exception, IO is network and the rest technical`() {
        assertEquals(TrackContentException.NotFound, http(404).toTrackContentActionException())
        assertEquals(TrackContentException.TooManyAttempts, http(429).toTrackContentActionException())
        assertEquals(TrackContentException.BadRequest, http(400).toTrackContentActionException())
        assertEquals(TrackContentException.InternalServerError, http(500).toTrackContentActionException())
        // 503 has no exception of its own and falls into Technical, unlike 500.
        assertEquals(TrackContentException.Technical, http(503).toTrackContentActionException())
        assertEquals(TrackContentException.Network, ApiCallFailure.IO(IOException()).toTrackContentActionException())
    }
}
