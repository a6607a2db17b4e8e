/*
 * Fetches recommended sellers for a profile from the recommendation repository and converts each
 * one into a SellerRecoInfo, passing repository failures through unchanged.
 */
package fr.ixvator.usecases.getrecosellersusecase

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.recommendation.RecommendationRepository
import fr.ixvator.usecases.getrecosellersusecase.entities.SellerRecoInfo
import javax.inject.Inject

public class GetRecoSellersUseCase @Inject constructor(
    private val recommendationRepository: RecommendationRepository
) {

    public suspend operator fun invoke(profileId: String): ResultOf<List<SellerRecoInfo>, ApiCallFailure> {
        // A null sellers list becomes an empty success, while a missing required field in any
        // seller throws from toSellerRecoInfos instead of producing a Failure.
        return when (val result = recommendationRepository.getRecoSellers(profileId)) {
            is ResultOf.Success -> ResultOf.Success(
                result.value.sellers?.map { seller ->
                    seller.toSellerRecoInfos()
                } ?: emptyList()
            )
            is ResultOf.Failure -> result
        }
    }

    public companion object {
        /**
         * Caps how many ad thumbnails each seller keeps.
         */
        public const val ADS_IMAGE_MAX: Int = 4
    }
}
