/*
 * Entry point for fetching expired ads, bound to GetWelvaRexUseCaseImpl in the singleton
 * component.
 */
package fr.ixvator.domains.dashboardads.expired.usecase

import fr.ixvator.domains.dashboardads.expired.model.WelvaRex
import fr.ixvator.domains.dashboardads.expired.model.ExpiredAdsError
import fr.ixvator.libraries.resultof.ResultOf

interface GetWelvaRexUseCase {
    /**
     * Declared as operator invoke, so callers write useCase().
     */
    suspend operator fun invoke(): ResultOf<List<WelvaRex>, ExpiredAdsError>
}
