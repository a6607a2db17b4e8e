/*
 * Declares a suspend fetch of PrepareParcel data for a purchase, which can fail with any
 * Throwable.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.libraries.resultof.ResultOf

interface GetPrepareParcelUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<PrepareParcel, Throwable>
}
