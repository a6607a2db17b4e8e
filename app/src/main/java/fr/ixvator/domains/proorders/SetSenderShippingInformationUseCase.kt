/*
 * Sends the sender's shipping information for a parcel to the order details repository and returns
 * no data on success.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SetSenderShippingInformationUseCase @Inject constructor(
    private val repository: OrderDetailsRepository
) {
    /**
     * The target is a parcel URL rather than an order id, and no order details are reloaded
     * afterwards.
     */
    suspend operator fun invoke(
        parcelUrl: String,
        senderShippingInformation: SenderShippingInformation
    ): ResultOf<Unit, OrderDetailsError> =
        repository.setSenderShippingInformation(parcelUrl, senderShippingInformation)
}
