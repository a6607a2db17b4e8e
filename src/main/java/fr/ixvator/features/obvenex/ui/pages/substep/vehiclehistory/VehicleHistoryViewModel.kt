/*
 * Drives the sub-step in which a vehicle history report is requested from answers already
 * collected in the deposit form. Screen events enter through onEvent, which sends the
 * report-specific ones to private handlers and passes the rest to the shared dynamic-form parent.
 * A validation reads the VIN code, mileage and license plate answers and marks the sub-step as
 * loading. It then calls the report use case and either stores the report as an answer and moves
 * forward, or posts a business error on the VIN question. The sub-step state flow is shared with
 * the parent, and vehicleUiStateFlow merges it with the screen state and the live VIN answer for
 * the UI.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReport
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Hilt supplies every constructor argument. The four plain parameters only feed the parent, while
 * tracker is kept as a public property and is also passed to the parent as its form tracker.
 */
@HiltViewModel
internal class VehicleHistoryViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    val tracker: VehicleHistoryReportTracker,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val vehicleHistoryReportUseCase: VehicleHistoryReportUseCase,
    private val vehicleHistoryResourceProvider: VehicleHistoryResourceProvider
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    dynamicFormTracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase
) {

    /**
     * Filled by the coroutine started in init once the navigation context resolves. Every tracker
     * call below reads it, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userJourney: DepositUserJourney

    /**
     * Recomputed whenever the VIN answer, the screen state or the sub-step state emits. In the VIN
     * entry state, isVinCodeValid is true only when the live VIN text's length equals
     * CODE_VIN_LENGTH, and null text gives false, so the true flag set by
     * handleEnterVinCodeSubStepEvent is overwritten here. The info state passes through unchanged,
     * and any other sub-step state throws. Collection runs only while the UI subscribes and starts
     * from a default VIN entry state.
     */
    val vehicleUiStateFlow: StateFlow<SubStepState> = combine(
        getUpdatesForIdentifier(QuestionIdentifierValues.VEHICLE_VIN_CODE.questionIdentifier),
        getScreenStateFlow(),
        getSubStepStateFlow()
    ) { vinCode, screenState, subStepState ->
        when (subStepState) {
            is SubStepState.VehicleHistoryReportEnterVinCode -> subStepState.copy(
                isVinCodeValid = vinCode?.length == CODE_VIN_LENGTH,
                screenState = screenState
            )

            is SubStepState.VehicleHistoryReportDisplayInfoState -> subStepState

            is SubStepState.BackgroundRemoval,
            SubStepState.HolidayIdentificationNumber,
            SubStepState.None -> throw IllegalArgumentException("Invalid sub-step state $subStepState")
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SubStepState.VehicleHistoryReportEnterVinCode()
    )

    /**
     * Puts the sub-step into VIN entry before anything collects, then resolves the user journey in
     * the background.
     */
    init {
        onEvent(DynamicFormEvent.SubStepEvent.VehicleHistoryReportEnterVinCode)
        viewModelScope.launch {
            userJourney = getNavigationContext().await().userJourney
            // Sent once per view model, and availability is always reported as true here.
            tracker.sendHistoryReportAvailableTag(userJourney, true)
        }
    }

    /**
     * Handles the four vehicle-history events here. Every other event, including the navigation
     * events raised by the handlers below, falls through to the parent.
     */
    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.VehicleHistoryReportValidateVinCode ->
                validateVehicleHistoryReport()

            is DynamicFormEvent.SubStepEvent.VehicleHistoryReportEnterVinCode ->
                handleEnterVinCodeSubStepEvent()

            is DynamicFormEvent.SubStepEvent.VehicleHistoryDismiss ->
                handleDismissSubStepEvent()

            is DynamicFormEvent.SubStepEvent.VehicleHistoryShowReportInfo ->
                showHistoryReportInfo()

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    /**
     * Switches the sub-step to the info state, which the combined UI flow passes on unchanged,
     * then tags the tooltip click.
     */
    private fun showHistoryReportInfo() {
        viewModelScope.launch {
            getSubStepStateFlow().update {
                SubStepState.VehicleHistoryReportDisplayInfoState
            }
            tracker.sendTooltipClickedTag(userJourney)
        }
    }

    /**
     * Builds the request from answers already saved in the deposit, not from the live UI state.
     */
    private fun validateVehicleHistoryReport() {
        viewModelScope.launch {
            val vehicleIdentifiers = setOf(
                QuestionIdentifierValues.VEHICLE_VIN_CODE.questionIdentifier,
                QuestionIdentifierValues.VEHICLE_MILEAGE.questionIdentifier,
                QuestionIdentifierValues.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier
            )
            // Reads all saved answers once and keeps those for the three vehicle questions. If a
            // question has several answers, firstOrNull below takes the first one.
            val answers = answersDepositUseCase.getAnswers().filter { it.questionIdentifier in vehicleIdentifiers }
            val vinCodeValue = answers.firstOrNull {
                it.questionIdentifier == QuestionIdentifierValues.VEHICLE_VIN_CODE.questionIdentifier
            }?.toSingleAnswer()
            val mileageValue = answers.firstOrNull {
                it.questionIdentifier == QuestionIdentifierValues.VEHICLE_MILEAGE.questionIdentifier
            }?.toSingleAnswer()
            val immatriculationValue = answers.firstOrNull {
                it.questionIdentifier == QuestionIdentifierValues.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier
            }?.toSingleAnswer()

            // Without all three values no report can be requested, so go on to the next step
            if (vinCodeValue == null || mileageValue == null || immatriculationValue == null) {
                onEvent(DynamicFormEvent.NavigationEvent(NavigationFormEvent.OnNextStepEvent))
                return@launch
            }

            // Loading is shown only after all three values are present, so the early skip never
            // leaves a spinner behind. Both result handlers later reset this state.
            getSubStepStateFlow().update {
                SubStepState.VehicleHistoryReportEnterVinCode(isLoading = true)
            }

            // The returned ResultOf is handed to onSuccess and onFailure, each bound to its
            // matching handler below.
            vehicleHistoryReportUseCase.createVehicleHistoryReportFromDeposit(
                licensePlate = immatriculationValue,
                vinCode = vinCodeValue,
                currentMileage = mileageValue
            ).apply {
                onSuccess(::handleVehicleReportSuccess)
                onFailure(::handleVehicleReportError)
            }
        }
    }

    /**
     * Clears loading, marks the report sub-step as skipped, and stores the report's public URL,
     * private URL and reference as the answer to the report question.
     */
    private fun handleVehicleReportSuccess(vehicleHistoryReport: VehicleHistoryReport) {
        viewModelScope.launch {
            getSubStepStateFlow().update { SubStepState.VehicleHistoryReportEnterVinCode() }
            navigationUseCase.addSkippedStep(SubStep.VehicleHistoryReport)
            answersDepositUseCase.updateAnswer(
                formAnswer = FormAnswer.VehicleHistoryReportAnswer(
                    vehicleHistoryReport = ZalraRixVehicleHistoryReport(
                        publicUrl = vehicleHistoryReport.publicUrl,
                        privateUrl = vehicleHistoryReport.privateUrl,
                        reference = vehicleHistoryReport.reference
                    ),
                    questionIdentifier = QuestionIdentifierValues.VEHICLE_HISTORY_REPORT.questionIdentifier
                )
            )
            // Raised only after the answer update call returns, so the next step runs after the
            // report is stored.
            onEvent(DynamicFormEvent.NavigationEvent(NavigationFormEvent.OnNextStepEvent))
            tracker.sendValidateVinCodeTag(userJourney)
        }
    }

    /**
     * Maps each exception case to a message from the resource provider. The when has no else
     * branch, so every new exception case has to be handled here.
     */
    private fun handleVehicleReportError(vinCodeError: VehicleHistoryReportException) {
        viewModelScope.launch {
            val errorMessage: String = when (vinCodeError) {
                VehicleHistoryReportException.Technical -> vehicleHistoryResourceProvider.getTechnicalError()
                VehicleHistoryReportException.IncorrectVin -> vehicleHistoryResourceProvider.getIncorrectVinError()
                VehicleHistoryReportException.VehicleNotFound -> vehicleHistoryResourceProvider.getIncorrectLicensePlateError()
                VehicleHistoryReportException.ReportAlreadyExists -> ""
            }
            // The message is always attached to the VIN question of this sub-step, whichever value
            // caused the failure, and it is sent as a one-item list.
            answersDepositUseCase.setBusinessErrors(
                errors = listOf(
                    FormError.BusinessError(
                        questionIdentifier = QuestionIdentifierValues.VEHICLE_VIN_CODE.questionIdentifier,
                        displayMessage = errorMessage,
                        subStep = SubStep.VehicleHistoryReport
                    )
                )
            )
            // Resets to a fresh VIN entry state, which ends loading once the error has been
            // posted.
            getSubStepStateFlow().update { SubStepState.VehicleHistoryReportEnterVinCode() }
            tracker.sendValidateVinCodeErrorTag(userJourney)
        }
    }

    /**
     * Enters the VIN entry state. The true validity flag lasts only until the combined UI flow
     * recomputes it from the VIN text.
     */
    private fun handleEnterVinCodeSubStepEvent() {
        viewModelScope.launch {
            getSubStepStateFlow().update {
                SubStepState.VehicleHistoryReportEnterVinCode(isVinCodeValid = true)
            }
        }
    }

    /**
     * Skips the report sub-step and moves on through the parent's navigation handler directly, not
     * through onEvent.
     */
    private fun handleDismissSubStepEvent() {
        viewModelScope.launch {
            navigationUseCase.addSkippedStep(SubStep.VehicleHistoryReport)
            onNavigationEventReceived(NavigationFormEvent.OnNextStepEvent)
        }
    }

    /**
     * Public only so tests can call it.
     */
    @VisibleForTesting
    fun getUpdatesForIdentifier(
        questionIdentifier: QuestionIdentifier
    ): Flow<String?> {
        // On each emission of the answers flow, reads the current text answer for the given
        // question from the use case. distinctUntilChanged then drops emissions where that text
        // has not changed, so edits to other questions do not reach the combined UI flow.
        return answersDepositUseCase.getAnswersFlow()
            .map { answers -> answers.filter { it.questionIdentifier == questionIdentifier } }
            .map { answersDepositUseCase.getTextAnswer(questionIdentifier) }
            .distinctUntilChanged()
    }

    companion object {
        /**
         * The exact length a VIN text must have for isVinCodeValid to be true in
         * vehicleUiStateFlow.
         */
        private const val CODE_VIN_LENGTH = 3
    }
}
