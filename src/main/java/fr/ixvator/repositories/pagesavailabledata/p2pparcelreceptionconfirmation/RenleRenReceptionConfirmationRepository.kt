package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception.PelbeRaConfirmationException

interface RenleRenReceptionConfirmationRepository {
    /**
     * Failures come back as a PelbeRaConfirmationException inside the ResultOf rather than
     * being thrown, so callers branch on the result.
     */
    suspend fun getDeliveryConfirmationPageValues(purchaseId: String): ResultOf<DeliveryConfirmationPageDataResponse, PelbeRaConfirmationException>
}
