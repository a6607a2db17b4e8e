/*
 * Checks OpenIncidentUseCaseImpl. It opens a return incident with an order id, reason and message
 * and, only when that succeeds, reloads the order and returns the reload's result. The fake gives
 * fixed answers for both calls and logs them into its own calls list, so each scenario starts with
 * an empty log. Methods the use case should not touch throw UnsupportedOperationException.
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

class OpenIncidentUseCaseImplTest {

    /**
     * incident answers openReturnIncident and reloaded answers get, whatever id is passed.
     */
    private class FakeRepository(
        private val incident: ResultOf<Unit, OrderDetailsError>,
        private val reloaded: ResultOf<OrderDetails, OrderDetailsError>,
    ) : OrderDetailsRepository {
        val calls = mutableListOf<String>()
        override suspend fun openReturnIncident(id: String, reason: String, message: String): ResultOf<Unit, OrderDetailsError> {
            // Logs id, reason and message, so the assert also checks that they are passed through
            // in order.
            calls += "incident $id $reason $message"
            return incident
        }
        override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> {
            calls += "get $id"
            return reloaded
        }
        override suspend fun validatePickUpCode(id: String, pickUpCode: String) = throw UnsupportedOperationException()
        override suspend fun confirmAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun cancelAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun confirmShipping(id: String) = throw UnsupportedOperationException()
        override suspend fun setSenderShippingInformation(
            parcelUrl: String,
            senderShippingInformation: SenderShippingInformation
        ) = throw UnsupportedOperationException()
        override suspend fun confirmReturnConformity(id: String) = throw UnsupportedOperationException()
    }

    @Test
    fun `the order is reloaded only after the incident is opened`() = runBlocking {
        // The reload fails with Gone, so a Gone result can only come from get.
        val opened = FakeRepository(ResultOf.Success(Unit), ResultOf.Failure(OrderDetailsError.Gone))
        assertEquals(ResultOf.Failure(OrderDetailsError.Gone), OpenIncidentUseCaseImpl(opened)("o1", "broken", "screen"))
        // The incident call comes first, then the reload with the same id.
        assertEquals(listOf("incident o1 broken screen", "get o1"), opened.calls)

        // reloaded is set but never reached, because the incident is refused.
        val refused = FakeRepository(ResultOf.Failure(OrderDetailsError.NotAcceptable), ResultOf.Failure(OrderDetailsError.Gone))
        // The incident's NotAcceptable is returned, not the reload's Gone.
        assertEquals(ResultOf.Failure(OrderDetailsError.NotAcceptable), OpenIncidentUseCaseImpl(refused)("o1", "broken", "screen"))
        // A single log entry shows no reload followed the refusal.
        assertEquals(listOf("incident o1 broken screen"), refused.calls)
    }
}
