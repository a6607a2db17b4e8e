/*
 * Maps network-library call failures to FeedbackAnswersError. IO and Timeout become Network, while
 * Http, Parsing and Unknown all collapse into Unknown, keeping the failure's throwable.
 */
package com.fenlelia.repositories.feedbackquestionnaire.mappers

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toFeedbackAnswersError(): FeedbackAnswersError {
    return when (this) {
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> FeedbackAnswersError.Network
        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> FeedbackAnswersError.Unknown(throwable)
    }
}
