/*
 * Draws the transaction feedback screen for a TransactionFeedbackActivity. The branch that reads
 * the view model's uiState picks one composable for the current state. It wires each callback
 * either to the activity's finish or to a view-model method. Because collectAsState is read during
 * composition, each new uiState value recomposes this lambda and can switch screens.
 */
package app.ui.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.dispatch10.ShowContentDialog
import feedback.CompletedState
import feedback.DisclaimerState
import feedback.ErrorState
import feedback.FailedState
import feedback.FormState
import feedback.LoadingState
import feedback.QuestionnaireState
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity

class FeedbackContentLambda(
	private val default: TransactionFeedbackActivity,
	private val initialValue: Int,
) : @Composable () -> Unit {

	// 0 wraps the screen in the theme, any other value renders the current state
	@Composable
	override fun invoke() {
		when (initialValue) {
			// The inner instance must be built with a value other than 0. Otherwise
			// ShowContentDialog would receive another wrapper instead of the state content.
			0 -> ShowContentDialog(default = FeedbackContentLambda(default, 1))
			else -> {
				val viewModel = default.viewModel
				val state = viewModel.uiState.collectAsState().value
				// Loading, form, failed, completed and disclaimer are matched as single values;
				// QuestionnaireState and ErrorState are matched by type. Only the questionnaire
				// branch passes the state itself on.
				when (state) {
					LoadingState -> {
						val onDismiss = default::finish
						val onLoad = viewModel::loadQuestionnaire
						// showLoading gives loadQuestionnaire to FeedbackLoadingContent as onLoad,
						// while dismissing the top bar finishes the activity.
						showLoading(onDismiss, onLoad)
					}
					FormState -> {
						val onCancel = default::finish
						val onSubmit = viewModel::submitFeedback
						showForm(onCancel, onSubmit)
					}
					FailedState -> {
						val onCancel2 = default::finish
						val onRetry = default::finish
						showFailed(onCancel2, onRetry)
					}
					CompletedState -> {
						val onCancel3 = default::finish
						val onContinue = default::finish
						showCompleted(onCancel3, onContinue)
					}
					DisclaimerState -> {
						val onDismissRequest = default::finish
						ActionFooter(onDismissRequest)
					}
					is QuestionnaireState -> {
						val onMarkdownClick = viewModel::onLegalClicked
						val onTransferClick = viewModel::onLegalClose
						val onCloseMarkdown = default::finish
						val onActionTransfer = viewModel::rateQuestion
						val onDebitCreditClick = viewModel::replyQuestion
						val onCloseSuccess = viewModel::submitFeedback
						// The arguments are positional, so they must keep DisclaimerDialog's
						// parameter order. That order is the legal click and close, finish,
						// rating, reply, then submit.
						DisclaimerDialog(
							state,
							Modifier,
							onMarkdownClick,
							onTransferClick,
							onCloseMarkdown,
							onActionTransfer,
							onDebitCreditClick,
							onCloseSuccess
						)
					}
					is ErrorState -> {
						val onError = default::finish
						val onLeaving = default::finish
						showError(onError, onLeaving)
					}
				}
			}
		}
	}
}
