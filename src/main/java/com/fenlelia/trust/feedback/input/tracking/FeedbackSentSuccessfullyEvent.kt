/*
 * Data-class event pairing a question list with its answer list; both are required and non-null.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.model.AnswersList
import com.fenlelia.trust.feedback.input.model.QuestionsList

internal data class FeedbackSentSuccessfullyEvent(
    val questionsList: QuestionsList,
    val answersList: AnswersList
) : TrustEvent
