package com.fenlelia.repositories.feedbackquestionnaire

import app.timeout.Backoff
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Both lookups send the same Authorization header and decode the same questionnaire type; they
 * differ only in the path prefix.
 */
@Backoff
internal interface SearchForOpenFeedbackApiService {
    /**
     * Retrieves an open questionnaire if there is one available.
     *
     * @param token The authorization token
     * @return The response holding the open feedback questionnaire.
     */
    @GET("/feedback/search/open-on-item")
    suspend fun oldSearchForOpenFeedback(@Header("Authorization") token: String): Response<SerializableQuestionnaire>

    /**
     * This path is the old lookup's path with the "/api/trust-feedback" prefix added.
     */
    @GET("/api/trust-feedback/feedback/search/open-on-item")
    suspend fun searchForOpenFeedback(@Header("Authorization") token: String): Response<SerializableQuestionnaire>
}
