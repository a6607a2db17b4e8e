/*
 * Reads a user's presence-toggle setting from the trust repository and returns it as a Boolean
 * result.
 */
package fr.ixvator.usecases.getprofileonlinestatusconsent

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.trust.TrustRepository
import fr.ixvator.usecases.getprofileonlinestatusconsent.model.GetProfileOnlineStatusConsentUseCaseError
import javax.inject.Inject

public class GetProfileOnlineStatusConsentUseCase @Inject constructor(
    private val trustRepository: TrustRepository
) {
    public suspend operator fun invoke(
        userId: String
    ): ResultOf<Boolean, GetProfileOnlineStatusConsentUseCaseError> {
        // Success passes through unchanged, but every failure is replaced by the detail-free error
        // object, so its cause is lost.
        return when (val result = trustRepository.retrievePresenceToggle(userId)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(GetProfileOnlineStatusConsentUseCaseError)
        }
    }
}
