/*
 * Declares a suspend lookup of a purchase's cancellation reasons, yielding CancellationReasonsData
 * or a CancellationReasonError.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.libraries.resultof.ResultOf

interface GetCancellationReasonsDataUseCase {
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<CancellationReasonsData, CancellationReasonError>
}
