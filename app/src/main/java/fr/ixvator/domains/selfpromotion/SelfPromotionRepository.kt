/*
 * Data access contract for self-promotion: fetching content for a request, finding which locations
 * have active content, and tracking actions on content. Every call suspends and returns a ResultOf
 * whose error type is specific to that call, so callers handle each failure kind separately.
 */
package fr.ixvator.domains.selfpromotion

import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionRequest
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionResponse
import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.ActiveContentException
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.ActiveContentLocations
import fr.ixvator.libraries.resultof.ResultOf

interface SelfPromotionRepository {
    suspend fun getSelfPromotion(request: SelfPromotionRequest): ResultOf<SelfPromotionResponse, SelfPromotionError>
    suspend fun getLocationsWithActiveContent(
        activeContentRequest: ActiveContentRequest,
    ): ResultOf<ActiveContentLocations, ActiveContentException>

    /**
     * Success carries no data; only the failure case is informative.
     */
    suspend fun trackContentAction(trackContentRequest: TrackContentRequest): ResultOf<Unit, TrackContentException>
}
