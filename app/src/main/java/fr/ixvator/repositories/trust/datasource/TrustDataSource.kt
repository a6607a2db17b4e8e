package fr.ixvator.repositories.trust.datasource

import fr.ixvator.repositories.trust.datasource.remote.entity.TrustFeedbackResponse
import fr.ixvator.repositories.trust.datasource.remote.entity.TrustProfileResponse

/**
 * Callers pass plain or prefixed ids exactly as the remote endpoints expect; no conversion happens
 * at this layer.
 */
internal interface TrustDataSource {

    /**
     * Retrieve the list of Feedback received by the user
     */
    suspend fun getFeedbackList(
        userId: String
    ): List<TrustFeedbackResponse>

    /**
     * Retrieve the profile of the user
     */
    suspend fun getProfile(
        userId: String
    ): TrustProfileResponse

    /**
     * Retrieve the profiles of several users, keyed by user id
     */
    suspend fun getProfileList(
        userIds: List<String>
    ): Map<String, TrustProfileResponse>
}
