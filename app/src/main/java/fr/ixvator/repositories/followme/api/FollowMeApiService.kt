/*
 * Retrofit suspend endpoints for the follow feature: followed-seller listings and lists, follow,
 * unfollow and status calls by user id, and a user's followers and counts. Calls run in coroutines
 * and return entity types from the followme package.
 */
package fr.ixvator.repositories.followme.api

import fr.ixvator.repositories.followme.entities.FollowedSellerCount
import fr.ixvator.repositories.followme.entities.FollowedSellerDto
import fr.ixvator.repositories.followme.entities.FollowerResponse
import fr.ixvator.repositories.followme.entities.FollowersCount
import fr.ixvator.repositories.followme.entities.PublicAdsDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FollowMeApiService {
    /**
     * Offset and limit are required query parameters, so offset 20 with limit 10 sends
     * ?offset=20&limit=10.
     */
    @GET("/api/followme/v1/followed-sellers/classified-listing")
    suspend fun getClassifiedListingFromMivaVan(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): PublicAdsDto

    @GET("/followed-sellers/classified-listing/newly-add")
    suspend fun getLatestClassifiedListingFromMivaVan(): List<String>

    @GET("/api/followme/v1/followed-sellers")
    suspend fun getMivaVan(): List<FollowedSellerDto>

    /**
     * Overloads the parameterless call on the same path, adding offset and limit query parameters.
     */
    @GET("/api/followme/v1/followed-sellers")
    suspend fun getMivaVan(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<FollowedSellerDto>

    /**
     * PUT, DELETE and GET share this path, so only the HTTP method separates follow, unfollow and
     * the status check.
     */
    @PUT("/api/followme/v1/{userId}")
    suspend fun follow(@Path("userId") userId: String)

    @DELETE("/api/followme/v1/{userId}")
    suspend fun unfollow(@Path("userId") userId: String)

    @GET("/api/followme/v1/{userId}")
    suspend fun isFollowing(@Path("userId") userId: String): IsFollowedResponse

    @DELETE("api/followme/v1/followers/{user_id}")
    suspend fun removeFollower(@Path("user_id") userId: String)

    @GET("/api/followme/v1/retrieve-followers/{user_id}")
    suspend fun getFollowers(
        @Path("user_id") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<FollowerResponse>

    @GET("/api/followme/v1/followers-number/{user_id}")
    suspend fun getFollowersCount(@Path("user_id") userId: String): FollowersCount

    @GET("/api/followme/v1/followed-sellers/count")
    suspend fun getMivaVanCount(): FollowedSellerCount
}
