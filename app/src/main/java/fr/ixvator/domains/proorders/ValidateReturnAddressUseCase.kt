package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Validates the return address modification and
 * transfers the modification to the seller
 * @return Details of the updated order
 */
interface ValidateReturnAddressUseCase {

    /**
     * The address is read from the return-address use case, not passed in; orderId only selects
     * the order to transfer and reload.
     */
    suspend operator fun invoke(orderId: String): ResultOf<OrderDetails, OrderDetailsError>

}
