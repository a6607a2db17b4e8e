/*
 * Declares the contract for fetching the open feedback questionnaire for a trade token, yielding
 * it or a FeedbackQuestionnaireError.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import fr.ixvator.libraries.resultof.ResultOf

internal interface FeedbackQuestionnaireRepository {
    suspend fun get(tradeToken: String): ResultOf<SerializableQuestionnaire, FeedbackQuestionnaireError>
}
