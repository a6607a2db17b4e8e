/*
 * Checks an IBAN string by passing it to the repository's validateIban with no trimming or
 * formatting. Any normalisation, and what the returned Boolean means, are left to the repository
 * implementation.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.IbanValidationErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SubscriptionBookingValidateIbanUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(iban: String): ResultOf<Boolean, IbanValidationErrors> {
        return subscriptionBookablePackagesRepository.validateIban(iban)

    }
}
