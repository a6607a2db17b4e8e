package fr.ixvator.repositories.dashboardads

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implementation of the DashboardAdsRepository that makes every search request to the dashboard search api
 */
class DashboardAdsSearchRepositoryImpl @Inject internal constructor(
    private val dashboardAdsSearchRestApi: DashboardAdsSearchApiService
) : DashboardAdsRepository {

    /**
     * Subscribes on the io scheduler so the network call never runs on the caller's thread.
     */
    override fun search(request: SearchRequest): Single<DashboardSearchResponse> {
        return dashboardAdsSearchRestApi.search(request).subscribeOn(Schedulers.io())
    }
}
