/*
 * Loads PrefilledData by forwarding to the repository's getPrefilledData. The use case holds no
 * state, so each invoke makes a new repository call and returns its ResultOf unchanged, with
 * PrefilledDataErrors on failure.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import fr.ixvator.domains.subscriptionbooking.models.PrefilledDataErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SubscriptionBookingPrefilledDataUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(): ResultOf<PrefilledData, PrefilledDataErrors> {
        return subscriptionBookablePackagesRepository.getPrefilledData()
    }
}
