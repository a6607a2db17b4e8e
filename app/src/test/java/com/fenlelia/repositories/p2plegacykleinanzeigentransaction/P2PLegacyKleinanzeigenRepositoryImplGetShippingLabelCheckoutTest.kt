/*
 * Tests that the repository's shipping label checkout passes the user and conversation to the API
 * once. It also checks that carrier, cost and sending address are copied into the domain checkout,
 * and that a missing address becomes PaymentAddress.EMPTY_ADDRESS. Each call to checkout builds a
 * new repository around an API in which only getShippingLabelCheckout works. The answer lambda
 * decides, per call, whether that method returns a response or throws. The last test expects an
 * IOException from the API to come back as a ContentNotFoundError failure value, not as a thrown
 * exception.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelCheckout
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentAddressResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelCheckoutResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PLegacyKleinanzeigenRepositoryImplGetShippingLabelCheckoutTest {

    /**
     * Collects each (userId, conversationId) pair the API receives. The first test checks it
     * before its second checkout call, which would add another pair.
     */
    private val asked = mutableListOf<Pair<String, String>>()

    /**
     * Any API method other than the one overridden in checkout throws
     * UnsupportedOperationException naming that method, so a repository that reached a different
     * endpoint fails the test.
     */
    private val otherCalls = Proxy.newProxyInstance(
        P2PLegacyKleinanzeigenApiService::class.java.classLoader,
        arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as P2PLegacyKleinanzeigenApiService

    private fun checkout(answer: () -> PaymentShippingLabelCheckoutResponse) = runBlocking {
        val api = object : P2PLegacyKleinanzeigenApiService by otherCalls {
            override suspend fun getShippingLabelCheckout(userId: String, conversationId: String): PaymentShippingLabelCheckoutResponse {
                asked += userId to conversationId
                return answer()
            }
        }
        // The repository uses the real exception mapper, so the failure a test expects is the
        // mapper's translation of what answer threw.
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).getShippingLabelCheckout("user", "conversation")
    }

    @Test
    fun `the checkout carries the seller's sending address, and a checkout without one has the empty address`() {
        val withAddress = checkout {
            PaymentShippingLabelCheckoutResponse(
                carrierName = "Hermes",
                shippingCostInEuroCent = 499,
                sendingAddress = PaymentAddressResponse(addressId = "a1", firstName = "Ada", city = "Berlin"),
            )
        } as ResultOf.Success<PaymentShippingLabelCheckout>
        assertEquals(listOf("user" to "conversation"), asked)
        assertEquals("Hermes", withAddress.value.carrierName)
        // The cost is not converted: 499 in the response is expected as 499 in the domain
        // checkout.
        assertEquals(499, withAddress.value.shippingCostInEuroCent)
        // The domain id comes from addressId on the response. The ?.let gives null if the
        // repository left sendingAddress null, and null would fail this list comparison.
        assertEquals(listOf("a1", "Ada", "Berlin"), withAddress.value.sendingAddress?.let { listOf(it.id, it.firstName, it.city) })

        // A response built only from its default arguments is expected to give the EMPTY_ADDRESS
        // constant rather than null.
        val withoutAddress = checkout { PaymentShippingLabelCheckoutResponse() } as ResultOf.Success<PaymentShippingLabelCheckout>
        assertEquals(PaymentAddress.EMPTY_ADDRESS, withoutAddress.value.sendingAddress)
    }

    @Test
    fun `a call that cannot reach the server is content not found`() {
        // The IOException is thrown inside the API call, and the repository is expected to return
        // it as a Failure value.
        assertEquals(ResultOf.Failure(P2PLegacyKleinanzeigenException.ContentNotFoundError), checkout { throw IOException("offline") })
    }
}
