/*
 * Checks the mapping from the repository's FeedbackQuestionnaireError to the use case's
 * FetchFeedbackQuestionnaireError. AlreadyRated keeps its own case. Network and Unknown both
 * become GeneralError, whatever exception Unknown wraps.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import com.fenlelia.usecases.feedbackquestionnaire.model.FetchFeedbackQuestionnaireError
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchFeedbackQuestionnaireErrorTest {

    @Test
    fun `an already rated questionnaire keeps its meaning and other errors become general`() {
        assertEquals(FetchFeedbackQuestionnaireError.AlreadyRated, FeedbackQuestionnaireError.AlreadyRated.toFetchFeedbackQuestionnaireError())
        assertEquals(FetchFeedbackQuestionnaireError.GeneralError, FeedbackQuestionnaireError.Network.toFetchFeedbackQuestionnaireError())
        assertEquals(
            FetchFeedbackQuestionnaireError.GeneralError,
            FeedbackQuestionnaireError.Unknown(IllegalStateException()).toFetchFeedbackQuestionnaireError()
        )
    }
}
