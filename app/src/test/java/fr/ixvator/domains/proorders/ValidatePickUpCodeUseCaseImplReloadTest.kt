/*
 * Checks the success path of ValidatePickUpCodeUseCaseImpl: a validated pick-up code is followed
 * by a reload of the order, and the use case returns whatever the reload gives. The fake always
 * accepts the code and always fails the reload with Gone. It logs both calls into calls, and every
 * other method throws UnsupportedOperationException.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidatePickUpCodeUseCaseImplReloadTest {

    /**
     * Filled by the fake in call order and read by the single test.
     */
    private val calls = mutableListOf<String>()

    private val repository = object : OrderDetailsRepository {
        // Accepts any code, so the reload is always reached.
        override suspend fun validatePickUpCode(id: String, pickUpCode: String): ResultOf<Unit, OrderDetailsError> {
            calls += "validatePickUpCode $id $pickUpCode"
            return ResultOf.Success(Unit)
        }
        override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> {
            // Gone distinguishes the reload's answer from the validation's Success(Unit).
            calls += "get $id"
            return ResultOf.Failure(OrderDetailsError.Gone)
        }
        override suspend fun confirmAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun cancelAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun confirmShipping(id: String) = throw UnsupportedOperationException()
        override suspend fun setSenderShippingInformation(
            parcelUrl: String,
            senderShippingInformation: SenderShippingInformation
        ) = throw UnsupportedOperationException()
        override suspend fun confirmReturnConformity(id: String) = throw UnsupportedOperationException()
        override suspend fun openReturnIncident(id: String, reason: String, message: String) =
            throw UnsupportedOperationException()
    }

    @Test
    fun `a validated code reloads the order and gives what the reload gives`() = runBlocking {
        // Gone shows the returned value is the reload's answer, not the validation's success.
        assertEquals(ResultOf.Failure(OrderDetailsError.Gone), ValidatePickUpCodeUseCaseImpl(repository)("order-7", "1234"))
        // Id and code are passed through unchanged, and validation comes before the reload.
        assertEquals(listOf("validatePickUpCode order-7 1234", "get order-7"), calls)
    }
}
