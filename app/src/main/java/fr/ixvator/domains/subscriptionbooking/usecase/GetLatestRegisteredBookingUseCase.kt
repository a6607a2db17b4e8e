/*
 * Exposes the latest registered booking as an injectable use case whose invoke operator returns
 * the repository's Flow untouched, so results arrive only when the caller collects it.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.LatestBookingErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestRegisteredBookingUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(): Flow<ResultOf<Unit, LatestBookingErrors>> {
        return subscriptionBookablePackagesRepository.getLatestRegisteredBooking()
    }
}
