/*
 * Checks ConfirmOrderAvailabilityUseCase. It asks the repository to confirm availability for an
 * order id and, only when that succeeds, reloads the order with get and returns the reload's
 * result. The fake logs each call into the shared calls list, and its get always fails with Gone,
 * so a Gone result proves the reload happened. Every other repository method throws
 * UnsupportedOperationException, so any extra call fails the test.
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

class ConfirmOrderAvailabilityUseCaseTest {

    /**
     * Shared by both fakes built in the test, which is why it is cleared before the second
     * scenario.
     */
    private val calls = mutableListOf<String>()

    private fun repository(action: ResultOf<Unit, OrderDetailsError>) = object : OrderDetailsRepository {
        override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> {
            calls += "get $id"
            // The fixed Gone failure marks a result as coming from the reload.
            return ResultOf.Failure(OrderDetailsError.Gone)
        }
        // also logs the call, then returns the given result unchanged.
        override suspend fun confirmAvailability(id: String) = action.also { calls += "confirmAvailability $id" }
        override suspend fun cancelAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun confirmShipping(id: String) = throw UnsupportedOperationException()
        override suspend fun confirmReturnConformity(id: String) = throw UnsupportedOperationException()
        override suspend fun setSenderShippingInformation(
            parcelUrl: String,
            senderShippingInformation: SenderShippingInformation
        ) = throw UnsupportedOperationException()
        override suspend fun validatePickUpCode(id: String, pickUpCode: String) = throw UnsupportedOperationException()
        override suspend fun openReturnIncident(id: String, reason: String, message: String) =
            throw UnsupportedOperationException()
    }

    @Test
    fun `the availability is confirmed then the order reloaded, a failure stops before reloading`() = runBlocking {
        // Success(Unit) from confirmAvailability leads to the reload, and the reload's Gone
        // failure is what the use case returns.
        assertEquals(ResultOf.Failure(OrderDetailsError.Gone), ConfirmOrderAvailabilityUseCase(repository(ResultOf.Success(Unit)))("order-7"))
        // The log proves the confirm-then-reload order, with the same id passed to both calls.
        assertEquals(listOf("confirmAvailability order-7", "get order-7"), calls)

        calls.clear()
        // NotAcceptable from confirmAvailability is returned as is.
        assertEquals(ResultOf.Failure(OrderDetailsError.NotAcceptable), ConfirmOrderAvailabilityUseCase(repository(ResultOf.Failure(OrderDetailsError.NotAcceptable)))("order-7"))
        // get is missing from the log, so no reload followed the failure.
        assertEquals(listOf("confirmAvailability order-7"), calls)
    }
}
