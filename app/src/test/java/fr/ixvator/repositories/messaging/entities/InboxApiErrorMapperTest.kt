/*
 * Checks the mapping of inbox API failures to messaging errors. HTTP 404 and 401 map to
 * NotFoundError and AuthenticationError, and 503 is retryable. Unknown failures are sorted by
 * their cause: messaging-not-activated and ineligible-user causes keep their own errors, and
 * another cause is UnknownError. I/O maps to NetworkError.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.messaging.MessagingNotActivatedException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class InboxApiErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `http statuses map to messaging errors and only 500 to 505 are retryable`() {
        assertEquals(MessagingError.NotFoundError, http(404).toMessagingError())
        assertEquals(MessagingError.AuthenticationError, http(401).toMessagingError())
        assertEquals(MessagingError.RetryableError, http(503).toMessagingError())
        // 507 sits just past the retryable 500 to 505 band, so it falls through to UnknownError.
        assertEquals(MessagingError.UnknownError, http(507).toMessagingError())
    }

    @Test
    fun `messaging not activated and ineligible users have their own errors`() {
        assertEquals(MessagingError.MessagingNotActivatedError, ApiCallFailure.Unknown(MessagingNotActivatedException).toMessagingError())
        assertEquals(MessagingError.UserNotEligible, ApiCallFailure.Unknown(UserNotEligibleException()).toMessagingError())
        assertEquals(MessagingError.NetworkError, ApiCallFailure.IO(IOException()).toMessagingError())
        assertEquals(MessagingError.UnknownError, ApiCallFailure.Unknown(IllegalStateException()).toMessagingError())
    }
}
