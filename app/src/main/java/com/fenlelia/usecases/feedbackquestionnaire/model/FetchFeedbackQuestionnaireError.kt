/*
 * Closed set of three singleton outcomes a questionnaire fetch can fail with: already rated,
 * expired, or general.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

sealed class FetchFeedbackQuestionnaireError {
    data object AlreadyRated : FetchFeedbackQuestionnaireError()

    data object ExpiredError : FetchFeedbackQuestionnaireError()

    data object GeneralError : FetchFeedbackQuestionnaireError()
}
