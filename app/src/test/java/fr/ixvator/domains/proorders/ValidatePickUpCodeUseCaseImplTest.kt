/*
 * Checks the failure path of ValidatePickUpCodeUseCaseImpl: a refused code comes back unchanged,
 * and the order is not reloaded. Instead of logging calls, the fake's get throws AssertionError,
 * so the test fails if a reload follows a failed validation. Unrelated repository methods throw
 * UnsupportedOperationException.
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

class ValidatePickUpCodeUseCaseImplTest {

    /**
     * validation is returned for every validatePickUpCode call, whatever id or code is given.
     */
    private class FakeRepository(private val validation: ResultOf<Unit, OrderDetailsError>) : OrderDetailsRepository {
        override suspend fun validatePickUpCode(id: String, pickUpCode: String) = validation
        /**
         * Any call here fails the test with this message.
         */
        override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> =
            throw AssertionError("the order is reloaded only after a successful validation")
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
    fun `a refused code is returned without reloading the order`() = runBlocking {
        // The repository refuses the code with NotAcceptable.
        val useCase = ValidatePickUpCodeUseCaseImpl(FakeRepository(ResultOf.Failure(OrderDetailsError.NotAcceptable)))

        // The validation's own NotAcceptable is returned. Reaching this assert also shows get was
        // never called.
        assertEquals(ResultOf.Failure(OrderDetailsError.NotAcceptable), useCase("order", "1234"))
    }
}
