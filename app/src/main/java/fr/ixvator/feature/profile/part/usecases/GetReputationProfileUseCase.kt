/*
 * Loads a user's trust profile from the repository and turns it into a ReputationProfile. The
 * score is converted to stars with TrustRatingConverter, while the rating count and reply delay
 * are passed through unchanged.
 */
package fr.ixvator.feature.profile.part.usecases

import fr.ixvator.repositories.trust.profile.TrustProfileRepository
import fr.ixvator.repositories.trust.profile.model.TrustProfile

import io.reactivex.Single

import javax.inject.Inject

class GetReputationProfileUseCase @Inject constructor(
    private val repository: TrustProfileRepository
) {

    private val converter = TrustRatingConverter()

    operator fun invoke(userId: String): Single<ReputationProfile> {
        return repository.retrieveProfile(userId)
            .map { trustProfile -> trustProfile.toReputationProfile() }
            .switchIfEmpty(Single.error(Unavailable()))
    }

    private fun TrustProfile.toReputationProfile(): ReputationProfile =
        ReputationProfile(
            replyDelayTime = replyDelayTime,
            rating = Rating(
                stars = converter.toStars(score),
                ratingsCount = scoreCount
            )
        )

    class Unavailable: Exception()
}
