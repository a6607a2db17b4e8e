/*
 * Runs the description step of the deposit form by extending the shared dynamic-form view model
 * and passing most of its collaborators to it. On creation it looks up a saved vehicle history
 * report answer and, if that answer carries a value, puts its public URL into the external info
 * state. Viewing the report and toggling its display send tags to the report tracker, each in its
 * own coroutine once the navigation context resolves. Every event except the view-report one then
 * goes to the base handler.
 */
package fr.ixvator.features.obvenex.ui.pages.description

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.DescriptionTracker
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DescriptionViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    tracker: DescriptionTracker,
    private val vehicleHistoryReportTracker: VehicleHistoryReportTracker
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    tracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase
) {

    /**
     * This stays unset until the init coroutine finishes, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userJourney: DepositUserJourney

    init {
        viewModelScope.launch {
            answersDepositUseCase
                .getAnswers()
                .firstOrNull {
                    // Only the first answer with this identifier counts. No match, a different
                    // answer type or a null value leaves the external state unchanged.
                    it.questionIdentifier == QuestionIdentifierValues.VEHICLE_HISTORY_REPORT.questionIdentifier
                }
                .let { it as? FormAnswer.VehicleHistoryReportAnswer }
                ?.answer
                ?.let { answer ->
                    externalInfoStateFlow.update {
                        // This replaces whatever external state was held before.
                        ExternalInfoState.VehicleHistoryReportState(answer.publicUrl)
                    }
                }

            // Set only after the answer lookup above finishes and the navigation context resolves.
            // Events await the navigation context themselves and do not read this property.
            userJourney = navigationContext.await().userJourney
        }
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.VehicleHistoryReportViewReport -> {
                viewModelScope.launch {
                    // The tag waits for the navigation context, so it may be sent well after the
                    // tap. This event is not forwarded to the base class.
                    vehicleHistoryReportTracker.sendViewReportTag(navigationContext.await().userJourney)
                }
            }
            is DynamicFormEvent.UpdateAnswerEvent -> {
                if (dynamicFormEvent.answer.questionIdentifier
                    == QuestionIdentifierValues.VEHICLE_DISPLAY_HISTORY_REPORT.questionIdentifier
                ) {
                    // A missing or non-boolean answer counts as false, so the tracker receives
                    // false when the answer has another type.
                    val value = (dynamicFormEvent.answer as? FormAnswer.BooleanAnswer)?.answer ?: false
                    viewModelScope.launch {
                        vehicleHistoryReportTracker.sendToggleReportVisibilityTag(navigationContext.await().userJourney, value)
                    }
                }
                // The event is forwarded at once, so the base class handles the update without
                // waiting for the tracking coroutine.
                super.onEvent(dynamicFormEvent)
            }
            else -> {
                super.onEvent(dynamicFormEvent)
            }
        }
    }
}
