/*
 * Contract for opening an incident on a purchase, reporting success as Unit and failure as
 * PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.model.IncidentOpeningInfo

interface OpenIncidentUseCase {
    suspend operator fun invoke(
        purchaseId: String,
        incidentOpeningInfo: IncidentOpeningInfo,
    ): ResultOf<Unit, PurchaseException>
}
