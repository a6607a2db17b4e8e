package com.fenlelia.repositories.feedbackquestionnaire

import app.timeout.Backoff
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import oi0.O_2
import si0.f_2
import si0.i_2

/**
 * Both lookups send the same Authorization header and decode the same questionnaire type; they
 * differ only in the path prefix.
 */
@Backoff
interface SearchForOpenFeedbackApiService {
    /**
     * Retrieves an open questionnaire if there is one available.
     *
     * @param token The authorization token
     * @return The response holding the open feedback questionnaire.
     */
    @f_2("/feedback/search/open-on-item")
    suspend fun oldSearchForOpenFeedback(@i_2("Authorization") token: String): O_2<SerializableQuestionnaire>

    /**
     * This path is the old lookup's path with the "/api/trust-feedback" prefix added.
     */
    @f_2("/api/trust-feedback/feedback/search/open-on-item")
    suspend fun searchForOpenFeedback(@i_2("Authorization") token: String): O_2<SerializableQuestionnaire>
}
