/*
 * Retrofit endpoints that fetch trust profiles, either one at a time by a path id or in bulk by
 * POSTing a list of ids.
 */
package fr.ixvator.repositories.trust.datasource.remote

import fr.ixvator.repositories.trust.datasource.remote.entity.TrustProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

private const val USER_ID_PATH = "userId"

internal interface TrustProfileApiService {

    /**
     * This path is relative, so Retrofit appends it to the base URL's own path.
     */
    @GET("profile/{$USER_ID_PATH}")
    suspend fun getProfile(
        @Path(USER_ID_PATH) userId: String
    ) : TrustProfileResponse

    @POST("profile/bulk")
    suspend fun getProfileList(
        @Body userIds: List<String>
    ) : Map<String, TrustProfileResponse>
}
