/*
 * Fetches a purchase's pickup code through PickupCodeRepository and returns its PickupCodeResult
 * as is.
 */
package fr.ixvator.usecases.purchase.uc.pickupcode

import fr.ixvator.usecases.purchase.models.PickupCodeResult
import fr.ixvator.usecases.purchase.repositories.PickupCodeRepository
import javax.inject.Inject

class GetPickupCodeUseCase @Inject constructor(
    private val pickupCodeRepository: PickupCodeRepository
) {
    /**
     * Unlike the sibling pickup-code use cases, this is a named method rather than an operator
     * invoke.
     */
    suspend fun getPickupCode(purchaseId: String): PickupCodeResult {
        return pickupCodeRepository.getPickupCode(purchaseId)
    }
}
