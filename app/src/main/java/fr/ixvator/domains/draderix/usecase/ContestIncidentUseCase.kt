/*
 * Contract for contesting a purchase's incident with an optional message; failures are typed as
 * PurchaseException.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.libraries.resultof.ResultOf

interface ContestIncidentUseCase {
    suspend operator fun invoke(
        purchaseId: String,
        message: String?,
    ): ResultOf<Unit, out PurchaseException>
}
