/*
 * Maps call failures to FeedbackQuestionnaireError. IO and Timeout become Network, and Http and
 * Parsing become Unknown with their throwable.
 */
package com.fenlelia.repositories.feedbackquestionnaire.mappers

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toFeedbackQuestionnaireError(): FeedbackQuestionnaireError {
    // Only an Unknown failure whose throwable is a FeedbackQuestionnaireNoContentException turns
    // into AlreadyRated. Any other Unknown failure keeps its throwable inside
    // FeedbackQuestionnaireError.Unknown.
    return when (this) {
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> FeedbackQuestionnaireError.Network
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Http,
        -> FeedbackQuestionnaireError.Unknown(throwable)
        is ApiCallFailure.Unknown -> when (throwable) {
            is FeedbackQuestionnaireNoContentException ->
                FeedbackQuestionnaireError.AlreadyRated
            else -> FeedbackQuestionnaireError.Unknown(throwable)
        }
    }
}
