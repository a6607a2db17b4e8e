/*
 * Carries out a return-address change for one order by chaining the injected use cases through
 * ResultOf, then returns the order's details reloaded from the repository. The class keeps no
 * state of its own, so each call starts from a fresh read of the return address.
 */
package fr.ixvator.domains.proorders

import com.fenlelia.drasanix.usecases.GetReturnAddressUseCase
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCase
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCase

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure

import javax.inject.Inject

class ValidateReturnAddressUseCaseImpl @Inject constructor(
    private val validateAddressModificationUseCase: ValidateAddressModificationUseCase,
    private val getReturnAddressUseCase: GetReturnAddressUseCase,
    private val transferAddressModificationToSellerUseCase: TransferAddressModificationToSellerUseCase,
    private val orderDetailsRepository: OrderDetailsRepository
) : ValidateReturnAddressUseCase {
    override suspend operator fun invoke(
        orderId: String
    ): ResultOf<OrderDetails, OrderDetailsError> {
        // Steps run in order and stop at the first failure: read address, validate it, transfer to
        // seller, then reload the order.
        return getReturnAddressUseCase()
            .flatMap { returnAdress ->
                validateAddressModificationUseCase(returnAdress)
            }
            .flatMap { transferAddressModificationToSellerUseCase(orderId) }
            .mapFailure { it.toOrderDetailsError() }
            .flatMap { orderDetailsRepository.get(orderId) }
    }
}
