package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.mapper.mapToPurchaseException
import fr.ixvator.domains.fenvetra.mapper.mapToPurchaseSuccess
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.model.PurchaseSuccess
import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to confirm delivery of a purchase.
 * Allows the user to confirm receipt of their parcel to the seller.
 */
class ConfirmPurchaseDeliveryUseCase @Inject constructor(
    private val repository: ConfirmPurchaseDeliveryRepository,
) {

    /**
     * Confirms delivery of a purchase.
     *
     * @param purchaseId The unique identifier of the purchase
     * @return [ResultOf] with a [PurchaseSuccess] on success or a [PurchaseException] on error
     */
    suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<PurchaseSuccess, PurchaseException> {
        // The action is fixed to CONFIRM_DELIVERY, so this use case can never send any other
        // purchase action. Both branches are remapped because the repository speaks in
        // PurchaseAction types while callers expect PurchaseSuccess and PurchaseException. A new
        // ResultOf subtype would make this when non-exhaustive and stop compilation.
        return when (
            val response = repository.actionOnPurchase(
                purchaseId = purchaseId,
                action = PurchaseActionFromDomain.CONFIRM_DELIVERY,
            )
        ) {
            is ResultOf.Success -> ResultOf.Success(response.value.mapToPurchaseSuccess())
            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToPurchaseException())
        }
    }
}
