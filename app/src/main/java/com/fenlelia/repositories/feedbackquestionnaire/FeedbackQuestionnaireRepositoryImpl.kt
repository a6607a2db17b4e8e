/*
 * Fetches the open feedback questionnaire for a trade token in three steps. It calls the API and
 * turns an unsuccessful response into a thrown HttpException, then unwraps the body. Finally it
 * maps every ApiCallFailure into a FeedbackQuestionnaireError.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import com.fenlelia.repositories.feedbackquestionnaire.mappers.FeedbackQuestionnaireNoContentException
import com.fenlelia.repositories.feedbackquestionnaire.mappers.toFeedbackQuestionnaireError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.runCatchingMappingExceptions
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import javax.inject.Inject
import retrofit2.HttpException

internal class FeedbackQuestionnaireRepositoryImpl @Inject constructor(
    private val api: SearchForOpenFeedbackApiService
) : FeedbackQuestionnaireRepository {

    override suspend fun get(tradeToken: String): ResultOf<SerializableQuestionnaire, FeedbackQuestionnaireError> {
        return runCatchingMappingExceptions {
            // isSuccessful is false outside status 200–299, and throwing here makes an error reply
            // such as 404 become a failure instead of passing through as success.
            api.searchForOpenFeedback(tradeToken).also { if (!it.isSuccessful) throw HttpException(it) }
        }.flatMap { response ->
            // An empty body is reported as an unknown failure
            val questionnaire = response.body()
            if (questionnaire != null) {
                ResultOf.Success(questionnaire)
            } else {
                // Staying an ApiCallFailure keeps a bodiless reply, for example a 204, on the same
                // mapFailure path as network errors.
                ResultOf.Failure(ApiCallFailure.Unknown(FeedbackQuestionnaireNoContentException()))
            }
        }.mapFailure(
            ApiCallFailure::toFeedbackQuestionnaireError
        )
    }
}
