/*
 * Checks how toPredefinedMessagesException turns an ApiCallFailure into a
 * PredefinedMessagesException. HTTP 410 becomes DeletedAdException carrying the message of the
 * failure's throwable, and any other status or an IO failure becomes GenericException.
 */
package fr.ixvator.repositories.predefinedmessages

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException.DeletedAdException
import fr.ixvator.repositories.predefinedmessages.PredefinedMessagesException.GenericException
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class PredefinedMessagesRepositoryImplKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a 410 means the ad is deleted and takes the message of the failure`() {
        val failure = http(410)

        val exception = failure.toPredefinedMessagesException()

        assertTrue(exception is DeletedAdException)
        // The message is taken from the HttpException held by the failure.
        assertEquals(failure.throwable.message, exception.message)
    }

    @Test
    fun `other statuses and failures are generic and keep the cause of the failure's throwable`() {
        assertTrue(http(404).toPredefinedMessagesException() is GenericException)
        val cause = IllegalStateException("socket")
        // The IOException has its own inner cause; the mapped exception takes the message offline
        // and that inner cause, not the IOException itself.
        val exception = ApiCallFailure.IO(IOException("offline", cause)).toPredefinedMessagesException()
        assertTrue(exception is GenericException)
        assertEquals("offline", exception.message)
        assertEquals(cause, exception.cause)
    }
}
