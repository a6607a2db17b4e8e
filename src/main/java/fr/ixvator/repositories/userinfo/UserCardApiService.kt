/*
 * Retrofit calls for user card data, both keyed by user id in the URL path.
 */
package fr.ixvator.repositories.userinfo

import fr.ixvator.repositories.userinfo.entities.ProUserCardApiResponse
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface UserCardApiService {
    /**
     * Business profiles use the v1 business route.
     */
    @GET("/api/user-card/v1/business/{user_id}/infos")
    suspend fun getProInfos(
        @Path("user_id") userId: String,
    ): ProUserCardApiResponse


    /**
     * Regular profiles use the separate v2 route, which has its own response type.
     */
    @GET("/api/user-card/v2/{user_id}/infos")
    suspend fun getUserInfos(
        @Path("user_id") userId: String,
    ): UserCardApiResponse
}
