/*
 * Converts a repository questionnaire error into the use-case error type; only AlreadyRated keeps
 * its meaning, and every other case becomes GeneralError.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import com.fenlelia.usecases.feedbackquestionnaire.model.FetchFeedbackQuestionnaireError

fun FeedbackQuestionnaireError.toFetchFeedbackQuestionnaireError(): FetchFeedbackQuestionnaireError {
    return when (this) {
        FeedbackQuestionnaireError.AlreadyRated -> FetchFeedbackQuestionnaireError.AlreadyRated
        else -> FetchFeedbackQuestionnaireError.GeneralError
    }
}
