/*
 * Retrofit POST that sends a SearchRequest body to the dashboard search endpoint. The leading
 * slash makes the path resolve from the host root and ignore any path in the base URL.
 */
package fr.ixvator.repositories.dashboardads

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface DashboardAdsSearchApiService {

    @POST("/api/dashboard/v1/search")
    fun search(@Body searchRequest: SearchRequest): Single<DashboardSearchResponse>
}
