package fr.ixvator.repositories.recommendation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse

/**
 * Recommendations computed for the user or a profile.
 */
interface RecommendationRepository {
    /**
     * Sellers recommended from the given profile.
     */
    suspend fun getRecoSellers(profileId: String): ResultOf<RecoSellersResponse, ApiCallFailure>
}
