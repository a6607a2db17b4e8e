/*
 * Questionnaire failures: AlreadyRated and Network carry no data, while Unknown keeps the causing
 * throwable.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

sealed class FeedbackQuestionnaireError {

    data object AlreadyRated : FeedbackQuestionnaireError()

    data object Network : FeedbackQuestionnaireError()

    data class Unknown(
        val throwable: Throwable
    ) : FeedbackQuestionnaireError()
}
