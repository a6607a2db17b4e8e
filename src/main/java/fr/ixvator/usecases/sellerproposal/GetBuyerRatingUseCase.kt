package fr.ixvator.usecases.sellerproposal

import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

const val MIN_RATING_REQUIRED = 4f

class GetBuyerRatingUseCase @Inject constructor(
    private val getReputationProfileUseCase: GetReputationProfileUseCase
) {

    /**
     * Yields the buyer's star rating only when it is at least MIN_RATING_REQUIRED (4). A missing
     * rating, a lower one, or any failed lookup all give null.
     */
    suspend operator fun invoke(userId: String): Float? {
        return try {
            val rating = getReputationProfileUseCase(userId).await().rating?.stars
            rating?.takeIf { it >= MIN_RATING_REQUIRED }
        } catch (e: Exception) {
            null
        }
    }
}
