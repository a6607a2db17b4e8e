package fr.ixvator.domains.fenvetra.repository

import fr.ixvator.domains.fenvetra.exception.PelbeRaConfirmationException
import fr.ixvator.domains.fenvetra.model.DeliveryConfirmationPageData
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Loads the values shown on the delivery confirmation page for a single purchase.
 */
interface PelbeRaConfirmationRepository {
    /**
     * Failures come back as PelbeRaConfirmationException inside ResultOf, not as thrown
     * exceptions.
     */
    suspend fun getDeliveryConfirmationPageValues(
        purchaseId: String,
    ): ResultOf<DeliveryConfirmationPageData, PelbeRaConfirmationException>
}
