/*
 * Confirms that a purchase has been shipped. It forwards the optional provider and reference to
 * the repository and reduces a successful response to a single fixed outcome.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.model.PurchaseSuccess

import javax.inject.Inject

internal class ConfirmPurchaseShipmentUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    /**
     * A null provider or reference is passed through unchanged. Any success payload from the
     * repository is discarded and PurchaseSuccess.Success is returned every time, while errors are
     * converted to PurchaseException.
     */
    suspend operator fun invoke(
        purchaseId: String,
        provider: String?,
        reference: String?
    ): ResultOf<PurchaseSuccess, PurchaseException> =
        repository.confirmShipment(
            purchaseId = purchaseId,
            provider = provider,
            reference = reference
        )
            .mapLeftWithWrapper { error -> error.mapToPurchaseException() }
            .mapRight { PurchaseSuccess.Success }
}
