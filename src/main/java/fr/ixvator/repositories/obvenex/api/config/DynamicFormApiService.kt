/*
 * Declares the Retrofit call that fetches the dynamic form config, with all six filters sent as
 * required query parameters.
 */
package fr.ixvator.repositories.obvenex.api.config

import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

public interface DynamicFormApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so it drops any path
     * in the base URL.
     */
    @GET("/api/lorbenix/dynamic-deposit/config")
    public suspend fun getDynamicFormResponse(
        @Query("user_id") userId: String,
        @Query("account_type") accountType: String,
        @Query("category") category: String,
        @Query("ad_type") adType: String,
        @Query("user_journey") userJourney: String,
        @Query("user_has_phone") userHasPhone: Boolean
    ): Response<DynamicFormResponse>
}
