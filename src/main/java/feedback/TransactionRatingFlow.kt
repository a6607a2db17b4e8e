/*
 * Loads a transaction by deal id or by item id and type, then loads its feedback questionnaire by
 * that transaction's dealId, and merges both outcomes into one untyped result. A found
 * questionnaire yields a FeedbackStateHolder. Questionnaire failures map to AlreadySubmittedError,
 * ExpiredError or GeneralError, and a failed transaction lookup becomes TechnicalErrorState.
 * Callers must check the type of the returned value.
 */
package feedback

import app.ads.sync.ServiceAdapter
import app.ads3.GenericDelegate
import app.network2.ApiAdapter
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.remote2.CompositeGateway
import app.savedsearch.util.SavedSearchUtils
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import domain.comment.FeedbackQuestionnaire
import domain.comment.FeedbackError
import domain.comment.FeedbackAlreadySubmitted
import domain.comment.FeedbackExpired
import transaction.TransactionInfo

class TransactionRatingFlow(
    private val transactionRepository: ServiceAdapter,
    private val ratingRepository: CompositeGateway,
    private val pictureRepository: GenericDelegate,
    private val featureFlags: ApiAdapter,
    private val navigator: SavedSearchUtils,
) {
    /**
     * Loads the rating flow for [param].
     * When both the transaction and its [FeedbackQuestionnaire] are available, builds a [FeedbackStateHolder];
     * otherwise returns the matching error state.
     */
    suspend fun loadRatingFlow(param: RatingFlowParam): Any {
        val ratingOutcome: Outcome<Any?> = when (param) {
            is RatingFlowParam.RatingFlowByDealId -> ratingRepository.fetchRatingFlow(param.dealId)
            is RatingFlowParam.RatingFlowByItemType -> ratingRepository.fetchRatingFlowForCategory(param.itemId, param.itemType)
        }
        val outcome: Outcome<Any?> = if (ratingOutcome is Success) {
            // Assumes a Success here carries a TransactionInfo; any other value throws
            // ClassCastException.
            val info = ratingOutcome.value as TransactionInfo
            val questionnaireOutcome = transactionRepository.dispatchRequest(info.dealId)
            if (questionnaireOutcome is Success) {
                val questionnaire = questionnaireOutcome.value as FeedbackQuestionnaire
                Success(FeedbackStateHolder(
                    transactionInfo = info,
                    questionnaire = questionnaire,
                    navigator = navigator,
                    pictureRepository = pictureRepository,
                    featureFlags = featureFlags
                ))
            } else {
                val failure = (questionnaireOutcome as Failure).value as FeedbackError
                // The error singletons are wrapped in Success so that the final when returns them
                // as they are, rather than turning them into TechnicalErrorState.
                Success(when (failure) {
                    is FeedbackAlreadySubmitted -> AlreadySubmittedError
                    is FeedbackExpired -> ExpiredError
                    else -> GeneralError
                })
            }
        } else {
            // The original failure is kept, so only this path reaches TechnicalErrorState below.
            ratingOutcome
        }
        return when (outcome) {
            is Success -> outcome.value as Any
            else -> TechnicalErrorState
        }
    }
}
