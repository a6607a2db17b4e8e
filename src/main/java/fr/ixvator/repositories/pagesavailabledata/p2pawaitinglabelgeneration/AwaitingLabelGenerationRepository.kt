package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.AwaitingLabelGenerationResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.AwaitingLabelGenerationStatusException

/**
 * Repository handling all network calls related to awaiting label generation API
 *
 */
public interface AwaitingLabelGenerationRepository {

    /**
     * Retrieves the status of the Awaiting Label Generation page.
     */
    public suspend fun getStatus(purchaseId: String): ResultOf<AwaitingLabelGenerationResponse, AwaitingLabelGenerationStatusException>
}
