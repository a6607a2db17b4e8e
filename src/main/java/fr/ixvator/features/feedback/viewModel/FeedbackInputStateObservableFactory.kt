/*
 * Turns a rating-flow parameter into the state object the feedback screen observes. It first
 * resolves the parameter to a transaction, then fetches that transaction's questionnaire with its
 * user token, and wraps the result in a questionnaire state. Each failure becomes its own error
 * state. No state is kept between calls, so each build call runs independently.
 */
package fr.ixvator.features.feedback.viewModel

import com.fenlelia.usecases.feedbackquestionnaire.FetchFeedbackQuestionnaireUseCase
import com.fenlelia.usecases.feedbackquestionnaire.QuestionUseCaseFactory
import com.fenlelia.usecases.feedbackquestionnaire.QuestionnaireIteratorFactory
import com.fenlelia.usecases.feedbackquestionnaire.model.FetchFeedbackQuestionnaireError
import fr.ixvator.features.feedback.GetTransactionRatingUseCase
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.features.feedback.model.RatingFlowError
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrElse
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import javax.inject.Inject

class FeedbackInputStateObservableFactory @Inject constructor(
    private val tracker: FeedbackInputTracker,
    private val fetchQuestionnaireUseCase: FetchFeedbackQuestionnaireUseCase,
    private val getTransactionRatingUseCase: GetTransactionRatingUseCase,
    private val getProfilePictureUseCase: ProfilePictureUseCase,
    private val questionUseCaseFactory: QuestionUseCaseFactory,
    private val questionnaireIteratorFactory: QuestionnaireIteratorFactory
) {
    suspend fun build(
        ratingFlowParam: RatingFlowParam
    ): FeedbackInputStateObservable {
        // Questionnaire errors are resolved inside this map, so the outer result can only fail
        // when the transaction lookup fails, and only that case reaches the outer fallback.
        return getTransactionRating(ratingFlowParam).map { transactionInfo ->
            fetchQuestionnaireUseCase(transactionInfo.userToken).map { questionnaire ->
                FeedbackInputStateObservable.Questionnaire(
                    transactionInfo,
                    questionnaire,
                    questionnaireIteratorFactory,
                    getProfilePictureUseCase,
                    questionUseCaseFactory
                )
            }.successOrElse {
                // AlreadyRated maps to AlreadySubmittedError and ExpiredError maps to
                // ExpiredError. Every other fetch error becomes GeneralError.
                when (it) {
                    is FetchFeedbackQuestionnaireError.AlreadyRated -> FeedbackInputStateObservable.AlreadySubmittedError
                    is FetchFeedbackQuestionnaireError.ExpiredError -> FeedbackInputStateObservable.ExpiredError
                    else -> FeedbackInputStateObservable.GeneralError
                }
            }
        }.successOrElse {
            // Tracking fires only on a failed transaction lookup. A failed questionnaire fetch
            // returns an error state without calling the tracker.
            tracker.onFeedbackInputLoadedError()

            FeedbackInputStateObservable.TechnicalError
        }
    }

    private suspend fun getTransactionRating(
        ratingFlowParam: RatingFlowParam
    ): ResultOf<TransactionInfo, RatingFlowError> {
        // The when has no else branch but is used as an expression, so it must cover every
        // RatingFlowParam subtype. Adding a new subtype will not compile until it is handled here.
        return when (ratingFlowParam) {
            is RatingFlowParam.RatingFlowByDealId -> getTransactionRatingUseCase.getRatingFlowByDealId(
                ratingFlowParam.dealId
            )

            is RatingFlowParam.RatingFlowByItemType -> getTransactionRatingUseCase.getRatingFlowByItemType(
                ratingFlowParam.itemType,
                ratingFlowParam.itemValue
            )
        }
    }
}
