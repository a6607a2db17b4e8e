/*
 * Builds the starting form for the current journey. On success it sets IS_DEPOSIT_INIT in
 * savedState, and on failure it sets loadingFormState to true. Insertion journeys collect
 * prefilled answers, start the insertion, submit the answers, then save the prediction id and any
 * draft answers. Edition and prolong journeys submit an edit for the saved list id.
 */
package adoptions.navigation

import app.alerts.QuestionKey
import app.featureflags.ZalraRixCategoryRecoPredictionIdV2Flag
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import kotlinx.coroutines.CancellationException

/**
 * Loads the initial deposit form for the current journey and marks the deposit as initialized.
 */
internal class InitialFormLoader(
    private val viewModel: ObveNexViewModel
) {
    suspend fun load() {
        when (viewModel.userJourney) {
            DepositUserJourney.INSERTION -> {
                // The prediction id is read only when the V2 flag is enabled; otherwise it stays
                // null, and no prediction answer is built or saved.
                val categoryRecoPredictionId =
                    if (ZalraRixCategoryRecoPredictionIdV2Flag.isEnabled()) { viewModel.savedState.get<String>(
                        "CATEGORY_RECO_PREDICTION_ID_KEY"
                    ) } else null
                // listOfNotNull drops every answer that comes back null, so a missing email,
                // phone, subject or prediction id just shortens the list. The category and ad type
                // answers are always included.
                val answers = listOfNotNull(
                    FormAnswer.SingleAnswer(viewModel.categoryId, QuestionKey.CATEGORY_ID.questionIdentifier),
                    FormAnswer.SingleAnswer(viewModel.adTypeId, QuestionKey.AD_TYPE.questionIdentifier),
                    viewModel.emailAnswer(),
                    viewModel.phoneAnswerFactory.createPhoneAnswer(viewModel.getUser()),
                    viewModel.savedState.get<String>("SUBJECT_KEY")?.let {
                        FormAnswer.SingleAnswer(it, QuestionKey.SUBJECT.questionIdentifier)
                    },
                    categoryRecoPredictionId?.let {
                        FormAnswer.SingleAnswer(it, QuestionKey.CATEGORY_RECO_PREDICTION_ID.questionIdentifier)
                    }
                )
                when (viewModel.navigator.startInsertion(viewModel.savedState.get("ISBN_NAVIGATION_KEY"))) {
                    is Success -> {
                        // Answers are submitted only after startInsertion succeeds. On Failure
                        // nothing is submitted and IS_DEPOSIT_INIT is left unset.
                        viewModel.formStore.submitInsertionSteps(answers)
                        if (categoryRecoPredictionId != null) {
                            viewModel.answersSaver.saveAnswer(
                                FormAnswer.SingleAnswer(
                                    categoryRecoPredictionId,
                                    QuestionKey.CATEGORY_RECO_PREDICTION_ID.questionIdentifier
                                )
                            )
                        }
                        // Restores the answers stored in an existing draft
                        if (viewModel.savedState.get<String>("DRAFT_ID_KEY") != null) {
                            // Draft answers are restored only when a draft id was saved and the
                            // loaded draft has form data; an empty decode result saves nothing.
                            viewModel.draft?.formData?.let { formData ->
                                val draftAnswers = viewModel.formAnswerDecoder.decode(formData)
                                if (draftAnswers.isNotEmpty()) {
                                    viewModel.answersSaver.saveAnswers(draftAnswers)
                                }
                            }
                        }
                        viewModel.savedState["IS_DEPOSIT_INIT"] = true
                    }
                    is Failure -> {
                        viewModel.loadingFormState.value = true
                    }
                }
            }
            DepositUserJourney.EDITION, DepositUserJourney.PROLONG -> {
                // A missing list id makes requireNotNull throw inside runCatching, so that case
                // also ends in loadingFormState rather than a crash.
                val result = runCatching {
                    viewModel.navigator.submitEdit(
                        viewModel.userJourney,
                        requireNotNull(viewModel.savedState.get<String>("LIST_ID_KEY"))
                    )
                }
                val error = result.exceptionOrNull()
                // Cancellation is rethrown so the coroutine still stops when cancelled, instead of
                // being reported as a load failure.
                if (error is CancellationException) {
                    throw error
                }
                result.onSuccess {
                    viewModel.savedState["IS_DEPOSIT_INIT"] = true
                }.onFailure {
                    viewModel.loadingFormState.value = true
                }
            }
        }
    }
}
