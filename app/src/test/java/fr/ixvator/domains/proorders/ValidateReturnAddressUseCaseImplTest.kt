/*
 * Checks that ValidateReturnAddressUseCaseImpl validates the return address, hands the change to
 * the seller and then reloads the order. Each collaborator is a hand-written fake that appends a
 * line to one shared trace. The validation fake returns whatever result the test passes in, the
 * return-address fake always gives a fixed street, the transfer fake always succeeds, and the
 * repository's get always fails with Gone. Comparing the trace shows which collaborators ran and
 * in what order. The returned value shows what the use case passes back from the reload, or what
 * it maps from a failed validation.
 */
package fr.ixvator.domains.proorders

import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.usecases.GetReturnAddressUseCase
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCase
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCase
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateReturnAddressUseCaseImplTest {

    /**
     * Trace shared by every fake. JUnit builds a new test-class instance for each test method, so
     * each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val repository = object : OrderDetailsRepository {
        override suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError> {
            calls += "get $id"
            // Always failing with Gone lets the first test show that the use case returns the
            // reload's own result, since that Gone surfaces as the final value.
            return ResultOf.Failure(OrderDetailsError.Gone)
        }
        // Members the use case is not expected to call throw, so any stray call fails the test.
        override suspend fun confirmAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun cancelAvailability(id: String) = throw UnsupportedOperationException()
        override suspend fun confirmShipping(id: String) = throw UnsupportedOperationException()
        override suspend fun setSenderShippingInformation(
            parcelUrl: String,
            senderShippingInformation: SenderShippingInformation
        ) = throw UnsupportedOperationException()
        override suspend fun validatePickUpCode(id: String, pickUpCode: String) = throw UnsupportedOperationException()
        override suspend fun confirmReturnConformity(id: String) = throw UnsupportedOperationException()
        override suspend fun openReturnIncident(id: String, reason: String, message: String) =
            throw UnsupportedOperationException()
    }

    /**
     * The fixed street from the return-address fake is what reaches validation, which is why the
     * trace reads "validate 1 rue du Port".
     */
    private fun useCase(validation: ResultOf<Boolean, ModifyAddressError>) = ValidateReturnAddressUseCaseImpl(
        validateAddressModificationUseCase = object : ValidateAddressModificationUseCase {
            override suspend fun invoke(address: String): ResultOf<Boolean, ModifyAddressError> {
                calls += "validate $address"
                return validation
            }
        },
        getReturnAddressUseCase = object : GetReturnAddressUseCase {
            override suspend fun invoke(): ResultOf<String, ModifyAddressError> = ResultOf.Success("1 rue du Port")
        },
        transferAddressModificationToSellerUseCase = object : TransferAddressModificationToSellerUseCase {
            override suspend fun invoke(purchaseId: String): ResultOf<Boolean, ModifyAddressError> {
                calls += "transfer $purchaseId"
                return ResultOf.Success(true)
            }
        },
        orderDetailsRepository = repository,
    )

    @Test
    fun `the return address is validated, sent to the seller, then the order is reloaded`() = runBlocking {
        assertEquals(ResultOf.Failure(OrderDetailsError.Gone), useCase(ResultOf.Success(true))("order-7"))
        // Order matters: validation first, then the transfer with the order id, then get with that
        // same id.
        assertEquals(listOf("validate 1 rue du Port", "transfer order-7", "get order-7"), calls)
    }

    @Test
    fun `a network failure of the validation stops the chain as a network error`() = runBlocking {
        // A ModifyAddressError.Network from validation comes back as OrderDetailsError.Network.
        assertEquals(ResultOf.Failure(OrderDetailsError.Network), useCase(ResultOf.Failure(ModifyAddressError.Network))("order-7"))
        // Only validation ran, so neither the transfer nor the reload was reached after the
        // failure.
        assertEquals(listOf("validate 1 rue du Port"), calls)
    }
}
