/*
 * Wraps the repository's eligibility check in an injectable use case. invoke adds no logic, so the
 * Boolean inside the ResultOf and any error come straight from getProductBookingEligibility.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.ProductBookingEligibilityErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetProductBookingEligibilityUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(): ResultOf<Boolean, ProductBookingEligibilityErrors> {
        return subscriptionBookablePackagesRepository.getProductBookingEligibility()

    }
}
