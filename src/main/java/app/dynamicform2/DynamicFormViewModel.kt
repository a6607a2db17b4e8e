/*
 * Turns form data and UI events into one screen state for a dynamic form. The state flow merges
 * several sources and passes them to buildState: the form fetched once from getDynamicFormUseCase,
 * the form result built from navigation state and formState's questions, deposit state, a loading
 * flag, the selected single-select question and the current step. onEvent feeds changes back in.
 * It updates selectedAnswer, launches answer saving or step skipping, or forwards navigation
 * events, holding async shipping and error events back while isBusy is set.
 */
package app.dynamicform2

import androidx.lifecycle.viewModelScope
import app.deposit.state.EmptyFormState
import app.deposit.state.FormState
import app.deposit.state.NoPageState
import app.deposit.state.NoStepState
import app.deposit.state.SingleSelectQuestionState
import obvenex.coroutines.DepositAnswersUseCase
import obvenex.coroutines.DepositNavigationUseCase
import obvenex.navigation2.AsyncErrorEvent
import obvenex.navigation2.AsyncShippingEvent
import obvenex.navigation2.NavigationViewModel
import obvenex.questions.GetQuestionsUseCase
import obvenex.tracking.Tracker
import obvenex.usecases.GetStepInfoUseCase
import obvenex.usecases.ProcessDynamicFormEventUseCase
import fr.ixvator.domains.obvenex.models.navigation.Action
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal abstract class DynamicFormViewModel(
    navigationUseCase: DepositNavigationUseCase,
    tracker: Tracker,
    getStepInfoUseCase: GetStepInfoUseCase,
    private val getDynamicFormUseCase: ProcessDynamicFormEventUseCase,
    private val questionsUseCase: GetQuestionsUseCase,
    private val answersDepositUseCase: DepositAnswersUseCase
) : NavigationViewModel(navigationUseCase, getStepInfoUseCase, tracker) {

    /**
     * Cleared on every form result. While true, onEvent turns AsyncShippingEvent and
     * AsyncErrorEvent into a loading flag instead of forwarding them.
     */
    protected var isBusy: Boolean = false
    /**
     * Each new form is mapped through questionsUseCase, so replacing it recomputes the form
     * result. It also reaches buildState unchanged.
     */
    private val formState = MutableStateFlow<FormState>(EmptyFormState)
    private val selectedAnswer = MutableStateFlow<SingleSelectQuestionState?>(null)
    /**
     * Only onEvent sets it to true, and each form result resets it to false. StateFlow skips equal
     * values, so only real changes re-emit.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * combine emits only after every source has emitted once. SharingStarted.Eagerly starts
     * collecting at construction, and filterNotNull hides the null seed. Each form result first
     * clears isBusy and loadingState, then runs onEachFormResultCheckNextSingleSelectToDisplay.
     */
    val state = combine(
        flow {
            // The single eager collection means the form is fetched once and reused in every later
            // combination.
            emit(getDynamicFormUseCase())
        },
        combine(
            combine(
                answersDepositUseCase.depositAnswersRepository.getNavigationState(),
                formState.map { form -> questionsUseCase(form) }
            ) { navigationState, questions ->
                answersDepositUseCase.getFormResult(navigationState, questions)
            }
                .onEach { isBusy = false }
                .onEach { loadingState.value = false }
                .onEach(::onEachFormResultCheckNextSingleSelectToDisplay),
            answersDepositUseCase.depositAnswersRepository.getDepositState(),
            loadingState
        ) { formResult, depositState, isLoading ->
            Triple(formResult, depositState, isLoading)
        },
        selectedAnswer,
        navigationUseCase.navigationFlow.map { it.step },
        formState
    ) { dynamicForm, formContent, selectedQuestion, step, form ->
        buildState(dynamicForm, formContent, selectedQuestion, step, form)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
        .filterNotNull()

    val pageState = MutableStateFlow(NoPageState)

    val stepState = MutableStateFlow(NoStepState)

    /**
     * Returns at once. loadFirstPage runs in viewModelScope and is cancelled with the view model.
     */
    fun loadDynamicForm() {
        viewModelScope.launch {
            loadFirstPage()
        }
    }

    /**
     * Forwards the event from the UI representation to the view model
     */
    open fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is NavigationEvent -> {
                val navigationFormEvent = dynamicFormEvent.onNavigationFormEvent
                // Example: with isBusy true, an AsyncErrorEvent only sets loadingState to true and
                // is not forwarded. If isBusy is false, or for any other navigation event,
                // forwardEvent receives it.
                if (isBusy && (navigationFormEvent is AsyncShippingEvent || navigationFormEvent is AsyncErrorEvent)) {
                    loadingState.update {
                        true
                    }
                } else {
                    forwardEvent(navigationFormEvent)
                }
            }

            is SelectChoiceQuestionEvent -> {
                // Replaces any earlier selection, so at most one single-select question is held.
                selectedAnswer.update { dynamicFormEvent.choiceQuestion }
            }

            is ClearAnswerEvent -> {
                selectedAnswer.update { null }
            }

            is UpdateAnswerEvent -> {
                // Each event starts its own coroutine, so rapid updates may interleave at
                // suspension points.
                viewModelScope.launch {
                    onAddAnswer(dynamicFormEvent.answer)
                }
            }

            is UpdateAnswersEvent -> {
                viewModelScope.launch {
                    onSaveAllAnswers(dynamicFormEvent.answers)
                }
            }

            is SkipStep -> {
                viewModelScope.launch {
                    onSkipStep(dynamicFormEvent.step)
                }
            }

            GoToDashboardEvent -> {
                viewModelScope.launch {
                    navigationUseCase.dispatchEvent(Action.GoToDashboard)
                }
            }

            is ClearLocationEvent -> {
            }

            else -> {
                // the remaining events need no handling in this view model
            }
        }
    }
}
