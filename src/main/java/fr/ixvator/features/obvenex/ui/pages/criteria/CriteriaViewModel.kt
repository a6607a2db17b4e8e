/*
 * Runs the criteria step of a dynamic form on top of AbstractDynamicFormViewModel. It takes over
 * licence-plate answers to look up vehicle fields and handles pick and delete events for a
 * Welroren index file; other events go to the base class. A plate lookup reports progress through
 * externalInfoStateFlow. On success it keeps the returned NumberplateAttributes, which the
 * finition-version subscription started in init reads to decide whether a request needs a new
 * fetch. Both the lookup and the subscription pass a finition version to
 * injectVehicleFinitionVersion. A file upload is a round trip: the event sends StartFilePicker
 * through uiActions, the screen hands a Uri back to onAttachmentPickedFromGallery, and the upload
 * result becomes an ExternalInfoState.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.CriteriaTracker
import fr.ixvator.features.obvenex.tracking.VehicleHistoryReportTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ConfigurationUpdateState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleFinitionVersionRequestUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.InjectVehicleFinitionVersionUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.ShouldCallVehicleFinitionVersionUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.SuggestedVehicleDataUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase
import fr.ixvator.usecases.getvehiclefields.NumberplateAttributes
import fr.ixvator.usecases.getvehiclefields.VehicleFieldsError
import fr.ixvator.usecases.getvehiclefields.finitionversion.GetVehicleFinitionVersionUseCase
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import fr.ixvator.usecases.obrarex.galnorex.WelrorenIndexResult
import fr.ixvator.usecases.obrarex.galnorex.WelrorenIndexUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CriteriaViewModel @Inject constructor(
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val getVehicleFieldsUseCase: GetVehicleFieldsUseCase,
    private val getVehicleFinitionVersionRequestUseCase: GetVehicleFinitionVersionRequestUseCase,
    private val getVehicleFinitionVersionUseCase: GetVehicleFinitionVersionUseCase,
    private val injectVehicleFinitionVersionUseCase: InjectVehicleFinitionVersionUseCase,
    private val welrorenIndexUseCase: WelrorenIndexUseCase,
    private val shouldCallVehicleFinitionVersionUseCase: ShouldCallVehicleFinitionVersionUseCase,
    private val suggestedVehicleDataUseCase: SuggestedVehicleDataUseCase,
    private val vehicleHistoryReportTracker: VehicleHistoryReportTracker,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    navigationUseCase: NavigationUseCase,
    questionsUseCase: QuestionsUseCase,
    tracker: CriteriaTracker,
) : AbstractDynamicFormViewModel(
    navigationUseCase,
    tracker,
    getStepInfoUseCase,
    getDynamicFormUseCase,
    questionsUseCase,
    answersDepositUseCase,
) {
    /**
     * Holds the result of the last successful plate lookup until the finition-version subscription
     * handles a request. That request's shouldCall check receives this value, and the value is
     * reset to null once a version has been fetched.
     */
    private var numberPlateAttributes: NumberplateAttributes? = null

    /**
     * Created with default rendezvous capacity, so send suspends until the screen collects, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _uiActions = Channel<CriteriaUiEvent>()

    val uiActions: Flow<CriteriaUiEvent> = _uiActions.receiveAsFlow()

    init {
        // The collection runs for the view model's lifetime, so it is launched here and does not
        // block construction.
        viewModelScope.launch {
            subscribeToVehicleModelRegDateFlow()
        }
    }

    private suspend fun subscribeToVehicleModelRegDateFlow() {
        // A null flow from the use case means nothing is collected and this coroutine simply ends.
        getVehicleFinitionVersionRequestUseCase()
            ?.collect { finitionVersionRequest ->
                if (!shouldCallVehicleFinitionVersionUseCase(
                        numberplateAttributes = numberPlateAttributes,
                        finitionVersionParams = finitionVersionRequest,
                    )
                ) {
                    // The emission is skipped with no fetch and no injection, and
                    // numberPlateAttributes is left untouched.
                    return@collect
                }

                val finitionVersion = getVehicleFinitionVersionUseCase(finitionVersionRequest)
                injectVehicleFinitionVersion(finitionVersion)

                // Clearing here means later requests are judged with null attributes until another
                // plate lookup succeeds.
                numberPlateAttributes = null
            }
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.UpdateAnswerEvent -> if (dynamicFormEvent.answer.questionIdentifier == QuestionIdentifierValues.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier) {
                viewModelScope.launch {
                    // An answer with no single value is dropped before it is stored, so no lookup
                    // starts.
                    val plate = dynamicFormEvent.answer.toSingleAnswer() ?: return@launch
                    // The plate answer is stored here directly, because this branch does not call
                    // super.onEvent.
                    answersDepositUseCase.updateAnswer(dynamicFormEvent.answer)

                    // The lookup needs the ad category from the stored answers. If that answer has
                    // no single value, the coroutine returns and no lookup starts.
                    val adCategory = answersDepositUseCase
                        .findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
                        .toSingleAnswer()
                        ?.toInt() ?: return@launch

                    fetchVehicleData(plate, adCategory)
                }
            } else {
                super.onEvent(dynamicFormEvent)
            }

            is DynamicFormEvent.ExternalEvent.ProUploadWelrorenIndexFile -> viewModelScope.launch {
                // send is called inside a launch because it suspends until the screen receives the
                // event.
                _uiActions.send(
                    CriteriaUiEvent.StartFilePicker,
                )
            }

            is DynamicFormEvent.ExternalEvent.ProDeleteWelrorenIndexFile -> externalInfoStateFlow.update {
                // Deleting only publishes a state here, and no use case is called from this
                // branch.
                ExternalInfoState.WelrorenIndexFileState.DeleteFile
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    private suspend fun fetchVehicleData(licensePlate: String, subCategoryId: Int) {
        // Loading is published before the suspending lookup, so the screen reflects the pending
        // call.
        externalInfoStateFlow.update { ExternalInfoState.LicensePlateState.Loading }

        when (
            val result = getVehicleFieldsUseCase(
                licensePlate = licensePlate,
                subCategoryId = subCategoryId,
            )
        ) {
            is ResultOf.Success -> {
                // Stored for subscribeToVehicleModelRegDateFlow, which passes it to its shouldCall
                // check.
                this.numberPlateAttributes = result.value
                externalInfoStateFlow.update {
                    ExternalInfoState.LicensePlateState.Success
                }
                // The order matters: plate Success is published first, then the suggested criteria
                // are written, and VehicleInfoUpdate is published only after that write.
                suggestedVehicleDataUseCase.updateVehicleCriteria(result.value.attributes)

                externalInfoStateFlow.update {
                    ExternalInfoState.VehicleInfoUpdate
                }
                // The version from the plate result is injected directly, with no call to
                // getVehicleFinitionVersionUseCase.
                injectVehicleFinitionVersion(result.value.finitionVersion)
                // navigationContext.await() suspends until the navigation context is available, so
                // the tracking tag can wait on it.
                vehicleHistoryReportTracker.sendHistoryReportAvailableTag(
                    userJourney = navigationContext.await().userJourney,
                    isVehicleIdentifiedByUser = false,
                )
            }

            is ResultOf.Failure -> {
                // Each VehicleFieldsError maps to its own error state: Network becomes ApiNetwork,
                // NotFound becomes ApiNotFound, and any Unknown becomes ApiUnknown.
                val state = when (result.value) {
                    VehicleFieldsError.Network -> ExternalInfoState.LicensePlateState.Error.ApiNetwork
                    VehicleFieldsError.NotFound -> ExternalInfoState.LicensePlateState.Error.ApiNotFound
                    is VehicleFieldsError.Unknown -> ExternalInfoState.LicensePlateState.Error.ApiUnknown
                }
                externalInfoStateFlow.update { state }
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                // The message is built only when ERROR priority is loggable, which avoids string
                // work otherwise.
                if (logger.isLoggable(priority)) {
                    logger.log(
                        priority,
                        tag(),
                        "Call getVehicleFieldsUseCase failed with licensePlate=$licensePlate and subcategoryId=$subCategoryId",
                    )
                }
            }
        }
    }

    /**
     * Used by both the plate lookup and the finition-version subscription. Each call also
     * publishes VehicleFinitionVersionUpdated so the form configuration can react, even when the
     * version is null.
     */
    private suspend fun injectVehicleFinitionVersion(finitionVersion: FinitionVersion?) {
        injectVehicleFinitionVersionUseCase(finitionVersion)
        configUpdatedFlow.update { ConfigurationUpdateState.VehicleFinitionVersionUpdated(finitionVersion) }
    }

    fun onAttachmentPickedFromGallery(uri: Uri) {
        viewModelScope.launch {
            // The Uri is first turned into a File, and uploading that File is left to the handler.
            val file = welrorenIndexUseCase.getFile(uri)
            handleUploadWelrorenIndexFileEvent(file)
        }
    }

    private fun handleUploadWelrorenIndexFileEvent(file: File) {
        // The upload is launched separately from the caller, and loading is published before that
        // launch.
        externalInfoStateFlow.update { ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileLoading }
        viewModelScope.launch {
            val result = welrorenIndexUseCase.uploadFile(file)
            val newState = when (result) {
                // A success with a null fileName or url throws IllegalArgumentException from
                // requireNotNull instead of producing a state.
                WelrorenIndexResult.WelrorenIndexFileUploadResult
                    .WelrorenIndexFileUploadError ->
                    ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileFailure

                is WelrorenIndexResult.WelrorenIndexFileUploadResult.WelrorenIndexFileUploadSuccess ->
                    ExternalInfoState.WelrorenIndexFileState.UploadFile.UploadFileSuccess(
                        fileName = requireNotNull(result.fileName),
                        fileUrl = requireNotNull(result.url),
                    )
            }
            // Either upload outcome replaces the loading state set at the start of this method.
            externalInfoStateFlow.update { newState }
        }
    }
}
