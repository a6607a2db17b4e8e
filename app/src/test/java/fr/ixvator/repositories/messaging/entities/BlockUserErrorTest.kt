/*
 * Checks the two mappings to block user errors, one from a thrown exception and one from an API
 * call failure. The thrown mapping sends 401 to AuthenticationError, 403 to
 * IntegrationOnGoingError and an IOException to Network, and another status or exception to
 * Technical. The failure mapping gives the same results for a 403 and for I/O, but a parsing
 * failure becomes UnknownError.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class BlockUserErrorTest {

    /**
     * The error body is empty, so only the status code tells the cases apart.
     */
    private fun httpException(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `a thrown error maps 401 to authentication, 403 to integration on going, IO to network, the rest technical`() {
        assertEquals(BlockUserError.AuthenticationError, httpException(401).toBlockedUserError())
        assertEquals(BlockUserError.IntegrationOnGoingError, httpException(403).toBlockedUserError())
        assertEquals(BlockUserError.Technical, httpException(500).toBlockedUserError())
        assertEquals(BlockUserError.Network, IOException().toBlockedUserError())
        assertEquals(BlockUserError.Technical, IllegalStateException().toBlockedUserError())
    }

    @Test
    fun `an api call failure follows the same table but an unknown cause stays unknown`() {
        val http = httpException(403)
        assertEquals(BlockUserError.IntegrationOnGoingError, ApiCallFailure.Http(http, 403).toBlockedUserError())
        assertEquals(BlockUserError.Network, ApiCallFailure.IO(IOException()).toBlockedUserError())
        assertEquals(BlockUserError.UnknownError, ApiCallFailure.Parsing(Exception("bad json")).toBlockedUserError())
    }
}
