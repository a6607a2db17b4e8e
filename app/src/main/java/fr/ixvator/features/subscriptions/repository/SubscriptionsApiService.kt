/*
 * Declares the Retrofit calls for packages, monthly consumption, available months and gifts. A
 * Response return keeps HTTP errors from throwing, so callers must check the status before reading
 * the body.
 */
package fr.ixvator.features.subscriptions.repository

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SubscriptionsApiService {

    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL.
     */
    @GET("/api/usage-consumption-bff/v1/users/me/packages")
    suspend fun getPackages(): Response<ApiPackages>

    /**
     * Year and month are sent as query parameters that select a single month.
     */
    @GET("/api/usage-consumption-bff/v1/users/me/consumption")
    suspend fun getConsumptions(
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): Response<ApiConsumptions>

    @GET("/api/usage-consumption-bff/v1/users/me/consumption-available-months")
    suspend fun getAvailableMonths(): Response<List<ApiAvailableMonth>>

    @GET("/api/usage-consumption-bff/v1/users/me/gifts-available")
    suspend fun getGifts(): Response<ApiGifts>
}
