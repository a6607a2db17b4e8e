/*
 * Checks that the messaging access repository reads the status of a grant answer when the answer
 * comes back through a real Retrofit call instead of a thrown exception. A 403 becomes
 * UserNotAllowed, 500 becomes Generic and 204 becomes Success.
 */
package fr.ixvator.repositories.messagingaccess

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.create

class MessagingAccessRepositoryImplFaultTest {

    /** The real Retrofit service, answered by an interceptor: no network. */
    private fun grantAnsweredWith(code: Int) = runBlocking {
        // The interceptor never calls proceed, so every request gets this canned response with the
        // given code and an empty body, and no connection to localhost is made.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body("".toResponseBody()).build()
        }.build()
        val service: MessagingAccessApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client).build().create()
        MessagingAccessRepositoryImpl(service).grantAccess()
    }

    @Test
    fun `a refused or failed grant answer is a failure, not a success`() {
        assertEquals(ResultOf.Failure(MessagingAccessError.UserNotAllowed), grantAnsweredWith(403))
        assertEquals(ResultOf.Failure(MessagingAccessError.Generic), grantAnsweredWith(500))
        assertEquals(ResultOf.Success(Unit), grantAnsweredWith(204))
    }
}
