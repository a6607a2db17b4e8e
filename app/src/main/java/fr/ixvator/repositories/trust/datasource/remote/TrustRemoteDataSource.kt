/*
 * Implements the trust data source by pure delegation: feedback requests go to the feedback API
 * service and profile requests go to the profile API service, both injected through the
 * constructor.
 */
package fr.ixvator.repositories.trust.datasource.remote

import fr.ixvator.repositories.trust.datasource.TrustDataSource
import fr.ixvator.repositories.trust.datasource.remote.entity.TrustFeedbackResponse
import fr.ixvator.repositories.trust.datasource.remote.entity.TrustProfileResponse
import javax.inject.Inject

internal class TrustRemoteDataSource @Inject constructor(
    private val apiFeedbackService: TrustFeedbackApiService,
    private val apiProfileService: TrustProfileApiService,
) : TrustDataSource {

    override suspend fun getFeedbackList(userId: String): List<TrustFeedbackResponse> =
        apiFeedbackService.getFeedbackList(userId = userId)

    override suspend fun getProfile(userId: String): TrustProfileResponse =
        apiProfileService.getProfile(userId = userId)

    /**
     * The ids are passed through unchanged, so duplicates or an empty list reach the server as
     * they are.
     */
    override suspend fun getProfileList(userIds: List<String>): Map<String, TrustProfileResponse> =
        apiProfileService.getProfileList(userIds = userIds)
}
