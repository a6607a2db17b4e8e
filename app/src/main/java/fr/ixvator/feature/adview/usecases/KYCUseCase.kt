/*
 * Reports whether a user is identity-verified by reading their badge map from the repository and
 * mapping it to a Boolean.
 */
package fr.ixvator.feature.adview.usecases

import fr.ixvator.repositories.kyc.KYCRepository

import io.reactivex.Single

import javax.inject.Inject

class KYCUseCase @Inject constructor(
    private val kycRepository: KYCRepository
) {

    private companion object {
        const val IDENTIFIED_USER_KEY = "identity_verified"
    }

    fun isUserVerified(userId: String): Single<Boolean> {
        // The containsKey check comes first because getValue throws on a missing key, so an empty
        // map gives false.
        return kycRepository.getUserBadges(userId = userId).map { userBadges -> userBadges.containsKey(IDENTIFIED_USER_KEY) && userBadges.getValue(IDENTIFIED_USER_KEY) }
    }
}
