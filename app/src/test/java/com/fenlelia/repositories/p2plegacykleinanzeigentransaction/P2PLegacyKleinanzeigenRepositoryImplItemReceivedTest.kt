/*
 * Tests the repository's itemReceived, which reports the API's outcome as a Boolean. A successful
 * response gives Success(true), and an error status such as 409 gives Success(false) rather than a
 * failure. The API returns Response<Unit> here instead of throwing, so the status code decides the
 * result. Only an IOException thrown by the call ends in a ContentNotFoundError failure.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplItemReceivedTest {

    /**
     * User and conversation ids passed to the API, checked after the first call and before the
     * second adds another pair.
     */
    private val received = mutableListOf<Pair<String, String>>()

    /**
     * Any API method but itemReceived throws UnsupportedOperationException naming the method.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    private fun itemReceived(answer: () -> Response<Unit>) = runBlocking {
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun itemReceived(userId: String, conversationId: String): Response<Unit> {
                received += userId to conversationId
                return answer()
            }
        }
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).itemReceived("user", "conversation")
    }

    @Test
    fun `a received item is confirmed for its conversation and a refused status answers false`() {
        // A 204 success with Unit as its body counts as received.
        assertEquals(ResultOf.Success(true), itemReceived { Response.success(204, Unit) })
        assertEquals(listOf("user" to "conversation"), received)
        // The 409 error is returned rather than thrown, so it stays a Success whose value is
        // false.
        assertEquals(ResultOf.Success(false), itemReceived { Response.error(409, "".toResponseBody()) })
    }

    @Test
    fun `a call that cannot reach the server is content not found`() {
        assertEquals(ResultOf.Failure(P2PLegacyKleinanzeigenException.ContentNotFoundError), itemReceived { throw IOException("offline") })
    }
}
