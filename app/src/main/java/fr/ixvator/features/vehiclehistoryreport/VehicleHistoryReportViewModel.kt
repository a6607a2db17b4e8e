/*
 * Drives a two-page flow that creates and then validates a vehicle history report for one listing.
 * On the creation page, input changes gate the next button and store a three-digit VIN code and a
 * plate. Pressing next sends them to the use case, and success moves to the access page. On the
 * access page, pressing next validates the report with the chosen visibility and emits an exit
 * event on success. Page, button state, error states and one-shot events are exposed as LiveData,
 * and tracker calls mark each step.
 */
package fr.ixvator.features.vehiclehistoryreport

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.validator.NumberplateValidator
import fr.ixvator.features.vehiclehistoryreport.tracking.TrackingData
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.features.vehiclehistoryreport.tracking.VehicleHistoryReportTracker
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReport
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException
import kotlinx.coroutines.launch

internal class VehicleHistoryReportViewModel @AssistedInject constructor(
    private val vehicleHistoryReportUseCase: VehicleHistoryReportUseCase,
    @Assisted handle: SavedStateHandle,
    trackerFactory: VehicleHistoryReportTracker.Factory
) : ViewModel() {

    /**
     * Each of the three saved-state keys must hold a String or requireNotNull throws; the init
     * block reads this property at once, so a missing key fails construction rather than a later
     * tracking call.
     */
    private val tracker: VehicleHistoryReportTracker by lazy {
        fun SavedStateHandle.getParam(key: String): String {
            return requireNotNull(this.get<String>(key))
        }

        trackerFactory.create(
            TrackingData(
                originalSection = handle.getParam("ORIGINAL_SECTION"),
                categoryId = handle.getParam("CATEGORY_ID"),
                subcategoryId = handle.getParam("SUBCATEGORY_ID")
            )
        )
    }

    /**
     * Set only by onCreationInformationChanged when both inputs are valid; they keep the last
     * valid pair even if input later turns invalid, and createVehicleHistoryReport reads them, so
     * it needs a prior valid input.
     */
    @VisibleForTesting
    internal lateinit var vinCode: String

    @VisibleForTesting
    internal lateinit var numberplate: String

    /**
     * Read once at construction, so a missing LIST_ID throws immediately.
     */
    @VisibleForTesting
    internal val listId: Long = requireNotNull(handle.get<Long>("LIST_ID"))

    /**
     * Assigned only when creation succeeds; onShowHistoryReportButtonClicked reads it, so that
     * button belongs to the ACCESS page.
     */
    @VisibleForTesting
    internal lateinit var vehicleHistoryReport: VehicleHistoryReport

    /**
     * Sent as the display flag on validation; stays true until the checkbox reports a change.
     */
    @VisibleForTesting
    internal var reportAccessibility: Boolean = true

    @VisibleForTesting
    internal val _pageLiveData = MutableLiveData<Page>(Page.CREATION)
    val pageLiveData: LiveData<Page>
        get() = _pageLiveData
    private val _exitEvent = SingleLiveEvent<Unit>()
    val exitEvent: LiveData<Unit>
        get() = _exitEvent
    private val _nextButtonLiveData = MutableLiveData<NextButtonState>(NextButtonState.DISABLE)
    val nextButtonLiveData: LiveData<NextButtonState>
        get() = _nextButtonLiveData
    private val _openUrlEvent = SingleLiveEvent<String>()
    val openUrlEvent: LiveData<String>
        get() = _openUrlEvent
    private val _creationHistoryReportState =
        MutableLiveData<CreationHistoryReportState>(CreationHistoryReportState.InitialState)
    val creationHistoryReportState: LiveData<CreationHistoryReportState>
        get() = _creationHistoryReportState
    private val _isValidationOnError = MutableLiveData(false)
    val isValidationOnError: LiveData<Boolean>
        get() = _isValidationOnError

    init {
        tracker.onDisplayForm()
    }

    fun onNextButtonClick() {
        // A null page value falls to the else branch and exits.
        when (_pageLiveData.value) {
            Page.CREATION -> createVehicleHistoryReport()
            Page.ACCESS -> validateHistoryReport()
            else -> _exitEvent.call()
        }
    }

    fun onCreationInformationChanged(
        vinCode: String?,
        numberPlate: String?
    ) {
        // Either input missing disables the button without clearing previously stored values.
        if (vinCode == null || numberPlate == null) {
            _nextButtonLiveData.value = NextButtonState.DISABLE
            return
        }

        // The VIN code input is expected to be exactly 3 digits
        val vinCodeIsValid = vinCode.length == 3 && vinCode.all(Character::isDigit)
        // For example "042" passes the VIN check while "42" or "04a" fails; both checks must pass
        // for the button to become ENABLE.
        val numberPlateIsValid = NumberplateValidator().isValid(numberPlate)

        _nextButtonLiveData.value = if (vinCodeIsValid && numberPlateIsValid) {
            this.vinCode = vinCode
            this.numberplate = numberPlate
            NextButtonState.ENABLE
        } else {
            NextButtonState.DISABLE
        }
    }

    fun onReportAccessibilityChanged(isChecked: Boolean) {
        reportAccessibility = isChecked
    }

    fun onShowHistoryReportButtonClicked() {
        tracker.onShowHistoryReport()
        _openUrlEvent.value = vehicleHistoryReport.privateUrl
    }

    fun onInformationImageClicked() {
        tracker.onInformationClick()
    }

    @VisibleForTesting
    internal fun createVehicleHistoryReport() {
        tracker.onCreateHistoryReport()
        _nextButtonLiveData.value = NextButtonState.LOADING
        // Clears any earlier error state before the new attempt.
        _creationHistoryReportState.value = CreationHistoryReportState.InitialState
        viewModelScope.launch {
            vehicleHistoryReportUseCase.createVehicleHistoryReportAfterDeposit(
                listId = listId,
                numberplate = numberplate,
                vin = vinCode
            ).onSuccess { createdVehicleHistoryReport ->
                vehicleHistoryReport = createdVehicleHistoryReport
                _pageLiveData.value = Page.ACCESS
            }.onFailure { exception ->
                tracker.onCreateHistoryReportError()
                // ReportAlreadyExists has no state of its own and is shown as a technical error.
                _creationHistoryReportState.value = when (exception) {
                    VehicleHistoryReportException.IncorrectVin -> CreationHistoryReportState.VinCodeError
                    VehicleHistoryReportException.VehicleNotFound -> CreationHistoryReportState.NumberPlateError
                    VehicleHistoryReportException.Technical -> CreationHistoryReportState.TechnicalError
                    VehicleHistoryReportException.ReportAlreadyExists -> CreationHistoryReportState.TechnicalError
                }
            }
            // Runs after either branch, so the button is re-enabled on both success and failure.
            _nextButtonLiveData.value = NextButtonState.ENABLE
        }
    }

    @VisibleForTesting
    internal fun validateHistoryReport() {
        // On success the button stays LOADING because the screen exits; only failure re-enables it
        // and raises the error flag, which is reset here first.
        _nextButtonLiveData.value = NextButtonState.LOADING
        _isValidationOnError.value = false
        viewModelScope.launch {
            vehicleHistoryReportUseCase.validateHistoryReport(
                listId = listId,
                display = reportAccessibility
            ).onSuccess {
                tracker.onValidateHistoryReport(reportAccessibility)
                _exitEvent.call()
            }.onFailure {
                tracker.onValidateHistoryReportError()
                _nextButtonLiveData.value = NextButtonState.ENABLE
                _isValidationOnError.value = true
            }
        }
    }

    /**
     * Lets the SavedStateHandle be supplied at creation while the other dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): VehicleHistoryReportViewModel
    }

    internal enum class NextButtonState {
        ENABLE,
        DISABLE,
        LOADING
    }

    internal enum class Page {
        CREATION,
        ACCESS
    }

    internal enum class CreationHistoryReportState {
        InitialState,
        VinCodeError,
        NumberPlateError,
        TechnicalError
    }
}
