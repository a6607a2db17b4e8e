package com.fenlelia.repositories.feedbackquestionnaire

import app.timeout.Backoff
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both submissions post the same token, deal ID and answer list, so either method can be used
 * without changing callers.
 */
@Backoff
interface SubmitFeedbackApiService {
    /**
     * Submit an open questionnaire answers, it may be confirmed or not.
     *
     * @param token The authorization token
     * @param dealId The ID of the deal.
     * @param answerList The response to the questions in the questionnaire.
     */
    @POST("/feedback/{dealId}")
    suspend fun oldSubmitFeedback(
            @Header("Authorization") token: String,
            @Path("dealId") dealId: Long,
            @Body answerList: AnswerList,
    )

    /**
     * This path is the old submit path with the "/api/trust-feedback" prefix added; dealId fills
     * the placeholder.
     */
    @POST("/api/trust-feedback/feedback/{dealId}")
    suspend fun submitFeedback(
            @Header("Authorization") token: String,
            @Path("dealId") dealId: Long,
            @Body answerList: AnswerList,
    )
}
