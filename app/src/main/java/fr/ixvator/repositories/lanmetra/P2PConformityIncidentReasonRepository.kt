/*
 * Declares the contract for loading a purchase's conformity validation page information, reporting
 * failures as any Throwable inside ResultOf.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse

public interface P2PConformityIncidentReasonRepository {
    public suspend fun getConformityValidationPageInfo(purchaseId: String):
        ResultOf<ConformityValidationPageInformationResponse, Throwable>
}
