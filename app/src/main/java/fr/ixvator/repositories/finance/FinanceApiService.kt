/*
 * Retrofit endpoints for seller revenue data. Both calls suspend, so they must run inside a
 * coroutine, and each returns its JSON body as the declared entity types.
 */
package fr.ixvator.repositories.finance

import fr.ixvator.repositories.finance.entities.MetricOverviewResponse
import fr.ixvator.repositories.finance.entities.SellerMetricsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FinanceApiService {

    /**
     * The from and to strings are sent unchanged as query parameters, so the caller must format
     * them.
     */
    @GET(value = "api/consumergoods/revenue/v1/metrics")
    suspend fun getSellerMetrics(
        @Query("from") from: String,
        @Query("to") to: String
    ): SellerMetricsResponse

    @GET(value = "api/consumergoods/revenue/v1/overview")
    suspend fun getMetricsOverview(): List<MetricOverviewResponse>
}
