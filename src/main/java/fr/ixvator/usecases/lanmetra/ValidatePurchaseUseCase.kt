/*
 * Contract for checking a purchase's availability and conformity; each check returns a ResultOf
 * with PurchaseSuccess or PurchaseException subtypes.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.model.PurchaseSuccess

interface ValidatePurchaseUseCase {
    suspend fun validateAvailability(purchaseId: String): ResultOf<out PurchaseSuccess, out PurchaseException>

    suspend fun validateConformity(purchaseId: String): ResultOf<out PurchaseSuccess, out PurchaseException>
}
