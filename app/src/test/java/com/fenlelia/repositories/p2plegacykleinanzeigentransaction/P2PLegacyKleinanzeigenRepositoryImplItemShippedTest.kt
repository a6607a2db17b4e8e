/*
 * Tests that itemShipped turns the domain PaymentItemShippedRequest into a
 * PaymentItemShippedRequestBody with the same carrier name and tracking number. The body is sent
 * to the API together with the user and conversation ids, and a 204 answer is read as
 * Success(true). The API here records each call as a Triple and always answers 204. Every other
 * API method throws.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentItemShippedRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplItemShippedTest {

    /**
     * Each call's user id, conversation id and request body, in call order.
     */
    private val shipped = mutableListOf<Triple<String, String, PaymentItemShippedRequestBody>>()

    /**
     * Any API method other than itemShipped throws UnsupportedOperationException naming the
     * method.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    @Test
    fun `a shipped item is reported with its carrier and tracking number`() {
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun itemShipped(userId: String, conversationId: String, requestBody: PaymentItemShippedRequestBody): Response<Unit> {
                shipped += Triple(userId, conversationId, requestBody)
                return Response.success(204, Unit)
            }
        }

        val result = runBlocking {
            P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper())
                .itemShipped("user", "conversation", PaymentItemShippedRequest(carrierName = "DHL", trackingNumber = "T-42"))
        }

        assertEquals(ResultOf.Success(true), result)
        // One call must have been made. The comparison needs the request body to compare equal by
        // its values, with carrierName first and trackingNumber second in its constructor.
        assertEquals(listOf(Triple("user", "conversation", PaymentItemShippedRequestBody("DHL", "T-42"))), shipped)
    }
}
