package com.fenlelia.repositories.feedbackquestionnaire

import app.timeout.Backoff
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import si0.a_2
import si0.i_2
import si0.o_2
import si0.s_2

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
    @o_2("/feedback/{dealId}")
    suspend fun oldSubmitFeedback(
            @i_2("Authorization") token: String,
            @s_2("dealId") dealId: Long,
            @a_2 answerList: AnswerList,
    )

    /**
     * This path is the old submit path with the "/api/trust-feedback" prefix added; dealId fills
     * the placeholder.
     */
    @o_2("/api/trust-feedback/feedback/{dealId}")
    suspend fun submitFeedback(
            @i_2("Authorization") token: String,
            @s_2("dealId") dealId: Long,
            @a_2 answerList: AnswerList,
    )
}
