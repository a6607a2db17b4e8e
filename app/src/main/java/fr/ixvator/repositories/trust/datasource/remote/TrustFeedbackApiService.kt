/*
 * Retrofit endpoint that returns the feedback a user has received, as a list.
 */
package fr.ixvator.repositories.trust.datasource.remote

import fr.ixvator.repositories.trust.datasource.remote.entity.TrustFeedbackResponse
import retrofit2.http.GET
import retrofit2.http.Path

private const val USER_ID_PATH = "userId"

internal interface TrustFeedbackApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @GET("/public/users/{$USER_ID_PATH}/receivedFeedback")
    suspend fun getFeedbackList(
        @Path(USER_ID_PATH) userId: String
    ) : List<TrustFeedbackResponse>
}
