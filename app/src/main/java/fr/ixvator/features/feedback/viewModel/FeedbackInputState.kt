/*
 * Sealed set of feedback input states: a questionnaire in progress, loading, four error kinds and
 * a success carrying the transaction and trade role. Because it is sealed, a when over it must
 * cover every case.
 */
package fr.ixvator.features.feedback.viewModel

import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion

import fr.ixvator.features.feedback.TransactionInfo

sealed interface FeedbackInputState {

    data class Questionnaire(
        val transactionInfo: TransactionInfo,
        val userAvatarURL: String?,
        val isLegalOpened: Boolean = false,
        val currentQuestion: Question = UnknownQuestion,
    ) : FeedbackInputState

    data object Loading : FeedbackInputState

    data object GeneralError : FeedbackInputState

    data object TechnicalError : FeedbackInputState

    data object AlreadySubmittedError : FeedbackInputState

    data object ExpiredError : FeedbackInputState

    data class Success(
        val transactionInfo: TransactionInfo,
        val role: TradeRole
    ) : FeedbackInputState
}
