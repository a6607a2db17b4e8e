/*
 * Retrofit suspend calls that fetch public feedback for an item or for a user and decode the JSON
 * into the response classes. Each lookup is declared twice: once under the /api/trust-feedback
 * prefix and once at the bare /public path, with the same parameters and response type.
 */
package fr.ixvator.repositories.trust.api.feedback

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TrustFeedbackApiService {

    @GET("/api/trust-feedback/public/items/{tenantItemId}/receivedFeedback")
    suspend fun getItemReputationAndFeedbacks(
        @Path("tenantItemId") tenantItemId: String
    ): GetItemReputationAndFeedbacksResponse

    @GET("/public/items/{tenantItemId}/receivedFeedback")
    suspend fun getOldItemReputationAndFeedbacks(
        @Path("tenantItemId") tenantItemId: String
    ): GetItemReputationAndFeedbacksResponse

    @GET("/api/trust-feedback/public/users/{tenantUserId}/feedback")
    suspend fun getUserFeedbackList(
        @Path("tenantUserId") tenantUserId: String,
        @Query("sources") sources: String,
        @Query("segmentIds") segments: String,
        @Query("textReviewOnly") isCommented: Boolean?
    ): GetUserFeedbackListResponse

    @GET("/public/users/{tenantUserId}/feedback")
    suspend fun getOldUserFeedbackList(
        @Path("tenantUserId") tenantUserId: String,
        @Query("sources") sources: String,
        @Query("segmentIds") segments: String,
        @Query("textReviewOnly") isCommented: Boolean?
    ): GetUserFeedbackListResponse
}
