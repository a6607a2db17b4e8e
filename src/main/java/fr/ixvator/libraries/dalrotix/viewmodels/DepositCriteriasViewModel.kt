package fr.ixvator.libraries.dalrotix.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.extensions.addFinitions
import fr.ixvator.libraries.dalrotix.extensions.addVersions
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.dalrotix.tracking.CriteriaTracker
import fr.ixvator.libraries.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.libraries.dalrotix.tracking.vehiclehistoryreport.VehicleHistoryReportTracker
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.NumberplateFieldLayout.NumberplateInfoState
import fr.ixvator.libraries.dalrotix.usecases.CriteriaExtraDepositFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.NewItemTypeUseCase
import fr.ixvator.libraries.dalrotix.usecases.RefurbishedItemConditionUseCase
import fr.ixvator.libraries.fields.AdDepositStaticFields.Values.RealEstate
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.attributes.DepositAttribute
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.libraries.fields.custom.NumberplateField
import fr.ixvator.libraries.fields.dynamic.RealEstateField
import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.libraries.fields.dynamic.VehicleHistoryReportField
import fr.ixvator.libraries.fields.extensions.findKeyByFieldName
import fr.ixvator.libraries.fields.extensions.findValueByFieldName
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase
import fr.ixvator.usecases.getvehiclefields.VehicleFieldsError
import fr.ixvator.usecases.getvehiclefields.finitionversion.GetVehicleFinitionVersionUseCase
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class is an implementation of [DepositDynamicFieldsViewModel] for critereas step
 *
 * On critereas step, special fields are displayed such as argus' fields.
 * They automatically pre fill some other fields according to what user
 * entered (e.g. mileage or number plate field).
 *
 * Therefore, critereas' dialog is  showed when value for mileage has been
 * entered and a non-null immatriculation is present
 *
 * This class will manage these dialogs
 *
 * @param adDeposit the current current deposit object to work with
 * @param userJourney the user journey object to trigger when user reach page
 * @param fieldsUseCase the field use case to provides dynamic fields
 * @param criteriasTracker the tracker used to tracks input updates
 * @param vehicleHistoryReportTracker the tracker used to tracks vehicle history reports events
 * @param getUserUseCase the use case used to retrieve the current [fr.ixvator.entities.user.User]
 * @param sharedPreferencesManager the shared preferences manager used to hold various flags
 * @param getVehicleFieldsUseCase : [GetVehicleFieldsUseCase]
 * @param getVehicleFinitionVersionUseCase : [GetVehicleFinitionVersionUseCase]
 * @param newItemTypeUseCase : [NewItemTypeUseCase]
 * @param refurbishedItemConditionUseCase : [RefurbishedItemConditionUseCase]
 * @param criteriaExtraDepositFieldsUseCase : [CriteriaExtraDepositFieldsUseCase]
 */
open class DepositCriteriasViewModel(
    adDeposit: AdDeposit,
    depositPageRegistry: DepositPageRegistry,
    userJourney: UserJourney,
    fieldsUseCase: DepositFieldsUseCase,
    criteriasTracker: DalroTixTracker,
    getUserUseCase: GetUserUseCase,
    private val vehicleHistoryReportTracker: VehicleHistoryReportTracker,
    private val sharedPreferencesManager: SharedPreferencesManager,
    depositFieldsValidator: DepositFieldsValidator,
    private val getVehicleFieldsUseCase: GetVehicleFieldsUseCase,
    private val getVehicleFinitionVersionUseCase: GetVehicleFinitionVersionUseCase,
    private val newItemTypeUseCase: NewItemTypeUseCase,
    private val refurbishedItemConditionUseCase: RefurbishedItemConditionUseCase,
    criteriaExtraDepositFieldsUseCase: CriteriaExtraDepositFieldsUseCase
) : DepositDynamicFieldsViewModel(
    adDeposit,
    depositPageRegistry,
    userJourney,
    fieldsUseCase,
    criteriasTracker,
    getUserUseCase,
    AdPage.CRITERIAS,
    depositFieldsValidator,
    extraDepositFieldsUseCase = criteriaExtraDepositFieldsUseCase
) {

    open val numberplateFieldState: LiveData<NumberplateFieldState>
        get() = _numberplateFieldState
    private val _numberplateFieldState = MutableLiveData<NumberplateFieldState>()

    open val vehicleHistoryReportFieldState: LiveData<VehicleHistoryReportEntryState>
        get() = _vehicleHistoryReportFieldState

    @VisibleForTesting
    internal open val _vehicleHistoryReportFieldState = MutableLiveData<VehicleHistoryReportEntryState>()

    open val criteriasEvent: LiveData<CriteriasEvent>
        get() = _criteriasEvent
    private val _criteriasEvent = SingleLiveEvent<CriteriasEvent>()

    open val vinCodeValidateButtonEnable: LiveData<Boolean>
        get() = _vinCodeValidateButtonEnable
    private val _vinCodeValidateButtonEnable = MutableLiveData(false)

    open val fieldsVisibilityState: LiveData<Set<String>>
        get() = _fieldsVisibilityState
    private val _fieldsVisibilityState = MutableLiveData<Set<String>>(emptySet())

    private var vehicleHistoryReportCreationJob: Job? = null

    // region Critereas Events

    /**
     * Supported critereas events
     */
    sealed class CriteriasEvent {
        /**
         * This event is used to trigger event only one time
         */
        object PresetValueEvent : CriteriasEvent()

        /**
         * This event indicates that vehicle history report dialog can be displayed
         */
        object DisplayVehicleHistoryReportDialog : CriteriasEvent()
    }

    // endregion Critereas Events

    // region Vehicle History Report State

    /**
     * Supported vehicle history report entry states
     */
    sealed class VehicleHistoryReportEntryState {

        /**
         * Groups the states used to display vehicle history report errors to user
         */
        sealed class Error {
            /**
             * This state is used when provided mileage is not correct
             */
            object IncorrectMileage : VehicleHistoryReportEntryState()

            /**
             * This state is used when provided immatriculation value is not correct
             */
            object IncorrectNumberplate : VehicleHistoryReportEntryState()

            /**
             * This state is used when vin error occurs
             */
            object IncorrectVin : VehicleHistoryReportEntryState()

            /**
             * This state is used when a technical error occurs
             */
            object Technical : VehicleHistoryReportEntryState()
        }

        /**
         * This state is used when the vehicle history report is generated successfully
         */
        object Success : VehicleHistoryReportEntryState()

        /**
         * This state is used to notify that entry can be created
         */
        object Enabled : VehicleHistoryReportEntryState()
    }

    // endregion Vehicle History Report State

    // region Numberplate State

    /**
     * This state is used to notify the view about the validation of the numberplate field
     */
    sealed class NumberplateFieldState {
        /**
         * When the numberplate is being validated, the [fr.ixvator.libraries.dalrotix.ui.fields.layouts.NumberplateFieldLayout]
         * should display a loading view
         */
        object Loading : NumberplateFieldState()

        class Error(val error: NumberplateInfoState.Error) : NumberplateFieldState()

        /**
         * This state is used to notify user that immatriculation has been validate.
         */
        object Success : NumberplateFieldState()
    }

    // endregion Numberplate State

    // region Overrided Methods

    /**
     * Displays the vehicle history report dialog when it is displayable,
     * otherwise goes to next step
     */
    override fun onNextClicked() {
        // The dialog is offered only once per deposit: once a report attribute exists, or mileage
        // or plate is missing, the user goes straight to the next step.
        if (isVehicleHistoryReportDialogDisplayable()) {
            _criteriasEvent.value = CriteriasEvent.DisplayVehicleHistoryReportDialog
        } else {
            goToNextStep()
        }
    }

    // endregion Overrided Methods

    // region Callbacks
    /**
     * Go to next step after cancelling vehicle history creation
     */
    open fun goToNextStep() {
        // Cancelling first stops a pending report request from writing results into the deposit
        // after the page has moved on.
        cancelVehicleHistoryReportCreation()
        super.onNextClicked()
    }

    /**
     * Cancel vehicle history report creation
     */
    open fun cancelVehicleHistoryReportCreation() {
        vehicleHistoryReportCreationJob?.cancel()
    }

    open fun onVehicleHistoryReportCreateClicked(field: VehicleHistoryReportField, vinCode: String) {
        // Two coroutines start here: this one only drives the next button, so it is not stored and
        // cancelling the report job leaves it running to re-enable the button after the configured
        // delay.
        viewModelScope.launch {
            // Use FORCE_DISABLE state to force disabling next button while update traitement
            _nextButtonState.value = NextButtonState.FORCE_DISABLE
            // The remote config value is read as milliseconds for delay; a value that is not a
            // number makes toLong throw inside this coroutine.
            val waitUntilNextButtonCouldBeReEnable = RemoteConfig
                .repository[AdLifeRemoteConfigs.DEPOSIT_VEHICLE_HISTORY_REPORT_CREATION_TIME]
                .toLong()
            // Wait for the configured creation time before re-enabling next button
            delay(waitUntilNextButtonCouldBeReEnable)
            // Now calling updateNextButtonState to force send result
            updateNextButtonState(true)
        }
        // Kept so goToNextStep and cancelVehicleHistoryReportCreation can stop an in-flight report
        // request; a second click cancels the earlier job before replacing the reference.
        vehicleHistoryReportCreationJob?.cancel()
        vehicleHistoryReportCreationJob = viewModelScope.launch {
            val currentMileage = adDeposit.getValueFromDynamicField("mileage")
            // Mileage must be inside user input
            val mileage = when {
                currentMileage == null -> null
                currentMileage.isBlank() -> null
                else -> currentMileage
            } ?: return@launch run {
                vehicleHistoryReportTracker.trackOnVehicleHistoryReportGenerationError(
                    DepositTrackMapper.toVehicleHistoryReportTracking(
                        adDeposit,
                        user.isPart,
                        "missingMileage"
                    )
                )
                _vehicleHistoryReportFieldState.value = VehicleHistoryReportEntryState.Error.IncorrectMileage
            }

            // The plate comes from the deposit field written by onNumberplateFieldValidated, so a
            // report can only be requested after a plate was validated and not cleared since.
            val currentImmatriculation = lastValidatedNumberplate ?: return@launch run {
                _vehicleHistoryReportFieldState.value = VehicleHistoryReportEntryState.Error.IncorrectNumberplate
            }
            val result = depositFieldsUseCase.createVehicleHistoryReport(
                immatriculation = currentImmatriculation,
                mileage = mileage,
                vinCode = vinCode
            )

            // Saving extended field and notifying result
            if (result is ResultOf.Success) {
                val value = result.value
                vehicleHistoryReportTracker.trackOnVehicleHistoryReportGenerationSuccess(
                    DepositTrackMapper.toVehicleHistoryReportTracking(
                        adDeposit,
                        user.isPart
                    )
                )
                // Storing the attribute in the extended map is what later makes
                // isVehicleHistoryReportDialogDisplayable return false, so the dialog is not
                // offered again.
                adDeposit.extendedDepositFieldMap[field] = value
                _vehicleHistoryReportFieldState.value = VehicleHistoryReportEntryState.Success
            }

            // Tracking error and notifying result
            if (result is ResultOf.Failure) {
                val exception = result.value
                // Tracking separates only a bad VIN from everything else, while the UI state below
                // also maps VehicleNotFound to IncorrectVin; the two mappings are intentionally
                // not the same set.
                when (exception) {
                    VehicleHistoryReportException.IncorrectVin -> vehicleHistoryReportTracker.trackOnVehicleHistoryReportGenerationError(
                        DepositTrackMapper.toVehicleHistoryReportTracking(
                            adDeposit,
                            user.isPart,
                            "badVin"
                        )
                    )

                    else -> vehicleHistoryReportTracker.trackOnVehicleHistoryReportGenerationError(
                        DepositTrackMapper.toVehicleHistoryReportTracking(
                            adDeposit,
                            user.isPart,
                            "technicalError"
                        )
                    )
                }
                _vehicleHistoryReportFieldState.value = when (exception) {
                    VehicleHistoryReportException.IncorrectVin,
                    VehicleHistoryReportException.VehicleNotFound -> VehicleHistoryReportEntryState.Error.IncorrectVin

                    else -> VehicleHistoryReportEntryState.Error.Technical
                }
            }

            // Asking to update next button state
            updateNextButtonState(true)
        }
    }

    open fun onInformationImageClicked() {
        vehicleHistoryReportTracker.trackOnVehicleHistoryReportTooltipClick(
            DepositTrackMapper.toVehicleHistoryReportTracking(adDeposit, user.isPart)
        )
    }

    open fun onNumberplateFieldValidated(numberplateField: NumberplateField, numberplate: String) {
        viewModelScope.launch {
            _numberplateFieldState.value = NumberplateFieldState.Loading
            // The subcategory must be set before a plate can be validated; requireNotNull throws
            // inside the coroutine otherwise.
            val categoryId = requireNotNull(adDeposit.subcategory).id
            when (val result = getVehicleFieldsUseCase(numberplate, categoryId)) {
                is ResultOf.Success -> {
                    // Finition and version lists are replaced before the plate value and the other
                    // attributes are applied, so the later select-field refresh sees the new
                    // options.
                    handleFinitionVersion(result.value.finitionVersion)
                    // The plate is written to the deposit only on success, which is what
                    // lastValidatedNumberplate reads.
                    onFieldDataChanged(numberplateField, numberplate)
                    _numberplateFieldState.value = NumberplateFieldState.Success
                    // Notifying user that vehicle history report entry is now enable
                    _vehicleHistoryReportFieldState.value = VehicleHistoryReportEntryState.Enabled
                    vehicleHistoryReportTracker.trackOnVehicleHistoryReportEnabled(
                        DepositTrackMapper.toVehicleHistoryReportTracking(adDeposit, user.isPart)
                    )
                    // Runs last because it ends with onNotifySelectFieldsChanged, which compares
                    // deposit values with the last emitted UI values and may reset finition and
                    // version again.
                    updateFieldsValue(result.value.attributes)
                }
                is ResultOf.Failure -> {
                    // Only the Unknown case carries a throwable, so only it is reported to the
                    // logger; network and not-found errors are expected outcomes.
                    _numberplateFieldState.value = when (val error = result.value) {
                        VehicleFieldsError.Network -> NumberplateFieldState.Error(NumberplateInfoState.Error.Network)
                        VehicleFieldsError.NotFound -> NumberplateFieldState.Error(NumberplateInfoState.Error.PlateNotFound)
                        is VehicleFieldsError.Unknown -> {
                            logger.report(error.throwable)
                            NumberplateFieldState.Error(NumberplateInfoState.Error.Generic)
                        }
                    }
                }
            }
        }
    }

    open fun onNumberplateFieldCleared() {
        // Removing the plate makes lastValidatedNumberplate null, which disables both the report
        // dialog and report creation until a new plate is validated.
        adDeposit.zalraRixFieldMap.removeIf { key, _ ->
            key.name == "licence_plate_number"
        }
    }

    // endregion Callbacks

    // region Init & Utils
    @VisibleForTesting
    internal open val lastValidatedNumberplate: String?
        get() = adDeposit.getValueFromDynamicField("licence_plate_number")

    @VisibleForTesting
    /**
     * Indicates whether or not deposit should display the vehicle history report dialog
     */
    internal open fun isVehicleHistoryReportDialogDisplayable(): Boolean {
        // All three must hold: no report attribute stored yet, a non-empty mileage and a validated
        // plate.
        return adDeposit
            .extendedDepositFieldMap
            .values
            .filterIsInstance<ExtendedAttributes.VehicleHistoryReportAttribute>()
            .isEmpty() &&
            !adDeposit.getValueFromDynamicField("mileage").isNullOrEmpty() &&
            lastValidatedNumberplate != null
    }

    /**
     * Attributes that match a field on the current page go through onFieldDataChanged; the rest
     * are kept as generic vehicle attributes so they still reach the deposit.
     */
    private fun updateFieldsValue(numberplateData: Map<String, String>) {
        numberplateData
            .forEach { (attributeName, value) ->
                val field = getDepositFieldFromName(attributeName)
                if (field != null) {
                    onFieldDataChanged(field, value)
                } else {
                    adDeposit.attributes.genericAttributes[attributeName] = DepositAttribute.GenericAttributeValue
                        .VehicleValue(value)
                }
            }

        // Once all attributes are filled, notify the select fields change
        onNotifySelectFieldsChanged()
    }
    // endregion Init & Utils

    // region Vehicle fields
    /**
     * Replaces the finition and version select fields of the page with the values of [finitionVersion],
     * removing their previous values from [zalraRixFieldMap].
     *
     * @param finitionVersion : [FinitionVersion]
     */
    fun handleFinitionVersion(finitionVersion: FinitionVersion) {
        // Nothing happens when the page is not loaded or it lacks either the finition or the
        // version select field.
        val zalraRixFields = depositDynamicPage?.fields ?: return
        val (finitionField, versionField) = findFinitionAndVersionFields() ?: return

        // Old selections are dropped because the new option lists may not contain them.
        adDeposit.zalraRixFieldMap.remove(finitionField)
        adDeposit.zalraRixFieldMap.remove(versionField)

        val updatedDepositField = finitionField.addFinitions(finitionVersion.finitions)
        val updatedVersionField = versionField.addVersions(finitionVersion.versions)

        // Ugly way to replace value
        val listCopy = zalraRixFields.toMutableList()
        val finitionFieldIndex = listCopy.indexOf(finitionField)
        // The fields come from the last emitted UI data, so an index of -1 means the page and the
        // UI data disagree; require fails fast with an IllegalArgumentException.
        require(finitionFieldIndex in 0..listCopy.lastIndex) { "The element does not exist" }
        listCopy[finitionFieldIndex] = updatedDepositField

        val versionFieldIndex = listCopy.indexOf(versionField)
        require(versionFieldIndex in 0..listCopy.lastIndex) { "The element does not exist" }
        listCopy[versionFieldIndex] = updatedVersionField

        loadPageFields(listCopy)
    }

    /**
     * Finition and version are checked before the parent's notification and the custom field
     * visibility is settled after it, so both work on up-to-date values.
     */
    override fun onNotifySelectFieldsChanged() {
        handleVehicleSelectFieldsChanged()
        super.onNotifySelectFieldsChanged()
        handleDisplayOfCustomFields()
    }

    /**
     * Handle the display of the custom fields 'new_item_type' and 'refurbished_item_condition'.
     * At most one of them is visible, the hidden ones are removed from the deposit.
     */
    private fun handleDisplayOfCustomFields() {
        // Starts from the current visible set so unrelated entries, such as the real estate
        // fields, are kept.
        val newSavedFieldsVisibility = _fieldsVisibilityState.value?.toMutableSet() ?: mutableSetOf()

        // The branches are ordered: when both use cases say visible, only 'new_item_type' is
        // shown, so at most one of the two is ever in the set.
        when {
            // If 'new_item_type' is visible, we hide 'refurbished_item_condition'
            newItemTypeUseCase.shouldNewItemTypeBeVisible() -> {
                newSavedFieldsVisibility.add("new_item_type")
                hideFields(newSavedFieldsVisibility, listOf("refurbished_item_condition"))
            }
            // If 'refurbished_item_condition' is visible, we hide 'new_item_type'
            refurbishedItemConditionUseCase.shouldRefurbishedItemConditionBeVisible() -> {
                newSavedFieldsVisibility.add("refurbished_item_condition")
                hideFields(newSavedFieldsVisibility, listOf("new_item_type"))
            }
            // If existing visible field has changed and no field has to displayed,
            // ensure that we don't let the old field(s) being displayed
            else -> {
                hideFields(
                    saveDisplayedFields = newSavedFieldsVisibility,
                    fieldsToHide = listOf(
                        "new_item_type",
                        "refurbished_item_condition"
                    )
                )
            }
        }

        _fieldsVisibilityState.value = newSavedFieldsVisibility
    }

    /**
     * Hiding a field also removes its value from the deposit and sends an empty value, so a hidden
     * field never keeps a stale answer.
     */
    private fun hideFields(saveDisplayedFields: MutableSet<String>, fieldsToHide: List<String>) {
        fieldsToHide.forEach {
            val field = adDeposit.getDepositFieldFromName(it)
            adDeposit.zalraRixFieldMap.remove(field)
            saveDisplayedFields.remove(it)
            field?.also { onFieldDataChanged(it, "") }
        }
    }

    /**
     * Finition and version depends on 'argus_xxx_model' and 'regdate'.
     * 'xxx' is dynamic and depends on selected vehicle type (car, moto, etc)
     */
    @VisibleForTesting
    internal open fun handleVehicleSelectFieldsChanged() {
        // Only pages that have both a finition and a version select field are concerned.
        if (findFinitionAndVersionFields() == null) return

        val regdateCurrentValue = adDeposit.zalraRixFieldMap.findValueByFieldName("regdate")
        val regdateUiValue = lastEmittedFieldUiData.findValueByFieldName("regdate")?.value
        val modelCurrentValue = adDeposit.zalraRixFieldMap.getVehicleModelFieldValue()
        val modelUiValue = lastEmittedFieldUiData.getVehicleModelFieldValue()?.value
        val brandCurrentValue = adDeposit.zalraRixFieldMap.getVehicleBrandFieldValue()
        val brandUiValue = lastEmittedFieldUiData.getVehicleBrandFieldValue()?.value

        // Compares deposit values with the values last emitted to the UI; if regdate, model and
        // brand are all unchanged, there is nothing to refresh and the request is skipped.
        val isSameValueOnAllEmittedFields = listOf(
            regdateCurrentValue to regdateUiValue,
            modelCurrentValue to modelUiValue,
            brandCurrentValue to brandUiValue
        ).all { it.first == it.second }

        if (isSameValueOnAllEmittedFields) return

        // reset finition & version
        handleFinitionVersion(FinitionVersion(emptyList(), emptyMap()))

        // Without a registration date no finition or version can be requested, so the fields stay
        // empty.
        if (regdateCurrentValue.isNullOrEmpty()) return

        // All three model values are passed; on a given page only the one matching the vehicle
        // type is expected to be set.
        val finitionVersionRequest = FinitionVersionRequest(
            regdateCurrentValue,
            adDeposit.getValueFromDynamicField("argus_car_model"),
            adDeposit.getValueFromDynamicField("argus_moto_model"),
            adDeposit.getValueFromDynamicField("argus_utility_model")
        )

        viewModelScope.launch {
            // Any failure of the use case leaves the lists empty from the reset above instead of
            // crashing.
            runCatching {
                getVehicleFinitionVersionUseCase(finitionVersionRequest)
            }
                .getOrNull()
                ?.also { handleFinitionVersion(it) } ?: return@launch
        }
    }

    // endregion Vehicle fields

    // region Real Estate

    override fun onRealEstateCellClicked(field: RealEstateField, data: String) {
        // If value can be generically processed
        super.onRealEstateCellClicked(field, data)
        // The parent handles the value first; the visibility rules below then follow the selected
        // type, e.g. LAND hides 'square' and 'nb_parkings' and shows 'land_plot_surface'.
        val realEstate = RealEstate.fromValue(data)

        // Then we add or hide 'Surface du terrain' and 'Extérieur accès' in addition another
        // criteria fields
        val newSavedFieldsVisibility = _fieldsVisibilityState.value?.toMutableSet() ?: mutableSetOf()
        newSavedFieldsVisibility.addOrRemove(
            this,
            "square",
            realEstate != RealEstate.LAND
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "land_plot_surface",
            realEstate == RealEstate.HOUSE || realEstate == RealEstate.LAND
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "outside_access",
            realEstate == RealEstate.HOUSE || realEstate == RealEstate.APARTMENT || realEstate == RealEstate.OTHER
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "nb_parkings",
            realEstate != RealEstate.LAND
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "floor_number",
            realEstate == RealEstate.APARTMENT
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "nb_floors_building",
            realEstate == RealEstate.APARTMENT
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "nb_floors_house",
            realEstate == RealEstate.HOUSE
        )

        newSavedFieldsVisibility.addOrRemove(
            this,
            "elevator",
            realEstate == RealEstate.APARTMENT || realEstate == RealEstate.OTHER
        )

        _fieldsVisibilityState.value = newSavedFieldsVisibility
    }

    /**
     * Removing a field from the visible set also clears its value in the deposit, so switching
     * from APARTMENT to HOUSE empties 'floor_number' and 'elevator'.
     */
    private fun MutableSet<String>.addOrRemove(
        criteriaViewModel: DepositCriteriasViewModel,
        fieldName: String,
        visibility: Boolean
    ) {
        if (visibility) {
            add(fieldName)
        } else {
            remove(fieldName)
            // Get field from the deposit to clear its value
            criteriaViewModel.adDeposit.getDepositFieldFromName(fieldName)?.also {
                criteriaViewModel.onFieldDataChanged(it, "")
            }
        }
    }

    /**
     * Looks the field up among the fields last emitted to the UI, so attributes whose field is not
     * on the page return null.
     */
    private fun getDepositFieldFromName(name: String): ZalraRixField? {
        return lastEmittedFieldUiData.keys.firstOrNull { it.name == name }
    }

    // endregion Real Estate

    // region Preset Values

    /**
     * This method is used to notify the view that preset values's snackbar has
     * been clicked by the user. [DepositCriteriasViewModel] object won't display
     * message snackbar once this message is notified
     */
    open fun onPresetValueSnackBarActionClick() {
        // Once the action is clicked the flag is stored as false and the preset snackbar is not
        // shown again.
        sharedPreferencesManager.put(DISPLAY_SNACKBAR_FOR_PRESET_VALUE, false)
    }

    @VisibleForTesting
    override fun onPresetValuesDisplayed(field: ZalraRixField) {
        // Defaults to true, so the snackbar is shown until the user has clicked its action once.
        val shouldDisplaySnackBar = sharedPreferencesManager
            .get(DISPLAY_SNACKBAR_FOR_PRESET_VALUE, true)
        if (shouldDisplaySnackBar) {
            _criteriasEvent.value = CriteriasEvent.PresetValueEvent
        }
    }

    // endregion Preset Values

    // region VIN

    open fun onVinCodeChanged(vinCode: String?) {
        _vinCodeValidateButtonEnable.value = vinCode?.length == 3
    }


    // endregion VIN

    open fun initFieldsVisibility() {
        // Each assignment replaces the whole set: when a custom item field is visible the real
        // estate defaults are dropped, and 'refurbished_item_condition' wins over 'new_item_type'
        // when both apply.
        adDeposit.getValueFromDynamicField("real_estate_type").also { realEstateType ->
            if (realEstateType.isNullOrEmpty()) {
                _fieldsVisibilityState.value = mutableSetOf(
                    "square",
                    "land_plot_surface",
                    "outside_access",
                    "nb_parkings",
                    "elevator"
                )
            }
            if (newItemTypeUseCase.shouldNewItemTypeBeVisible()) {
                _fieldsVisibilityState.value = mutableSetOf("new_item_type")
            }
            if (refurbishedItemConditionUseCase.shouldRefurbishedItemConditionBeVisible()) {
                _fieldsVisibilityState.value = mutableSetOf("refurbished_item_condition")
            }
        }
    }

    // region extractors
    /**
     * We are looking for the finition select field corresponding to the selected category of vehicle
     */
    private fun getVehicleFinitionSelectField(): SelectField? {
        // Only one of the three vehicle types is expected on a page; the first matching name is
        // used and anything that is not a SelectField gives null.
        return lastEmittedFieldUiData
            .findKeyByFieldName(
                "argus_car_finition",
                "argus_moto_finition",
                "argus_utility_finition"
            ) as? SelectField
    }

    /**
     * We are looking for the version select field corresponding to the selected category of vehicle
     */
    private fun getVehicleVersionSelectField(): SelectField? {
        return lastEmittedFieldUiData
            .findKeyByFieldName(
                "argus_car_version",
                "argus_moto_version",
                "argus_utility_version"
            ) as? SelectField
    }

    /**
     * Return a pair which represents a select of finition and a select of version independent of the type of vehicle
     */
    private fun findFinitionAndVersionFields(): Pair<SelectField, SelectField>? {
        val finitionSelectField = getVehicleFinitionSelectField() ?: return null
        val versionSelectField = getVehicleVersionSelectField() ?: return null
        return finitionSelectField to versionSelectField
    }

    /**
     * We are looking for the model select field corresponding to the selected category of vehicle
     */
    private fun <T> Map<ZalraRixField, T>.getVehicleModelFieldValue(): T? {
        // Both the generic 'model' name and the per-type names are searched, so the same
        // comparison works whichever model field the page has.
        return findValueByFieldName(
            "model",
            "argus_car_model",
            "argus_moto_model",
            "argus_utility_model"
        )
    }

    private fun <T> Map<ZalraRixField, T>.getVehicleBrandFieldValue(): T? {
        return findValueByFieldName(
            "brand",
            "argus_car_brand",
            "argus_moto_brand",
            "argus_utility_brand"
        )
    }
    // endregion extractors

    class Factory @Inject constructor(
        private val adDeposit: AdDeposit,
        private val depositPageRegistry: DepositPageRegistry,
        private val userJourney: UserJourney,
        private val fieldsUseCase: DepositFieldsUseCase,
        private val criteriaTracker: CriteriaTracker,
        private val vehicleHistoryReportTracker: VehicleHistoryReportTracker,
        private val getUserUseCase: GetUserUseCase,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val depositFieldsValidator: DepositFieldsValidator,
        private val getVehicleFieldsUseCase: GetVehicleFieldsUseCase,
        private val getVehicleFinitionVersionUseCase: GetVehicleFinitionVersionUseCase,
        private val newItemTypeUseCase: NewItemTypeUseCase,
        private val refurbishedItemConditionUseCase: RefurbishedItemConditionUseCase,
        private val criteriaExtraDepositFieldsUseCase: CriteriaExtraDepositFieldsUseCase
    ) : ViewModelProvider.Factory {
        /**
         * The requested modelClass is not checked; this factory always builds a
         * DepositCriteriasViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DepositCriteriasViewModel(
                adDeposit = adDeposit,
                depositPageRegistry = depositPageRegistry,
                userJourney = userJourney,
                fieldsUseCase = fieldsUseCase,
                criteriasTracker = criteriaTracker,
                vehicleHistoryReportTracker = vehicleHistoryReportTracker,
                getUserUseCase = getUserUseCase,
                sharedPreferencesManager = sharedPreferencesManager,
                depositFieldsValidator = depositFieldsValidator,
                getVehicleFieldsUseCase = getVehicleFieldsUseCase,
                getVehicleFinitionVersionUseCase = getVehicleFinitionVersionUseCase,
                newItemTypeUseCase = newItemTypeUseCase,
                refurbishedItemConditionUseCase = refurbishedItemConditionUseCase,
                criteriaExtraDepositFieldsUseCase = criteriaExtraDepositFieldsUseCase
            ) as T
        }
    }

    @VisibleForTesting
    companion object {
        /**
         * Shared preferences key for the preset snackbar flag.
         */
        const val DISPLAY_SNACKBAR_FOR_PRESET_VALUE = "display_snackbar_for_preset_value"

        const val ITEM_CONDITION_NEW = "1"
        const val CLOTHING_CONDITION_NEW_WITH_LABEL = "5"
        const val CLOTHING_CONDITION_NEW_WITHOUT_LABEL = "4"
        const val ITEM_CONDITION_REFURBISHED = "6"
    }
}
