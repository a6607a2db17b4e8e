package fr.ixvator.repositories.obrarex.quotas

import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths start with a slash, so they resolve from the host root and ignore any path in the base
 * URL.
 */
interface QuotasApiService {
    /**
     * Get list of Consumptions.
     * @return [Response] the [Response] with listed [QuotasConsumptionsApiResponse]
     */
    @GET("/api/adquota/v1/consumptions")
    suspend fun getConsumptions(): Response<QuotasConsumptionsApiResponse>

    /**
     * Get Status.
     * @param category the Category you want to use for get the Status
     * @return [Response] the [Response] with a [QuotasStatusApiResponse]
     */
    @GET("/api/adquota/v1/status/submit")
    suspend fun getStatus(@Query("category") category: Int): Response<QuotasStatusApiResponse>
}
