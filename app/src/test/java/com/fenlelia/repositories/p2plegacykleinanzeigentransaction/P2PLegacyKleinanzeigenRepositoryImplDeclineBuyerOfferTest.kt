/*
 * Tests declineBuyerOffer of P2PLegacyKleinanzeigenRepositoryImpl with an API object that
 * overrides only declineBuyerOffer. Every other member is delegated to a reflection proxy that
 * throws UnsupportedOperationException. The override records its arguments in declined, so a test
 * can check that the domain request's offerId and returnUrlType reach
 * PaymentBuyerOfferRequestBody. A 204 must give Success and a 401 must give UnauthorizedError.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentBuyerOfferRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplDeclineBuyerOfferTest {

    private val declined = mutableListOf<Triple<String, String, PaymentBuyerOfferRequestBody>>()

    /**
     * A dynamic Proxy implementing the API interface; any method that reaches it throws with the
     * method's name, so an unexpected call shows up in the failure.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    private fun decline(answer: () -> Response<Unit>) = runBlocking {
        // Kotlin delegation by otherCalls lets this object implement only the method under test.
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun declineBuyerOffer(
                userId: String,
                conversationId: String,
                requestBody: PaymentBuyerOfferRequestBody,
            ): Response<Unit> {
                declined += Triple(userId, conversationId, requestBody)
                return answer()
            }
        }
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper())
            .declineBuyerOffer("user", "conversation", BuyerPaymentOfferRequest(offerId = "offer-3", returnUrlType = "APP"))
    }

    @Test
    fun `the buyer's offer is declined in its conversation`() {
        assertEquals(ResultOf.Success(Unit), decline { Response.success(204, Unit) })
        assertEquals(listOf(Triple("user", "conversation", PaymentBuyerOfferRequestBody("offer-3", "APP"))), declined)
    }

    @Test
    fun `a refused status is a failure, not a success`() {
        // The 401 Response is returned, not thrown, so the repository has to inspect the status
        // itself to produce the failure.
        assertEquals(
            ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError),
            decline { Response.error(401, "".toResponseBody()) },
        )
    }
}
