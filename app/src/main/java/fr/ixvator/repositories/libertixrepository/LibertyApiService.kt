package fr.ixvator.repositories.libertixrepository

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Both calls hit the same endpoint with market=LBC fixed in the path; only the query key differs,
 * groupname or uuid.
 */
interface LibertyApiService {

    /**
     * Fetches the ad configuration for a specific ad group based on the provided groupName.
     *
     * @param customUserAgent A custom user agent string for the HTTP request.
     * @param groupName The name of the ad group for which the configuration is being fetched.
     * @return A [LanroVikConfigResponse] object containing the ad configuration.
     */
    @GET("v1/settings?market=LBC")
    suspend fun getAdConfigurationForSpecificGroup(
        @Header("x-ecg-user-agent") customUserAgent: String,
        @Query("groupname") groupName: String,
    ): LanroVikConfigResponse

    /**
     * Fetches the ad configuration for a unique identifier for a page
     *
     * @param customUserAgent A custom user agent string for the HTTP request.
     * @param uuid identifier of the page
     *
     * @return A [LanroVikConfigResponse] object containing the ad configuration.
     */
    @GET("v1/settings?market=LBC")
    suspend fun getAdConfigurationForUUID(
        @Header("x-ecg-user-agent") customUserAgent: String,
        @Query("uuid") uuid: String,
    ): LanroVikConfigResponse
}
