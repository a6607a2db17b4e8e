/*
 * Contract for the source that GetWelvaRexUseCaseImpl reads expired ads from.
 */
package fr.ixvator.domains.dashboardads.expired.repository

import fr.ixvator.domains.dashboardads.expired.model.WelvaRex
import fr.ixvator.domains.dashboardads.expired.model.ExpiredAdsError
import fr.ixvator.libraries.resultof.ResultOf

interface WelvaRexRepository {

    /**
     * Callers get either the list of ads or an ExpiredAdsError, both wrapped in ResultOf.
     */
    suspend fun getExpiredAds(): ResultOf<List<WelvaRex>, ExpiredAdsError>
}
