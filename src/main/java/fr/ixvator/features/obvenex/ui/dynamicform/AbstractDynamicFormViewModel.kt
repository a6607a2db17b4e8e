/*
 * Builds the screen state for one step of a dynamic question form and turns user events into
 * answer updates and navigation. Each emission of configUpdatedFlow reloads the current step's
 * question definitions, which are combined with the stored answers into a FormResult. Each new
 * result hides validation errors again, records whether any exist, and decides which single-select
 * question stays open. Business errors for the step's questions are always shown, while validation
 * errors are added only after a blocked next-step attempt. screenStateFlow merges step info, that
 * result, the open single-select question, the submit button state and the reload signal into one
 * ScreenState, collected eagerly in the view model scope.
 */
package fr.ixvator.features.obvenex.ui.dynamicform

import androidx.lifecycle.viewModelScope
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.FormResult
import fr.ixvator.domains.obvenex.models.form.findAnswer
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationStep
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.features.obvenex.ui.dynamicform.state.ConfigurationUpdateState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState.QuestionItemState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubmitButtonState
import fr.ixvator.features.obvenex.ui.dynamicform.state.mapper.QuestionStateSingleSelectMapper
import fr.ixvator.features.obvenex.ui.dynamicform.state.mapper.getQuestionStates
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.formtemplate.FormTemplateViewModel
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.libraries.resultof.successOrThrow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Manage a dynamic form viewModel
 *
 * @param navigationUseCase use case to manage navigation datas
 * @param tracker tracker when page is displayed
 **/
@Suppress("CyclomaticComplexMethod")
internal abstract class AbstractDynamicFormViewModel(
    navigationUseCase: NavigationUseCase,
    tracker: OnPageDisplayedTracker,
    getStepInfoUseCase: GetStepInfoUseCase,
    private val getDynamicFormUseCase: GetDynamicFormUseCase,
    private val questionsUseCase: QuestionsUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase
) : FormTemplateViewModel(
    navigationUseCase = navigationUseCase,
    getStepInfoUseCase = getStepInfoUseCase,
    tracker = tracker
) {

    /**
     * Set on every new form result from its validation errors alone, so business errors do not
     * count. onEvent reads it to block a next-step event and reveal the errors instead of
     * navigating.
     */
    private var hasErrors = false

    // region Flows & StateFlows
    val configUpdatedFlow: MutableStateFlow<ConfigurationUpdateState> =
        MutableStateFlow(ConfigurationUpdateState.None)
    /**
     * Single-select question currently shown as an overlay, or null when none is open. Selection
     * events set it, dismiss and reset events clear it, and
     * onEachFormResultCheckNextSingleSelectToDisplay rewrites it after each form result.
     */
    private val _singleSelectQuestionFlow: MutableStateFlow<QuestionItemState.SingleSelectQuestionState?> =
        MutableStateFlow(null)
    /**
     * Whether validation errors are merged into the displayed result. A blocked next-step event
     * sets it to true, and every new form result sets it back to false, so the errors hide again
     * as soon as answers or questions change.
     */
    private val _showErrorsFlow = MutableStateFlow(false)

    /**
     * Runs for every configUpdatedFlow value, including its initial None, so the questions load
     * once at start and again on each update. When there is no current step the list is empty.
     */
    private val questionDefinitionFlow: Flow<List<QuestionDefinition>> =
        configUpdatedFlow.map {
            getCurrentStep().await()?.let {
                questionsUseCase.getStepQuestions(it)
            }.orEmpty()
        }

    /**
     * Recomputed whenever the answers or the question list change; combine emits only after both
     * have emitted at least once. The three onEach steps run in order for each result before it
     * reaches downstream collectors, so hasErrors is already current when the single-select check
     * runs.
     */
    private val formResultFlow: Flow<FormResult> =
        answersDepositUseCase.answersFlow.combine(questionDefinitionFlow) { answers, questionDefinitions ->
            getDynamicFormUseCase(questionDefinitions, answers)
        }.onEach {
            // Reset errors
            _showErrorsFlow.emit(false)
        }.onEach {
            hasErrors = it.formErrors.isNotEmpty()
        }.onEach {
            onEachFormResultCheckNextSingleSelectToDisplay(it)
        }

    /**
     * Worked example: the step has questions A and B, there are business errors for A and C, and B
     * has a validation error. With showErrors false, only A's business error is displayed. With
     * showErrors true, A's business error is followed by B's validation error. C's error is
     * dropped because C is not a question of this step.
     */
    private val formResultFinalFlow: Flow<FormResult> = combine(
        formResultFlow,
        answersDepositUseCase.businessErrorsFlow,
        _showErrorsFlow
    ) { formResult, businessErrors,showErrors ->

        val currentQuestionIdentifiers = formResult.questionDefinitions.map {
            it.identifier
        }

        val businessErrorForCurrentStep = businessErrors.filter { error ->
            currentQuestionIdentifiers.contains(error.questionIdentifier)
        }

        val formErrorCopy = if (showErrors) formResult.formErrors else null
        val errorsToDisplay = businessErrorForCurrentStep + (formErrorCopy ?: emptyList())

        formResult.copy(formErrors = errorsToDisplay)

    }
    /**
     * The submit button is enabled only while the latest navigation event is Action.Submit. The
     * second flag, which createScreenState passes on as isLoading, is its inverse, so any other
     * event shows the button as loading and disabled.
     */
    private val submitButtonStateFlow: Flow<SubmitButtonState> =
        navigationUseCase.navigationEventFlow.map {
            val isSubmitButtonEnabled = it is Action.Submit
            SubmitButtonState(isSubmitButtonEnabled, !isSubmitButtonEnabled)
        }

    /**
     * Step info is fetched once through a one-value flow and unwrapped with successOrThrow.
     * configUpdatedFlow is combined only to trigger a recomputation, and its value is ignored. The
     * null initial value plus filterNotNull means subscribers see nothing until every source has
     * emitted. isFirstStep falls back to false when navigation has no current step.
     */
    val screenStateFlow: Flow<ScreenState> = combine(
        suspend { getStepState().successOrThrow() }.asFlow(),
        formResultFinalFlow,
        _singleSelectQuestionFlow,
        submitButtonStateFlow,
        configUpdatedFlow
    ) { stepState, formResult, singleQuestionSelectItem, submitButtonState,_ ->

        createScreenState(
            allQuestionDefinitions = formResult.questionDefinitions,
            allAnswers = formResult.formAnswers,
            allErrors = formResult.formErrors,
            allDynamicData = formResult.selectQuestionsChoices,
            stepState = stepState,
            submitButtonState = submitButtonState,
            singleQuestionSelectState = singleQuestionSelectItem,
            isFirstStep = navigationUseCase.getCurrentStep()?.let { navigationUseCase.isFirstStep(NavigationStep(it)) } ?: false
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    ).filterNotNull()


    val externalInfoStateFlow: MutableStateFlow<ExternalInfoState> =
        MutableStateFlow(ExternalInfoState.None)

    val subStepStateFlow: MutableStateFlow<SubStepState?> =
        MutableStateFlow(SubStepState.None)

    @Suppress("LongParameterList")
    private fun createScreenState(
        allQuestionDefinitions: List<QuestionDefinition>,
        allAnswers: List<FormAnswer>,
        allErrors: List<FormError>,
        allDynamicData: Map<QuestionIdentifier, List<AnswerChoice>>,
        stepState: StepState,
        submitButtonState: SubmitButtonState,
        singleQuestionSelectState: QuestionItemState.SingleSelectQuestionState?,
        isFirstStep: Boolean
    ): ScreenState {
        // Merges definitions, answers, errors and the choices loaded for select questions into one
        // UI state per question.
        val questionStates = getQuestionStates(
            allQuestionDefinitions,
            allAnswers,
            allErrors,
            allDynamicData
        )

        // The submit button state is unpacked here, so ScreenState holds the enabled and loading
        // flags as separate values.
        return ScreenState(
            stepState,
            questionStates.toImmutableList(),
            submitButtonState.isEnabled,
            submitButtonState.isLoading,
            singleQuestionSelectState,
            isFirstStep
        )
    }
    // endregion

    // region on UI Events
    fun onDismissChoiceQuestion() {
        // Only closes the overlay; no answer is changed.
        _singleSelectQuestionFlow.value = null
    }

    /**
     * Open, so subclasses can override it. The branches below that do nothing leave those events
     * to such overrides.
     */
    open fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.NavigationEvent -> {
                when {
                    // While validation errors exist, a Next event is consumed here: it only
                    // reveals the errors and never reaches navigation. The errors stay visible
                    // until the next form result resets the flag.
                    hasErrors && dynamicFormEvent.onNavigationFormEvent is NavigationFormEvent.OnNextStepEvent -> {
                    // TODO: Check if the hasErrors would be a based on business errors too
                        _showErrorsFlow.value = true
                    }
                    // In edition and prolongation journeys, Close is turned into a Next event that
                    // re-enters onEvent, so the error check above still applies. Other journeys
                    // pass Close through unchanged. The work runs in a coroutine because the
                    // navigation context must be awaited, so the re-dispatch happens after the
                    // click returns.
                    dynamicFormEvent.onNavigationFormEvent is NavigationFormEvent.OnQuitEditForm -> {
                        viewModelScope.launch {
                            val userJourney = getNavigationContext().await().userJourney
                            val checkIfUserJourneyIsEditOrProlongWhenClicksOnClose =
                                listOf(DepositUserJourney.PROLONG, DepositUserJourney.EDITION).contains(userJourney)
                            if (checkIfUserJourneyIsEditOrProlongWhenClicksOnClose) {
                                onEvent(
                                    dynamicFormEvent = DynamicFormEvent.NavigationEvent(
                                        NavigationFormEvent.OnNextStepEvent
                                    )
                                )
                            } else {
                                onNavigationEventReceived(dynamicFormEvent.onNavigationFormEvent)
                            }
                        }
                    }
                    else -> onNavigationEventReceived(dynamicFormEvent.onNavigationFormEvent)
                }
            }

            is DynamicFormEvent.SelectChoiceQuestionEvent -> {
                // Opening a choice question replaces any question already shown.
                _singleSelectQuestionFlow.value = dynamicFormEvent.choiceQuestion
            }

            is DynamicFormEvent.ResetChoiceQuestionEvent -> {
                _singleSelectQuestionFlow.value = null
            }

            is DynamicFormEvent.UpdateAnswerEvent -> {
                // The answer is only written through the deposit use case. The screen updates when
                // answersFlow emits and the form result is recomputed, not from anything set here.
                viewModelScope.launch { answersDepositUseCase.updateAnswer(dynamicFormEvent.answer) }
            }

            is DynamicFormEvent.UpdateAnswersEvent -> {
                viewModelScope.launch {
                    // Answers are written one at a time, in list order, within one coroutine, so
                    // each write may produce its own intermediate form result.
                    dynamicFormEvent.answers.forEach { answersDepositUseCase.updateAnswer(it) }
                }
            }

            is DynamicFormEvent.SkipStep -> {
                viewModelScope.launch {
                    // Records the step as skipped with the navigation use case; this branch
                    // triggers no navigation itself.
                    navigationUseCase.addSkippedStep(dynamicFormEvent.step)
                }
            }

            DynamicFormEvent.GoToDashboard -> {
                viewModelScope.launch {
                    // Navigation goes through the use case's event mechanism rather than
                    // onNavigationEventReceived, so the error check does not apply to it.
                    navigationUseCase.goToNavigationEvent(triggeredNavigationEvent = Action.GoToDashboard)
                }
            }

            // Nothing to do for these events here
            DynamicFormEvent.SubStepEvent.HolidayEnterIdentificationNumber -> {}
            DynamicFormEvent.ExternalEvent.HolidaysValidateIdentificationNumber -> {}
            is DynamicFormEvent.ExternalEvent.ValidateBackgroundRemoval -> {}
            DynamicFormEvent.SubStepEvent.ShowBackgroundRemoval -> {}
            is DynamicFormEvent.ExternalEvent.VehicleHistoryReportViewReport -> {}
            is DynamicFormEvent.SubStepEvent.VehicleHistoryDismiss -> {}
            is DynamicFormEvent.SubStepEvent.VehicleHistoryReportEnterVinCode -> {}
            is DynamicFormEvent.SubStepEvent.VehicleHistoryShowReportInfo -> {}
            DynamicFormEvent.ExternalEvent.VehicleHistoryReportValidateVinCode -> {}
            DynamicFormEvent.ExternalEvent.VehicleFetchDravoVel -> {}
            is DynamicFormEvent.ExternalEvent.PhotoEvent -> {}
            DynamicFormEvent.ExternalEvent.FetchDravoVel -> {}
            DynamicFormEvent.ExternalEvent.ProShippingUpdatePayment -> {}
            is DynamicFormEvent.ExternalEvent.ProShippingToggleFreeCustomDelivery -> {}
            is DynamicFormEvent.ExternalEvent.SellersFeesMore -> {}
            is DynamicFormEvent.ExternalEvent.RenamePdfDocument -> {}
            is DynamicFormEvent.ExternalEvent.RemovePdfDocument -> {}
            DynamicFormEvent.ExternalEvent.UploadPdfDocument -> {}
            DynamicFormEvent.ExternalEvent.ShowEscrowAccountInfoDialog -> {}
            DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile -> {}
            DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile -> {}
        }
    }

    // Decides which Single Select question (if any) is displayed after each new form result
    private suspend fun onEachFormResultCheckNextSingleSelectToDisplay(
        formResult: FormResult
    ) {
        // ✅ Condition 1: Single Select question is currently displayed
        _singleSelectQuestionFlow.value?.let { singleSelectQuestionState ->
            val currentDisplayedStateAnswer =
                formResult.formAnswers.findAnswer(singleSelectQuestionState.questionIdentifier.toQuestionIdentifier())
            // ✅ Condition 2: The current question has not been answered yet
            if (currentDisplayedStateAnswer is FormAnswer.NotAnsweredYet) {
                // Unselect every choice of the displayed question
                _singleSelectQuestionFlow.update { choiceQuestion ->
                    choiceQuestion?.copy(
                        answer = choiceQuestion.answer.copy(
                            itemStates = choiceQuestion.answer.itemStates.map {
                                // Header items are kept as they are and only Choice items are
                                // deselected. The overlay therefore stays open with no selection
                                // when the displayed question's answer is cleared.
                                when (it) {
                                    is QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice -> it.copy(isSelected = false)
                                    is QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Header -> it
                                }
                            }.toImmutableList()
                        )
                    )
                }
            } else {
                // ✅ Condition 3: A Single Select question must be displayed
                // 1- Find the current question index
                val singleSelectQuestionDefinitionIndex =
                    formResult.questionDefinitions.indexOfFirst { it.identifier == singleSelectQuestionState.questionIdentifier.toQuestionIdentifier() }
                // 2- Check if the next question exists and if it's a SingleSelect question
                val nextSingleSelectDefinition = formResult.questionDefinitions
                    .getOrNull(singleSelectQuestionDefinitionIndex + 1)
                    ?.takeIf { it.decoration.visualRepresentation is VisualRepresentation.SingleSelect }
                // 3- get the new ChoiceQuestionState to display, only if the next question is not answered yet
                val newSelectQuestionState: QuestionItemState.SingleSelectQuestionState? =
                    nextSingleSelectDefinition
                        ?.takeIf { formResult.formAnswers.findAnswer(it.identifier) is FormAnswer.NotAnsweredYet }
                        ?.let {
                            // Worked example: the questions are [A, B, C], A is displayed and now
                            // answered, and B is a single-select with no answer. The overlay then
                            // moves to B with a fresh NotAnsweredYet state. If B is answered, is
                            // not a single-select, or A is the last question, null is emitted and
                            // the overlay closes. If A is no longer in the list, indexOfFirst
                            // returns -1, so index 0 is checked instead.
                            QuestionStateSingleSelectMapper(
                                FormAnswer.NotAnsweredYet(it.identifier),
                                null,
                                it,
                                formResult.selectQuestionsChoices,
                                false
                            )
                        }
                // 4- update the UI state
                _singleSelectQuestionFlow.emit(newSelectQuestionState)
            }
        }
    }

    /**
     * Back acts as Next in edition and prolongation journeys, which means validation errors can
     * block it; in any other journey it goes to the previous step. Both paths go through onEvent,
     * so its navigation rules apply to them too.
     */
    fun onBackPressedWithErrorCheck() {
        viewModelScope.launch {
            val userJourney = getNavigationContext().await().userJourney
            val checkIfUserJourneyIsEditOrProlongWhenClicksOnBack =
                listOf(DepositUserJourney.PROLONG, DepositUserJourney.EDITION).contains(userJourney)
            if (checkIfUserJourneyIsEditOrProlongWhenClicksOnBack) {
                onEvent(
                    dynamicFormEvent = DynamicFormEvent.NavigationEvent(NavigationFormEvent.OnNextStepEvent)
                )
            } else {
                onEvent(
                    dynamicFormEvent = DynamicFormEvent.NavigationEvent(NavigationFormEvent.OnPreviousStepEvent)
                )
            }
        }
    }
    // endregion
}
