/*
 * Runs the vehicle history report sub-step of the deposit form, building on the shared dynamic
 * form view model. uiState combines the saved VIN answer with the inherited state and pageState
 * into one screen state, and it starts from a default until the UI collects it. On creation the
 * step either enters its loading display or, when none of its questions has a representation,
 * continues straight on. Screen events fetch a report and save it as the step's answer, continue
 * without a report, or reset the page; every other event goes to the parent class.
 */
package obvenex.history

import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.ads3.DynamicFormChannel
import app.ads3.Tracker
import app.alerts.NoRepresentation
import app.alerts.QuestionKey
import app.autofill.RemoteDataSource
import app.deposit.state.ScreenStateDefaults
import app.deposit.state.VehicleHistoryReportEnterVinCodeState
import app.dynamicform2.DynamicFormEvent
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.NavigationEvent
import app.dynamicform2.RequestReport
import app.dynamicform2.Reset
import app.dynamicform2.ShowLoading
import app.dynamicform2.SubmitReport
import app.vehicle2.VehicleHistoryReport
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationUseCase
import obvenex.navigation2.AsyncShippingEvent
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.DynamicDepositFormRepository
import tracking.TrackingHelper

/**
 * The plain constructor parameters only feed the parent, while the ones kept as properties are
 * also used by this class's own logic.
 */
class VehicleHistoryViewModel(
    navigationUseCase: DepositNavigationUseCase,
    adFormCoordinator: AdFormCoordinator,
    tracker: Tracker,
    formRepository: DynamicDepositFormRepository,
    private val dynamicFormChannel: DynamicFormChannel,
    private val answersSaver: DepositAnswersSaver,
    private val remoteDataSource: RemoteDataSource,
    private val trackingHelper: TrackingHelper,
) : DynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    dynamicFormChannel = dynamicFormChannel,
    adFormCoordinator = adFormCoordinator,
    tracker = tracker,
    formRepository = formRepository,
    answersSaver = answersSaver,
) {
    /* -----------------------------------------------------------------------------------------
     * UI State
     * -----------------------------------------------------------------------------------------*/

    val uiState = combine(
        answersSaver.getAnswer(QuestionKey.VEHICLE_VIN_CODE.questionIdentifier)
            .distinctUntilChanged(),
        state,
        pageState,
    ) { vin, state, pageState ->
        VehicleHistoryReportEnterVinCodeState(
            pageState = pageState,
            buttonState = pageState.defaultReportState(vin as String?),
            vin = vin
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        ScreenStateDefaults.Default
    )

    /* -----------------------------------------------------------------------------------------
     * Dynamic Form
     * -----------------------------------------------------------------------------------------*/

    init {
        // The step check runs once per instance, in viewModelScope, because mapStepAnswers
        // suspends.
        viewModelScope.launch {
            val vehicleHistoryQuestionAnswers = formRepository.mapStepAnswers(SubStep.VehicleHistoryReport)

            // any returns false for an empty list, so a step with no questions, or with only
            // NoRepresentation questions, is skipped rather than shown.
            if (vehicleHistoryQuestionAnswers.any { it.decoration.representation != NoRepresentation }) {
                onEvent(ShowLoading)
                dynamicFormChannel.trackHistoricalReportStepAvailable()
            } else {
                // This goes through handleEvent directly, unlike the visible branch, which routes
                // ShowLoading through onEvent.
                handleEvent(AsyncShippingEvent)
            }
        }
    }

    /**
     * Saves the given vehicle history report as the step's answer and moves on.
     */
    private suspend fun requestReport(report: VehicleHistoryReport) {
        // This replaces whatever loading or default page state was showing with a newly
        // constructed state before the step moves on.
        pageState.update { VehicleHistoryReportEnterVinCodeState() }
        navigationUseCase.updateStep(SubStep.VehicleHistoryReport)
        // Only the reference and the two URLs are carried into the saved domain report.
        val vehicleHistoryReport = ZalraRixVehicleHistoryReport(
            reference = report.reference,
            publicUrl = report.publicUrl,
            privateUrl = report.privateUrl,
        )
        val answer = FormAnswer.VehicleHistoryReportAnswer(
            vehicleHistoryReport = vehicleHistoryReport,
            questionIdentifier = QuestionKey.VEHICLE_HISTORY_REPORT.questionIdentifier,
        )
        // The answer is saved before the navigation event is emitted.
        answersSaver.saveAnswer(answer)
        // NavigationEvent has no branch in this class's onEvent, so it reaches super.onEvent.
        onEvent(NavigationEvent(AsyncShippingEvent))
        dynamicFormChannel.trackHistoricalReportGeneration()
    }

    /* -----------------------------------------------------------------------------------------
     * Events
     * -----------------------------------------------------------------------------------------*/

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        // Each branch launches its own coroutine, so onEvent returns at once and repeated events
        // can overlap.
        when (dynamicFormEvent) {
            is SubmitReport -> {
                viewModelScope.launch {
                    // CancellationException is rethrown so that scope cancellation still
                    // propagates. Any other failure ends the coroutine quietly, with no answer
                    // saved and pageState left as it was.
                    val report = try {
                        remoteDataSource.fetchVehicleHistoryReport()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return@launch
                    }
                    requestReport(report)
                }
            }

            is RequestReport -> {
                // Unlike SubmitReport, this branch fetches and saves nothing. It only sets the
                // step and continues.
                viewModelScope.launch {
                    navigationUseCase.updateStep(SubStep.VehicleHistoryReport)
                    handleEvent(AsyncShippingEvent)
                }
            }

            is Reset -> {
                viewModelScope.launch {
                    // Reset makes the same availability tracking call as the init path does.
                    pageState.update { VehicleHistoryReportEnterVinCodeState.default }
                    dynamicFormChannel.trackHistoricalReportStepAvailable()
                }
            }

            is ShowLoading -> {
                viewModelScope.launch {
                    // This is the branch that init reaches when the step has something to show.
                    pageState.update { VehicleHistoryReportEnterVinCodeState.loading }
                    trackingHelper.trackHistoricalReportPageView()
                }
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }
}
