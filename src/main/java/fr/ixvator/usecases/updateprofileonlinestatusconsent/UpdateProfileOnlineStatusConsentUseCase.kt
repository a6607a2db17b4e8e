/*
 * Sends a user's consent choice for showing their online status to the trust repository and
 * converts the outcome into the use case's result type. Success passes through unchanged. Any
 * failure becomes the single use case error, and the repository's error details are dropped.
 */
package fr.ixvator.usecases.updateprofileonlinestatusconsent

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.trust.TrustRepository
import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.updateprofileonlinestatusconsent.model.UpdateProfileOnlineStatusConsentUseCaseError
import javax.inject.Inject

internal class UpdateProfileOnlineStatusConsentUseCase @Inject constructor(
    private val trustRepository: TrustRepository
) {
    /**
     * Declared as an operator, so callers invoke the use case like a function with the user id and
     * the new consent flag.
     */
    suspend operator fun invoke(
        userId: String,
        hasConsented: Boolean
    ): ResultOf<Unit, UpdateProfileOnlineStatusConsentUseCaseError> =
        when (val consent = trustRepository.updatePresenceToggle(userId, hasConsented)) {
            is ResultOf.Success -> consent
            // Every repository error is mapped to the single use case error
            is ResultOf.Failure -> when (consent.value) {
                is TrustRepositoryError -> ResultOf.Failure(UpdateProfileOnlineStatusConsentUseCaseError)
            }
        }
}
