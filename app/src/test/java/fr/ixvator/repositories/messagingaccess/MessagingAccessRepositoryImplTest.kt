/*
 * Checks the messaging access repository when the grant call throws instead of answering. Only an
 * HttpException with status 403 becomes UserNotAllowed, while a 500 HttpException and an
 * IOException both become Generic.
 */
package fr.ixvator.repositories.messagingaccess

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class MessagingAccessRepositoryImplTest {

    private fun grantFailingWith(error: Throwable) = runBlocking {
        MessagingAccessRepositoryImpl(object : MessagingAccessApiService {
            // The stub throws from the suspend call itself, so the repository must catch the
            // exception rather than read a status from a returned response.
            override suspend fun grantAccess(): Response<Unit> = throw error
        }).grantAccess()
    }

    private fun httpError(code: Int) = HttpException(Response.error<Unit>(code, "".toResponseBody()))

    @Test
    fun `only an http 403 means the user is not allowed`() {
        assertEquals(ResultOf.Failure(MessagingAccessError.UserNotAllowed), grantFailingWith(httpError(403)))
        assertEquals(ResultOf.Failure(MessagingAccessError.Generic), grantFailingWith(httpError(500)))
        assertEquals(ResultOf.Failure(MessagingAccessError.Generic), grantFailingWith(IOException()))
    }
}
