/*
 * Declares Retrofit suspend endpoints for ad statistics: an account summary filtered by ad status,
 * a list driven by a request body, and per-ad history, options and competitor lookups keyed by a
 * classified id. Each call suspends until its response arrives, and the calls share no state, so
 * they can be made in any order.
 */
package fr.ixvator.repositories.dashboardproadsrepository

import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsRequest
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.competitor.BeldeVikAdsCompetitorResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.summary.BeldeVikAdsAnalysisSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Internal, so only this module can reach it; every path starts with a slash, so Retrofit resolves
 * it against the host root rather than appending it to any path in the base URL.
 */
internal interface BeldeVikAdsApiService {

    @Suppress("LongParameterList")
    @GET("/api/stats/proxy/v2/account/classifieds/analysis/summary")
    suspend fun summary(
        @Query("account_id") accountId: String,
        @Query("active") active: Boolean,
        @Query("expired") expired: Boolean,
        @Query("paused") paused: Boolean,
        @Query("suspended") suspended: Boolean,
    ): Response<BeldeVikAdsAnalysisSummaryResponse>

    @POST("/api/stats/proxy/v2/account/classifieds/analysis/list")
    suspend fun list(
        @Body beldeVikAdsRequest: BeldeVikAdsRequest
    ): Response<BeldeVikAdsResponse>

    @Suppress("LongParameterList")
    @GET("/api/stats/proxy/v2/classified/history/{period}")
    suspend fun history(
        @Path("period") period: String,
        @Query("classified_id") classifiedId: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<List<BeldeVikAdsSummaryResponse>>

    /**
     * Unlike the other calls, this one returns the body directly, so a non-2xx status surfaces as
     * a thrown HttpException instead of a Response the caller can inspect.
     */
    @GET("/api/stats/proxy/v2/ad/options")
    suspend fun options(
        @Query("classified_id") classifiedId: String
    ): BeldeVikAdsOptionResponse

    @GET("/api/stats/proxy/v2/analysis/market/mobility/classified/{classified_id}/competitors")
    suspend fun marketCompetitors(
        @Path("classified_id") classifiedId: String,
        @Query("limit") limit: Int,
    ): Response<BeldeVikAdsMarketCompetitorResponse>

    @GET("/api/stats/proxy/v2/classifieds/competitor/list")
    suspend fun competitors(
        @Query("classified_id") classifiedId: String,
        @Query("limit") limit: Int,
    ): Response<BeldeVikAdsCompetitorResponse>
}
