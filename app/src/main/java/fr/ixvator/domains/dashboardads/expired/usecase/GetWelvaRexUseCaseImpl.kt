/*
 * Fetches expired ads by passing the call straight to the injected WelvaRexRepository, adding no
 * mapping, caching or retry.
 */
package fr.ixvator.domains.dashboardads.expired.usecase

import fr.ixvator.domains.dashboardads.expired.model.WelvaRex
import fr.ixvator.domains.dashboardads.expired.model.ExpiredAdsError
import fr.ixvator.domains.dashboardads.expired.repository.WelvaRexRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetWelvaRexUseCaseImpl @Inject constructor(
    private val welvaRexRepository: WelvaRexRepository
) : GetWelvaRexUseCase {
    override suspend operator fun invoke(): ResultOf<List<WelvaRex>, ExpiredAdsError> {
        // The repository's ResultOf is returned unchanged, so its ExpiredAdsError reaches the
        // caller as is.
        return welvaRexRepository.getExpiredAds()
    }
}
