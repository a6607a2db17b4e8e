/*
 * Validates an entered pickup code for a purchase. It supplies the top-level EXTERNAL_TYPE
 * constant as the repository's type argument, so callers never choose it.
 */
package fr.ixvator.usecases.purchase.uc.pickupcode

import fr.ixvator.usecases.purchase.models.PickupCodeValidationResult
import fr.ixvator.usecases.purchase.repositories.PickupCodeRepository
import javax.inject.Inject

class ValidatePickupCodeUseCase @Inject constructor(
    private val pickupCodeRepository: PickupCodeRepository
) {
    suspend operator fun invoke(
        pickupCode: String,
        purchaseId: String
    ): PickupCodeValidationResult {
        // The arguments go in the order code, type, purchase id, to match the repository rather
        // than the code, purchase id order of this invoke.
        return pickupCodeRepository.validatePickupCode(pickupCode, EXTERNAL_TYPE, purchaseId)
    }
}
