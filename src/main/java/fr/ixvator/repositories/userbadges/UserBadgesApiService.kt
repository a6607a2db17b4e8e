/*
 * Retrofit endpoint returning a user's badges, with userId filling the path segment.
 */
package fr.ixvator.repositories.userbadges

import fr.ixvator.repositories.userbadges.entities.UserBadgeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UserBadgesApiService {

    @GET("/api/badges/v1/users/{user_id}/badges")
    suspend fun getUserBadges(
        @Path("user_id") userId: String
    ): List<UserBadgeResponse>
}
