/*
 * Checks the mapping of API call failures to delete conversation errors. 401 and 403 both count as
 * authentication errors. Another status such as 500 is Technical, an I/O failure is Network, and a
 * parsing failure falls through to UnknownError.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DeleteConversationErrorMapperTest {

    /**
     * Builds an Http failure from an empty error response, with the same status in the exception
     * and in the failure's code.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `401 and 403 are authentication errors, other statuses technical, IO network and the rest unknown`() {
        assertEquals(DeleteConversationError.AuthenticationError, http(401).toDeleteConversationError())
        assertEquals(DeleteConversationError.AuthenticationError, http(403).toDeleteConversationError())
        assertEquals(DeleteConversationError.Technical, http(500).toDeleteConversationError())
        assertEquals(DeleteConversationError.Network, ApiCallFailure.IO(IOException()).toDeleteConversationError())
        assertEquals(DeleteConversationError.UnknownError, ApiCallFailure.Parsing(Exception("bad json")).toDeleteConversationError())
    }
}
