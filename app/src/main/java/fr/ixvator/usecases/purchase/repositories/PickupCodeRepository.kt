/*
 * Suspending contract for fetching a purchase's pickup code and validating an entered one. Both
 * calls return dedicated result types rather than ResultOf.
 */
package fr.ixvator.usecases.purchase.repositories

import fr.ixvator.usecases.purchase.models.PickupCodeResult
import fr.ixvator.usecases.purchase.models.PickupCodeValidationResult

interface PickupCodeRepository {
    suspend fun getPickupCode(purchaseId: String): PickupCodeResult
    /**
     * type is a free string; ValidatePickupCodeUseCase supplies EXTERNAL_TYPE here.
     */
    suspend fun validatePickupCode(pickupCode: String, type: String, purchaseId: String): PickupCodeValidationResult
}
