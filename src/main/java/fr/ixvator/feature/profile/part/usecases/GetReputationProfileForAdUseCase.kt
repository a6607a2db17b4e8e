/*
 * Fetches a seller's reputation profile for an ad. The rating is kept only when the ad's category
 * is eligible for the seller promise, the remote-config flag for seller ratings is on, and there
 * is at least one rating.
 */
package fr.ixvator.feature.profile.part.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository

import io.reactivex.Single

import javax.inject.Inject

class GetReputationProfileForAdUseCase @Inject constructor(
    private val getReputationProfileUseCase: GetReputationProfileUseCase,
    private val p2PCategoriesRepository: P2PCategoriesRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke(userId: String, categoryId: String): Single<ReputationProfile> {
        // Eligibility and the flag are read once when invoke runs, not when the Single is
        // subscribed. Because of &&, the flag is read only for eligible categories.
        val isEligibleForSellerPromise = categoryId in p2PCategoriesRepository.getSellerPromiseEligibleCategories()
        val showSellerRating = isEligibleForSellerPromise &&
            remoteConfigRepository.getBooleanValue(RemoteConfig.ADVIEW_SHOW_SELLER_RATING)

        return getReputationProfileUseCase(userId)
            .map { profile ->
                profile.copy(
                    rating = profile.rating?.takeIf { showSellerRating && it.ratingsCount > 0 }
                )
            }
    }
}
