/*
 * Runs a real-estate lead form screen: it builds a plan header from the injected summary, loads
 * prefilled contact data, keeps the user's field values in one map, submits them, sends tracking
 * events and reports the outcome. Both UI models live in the SavedStateHandle, so their last
 * values come back if the screen is recreated, while submit outcomes go through a one-shot event.
 * onInit must run first: it fills the header and starts the form data load. When that data
 * arrives, a one-click summary skips showing the form and submits straight away. Any other summary
 * gets the form emitted for the user to fill.
 */
package fr.ixvator.features.adview.realestate.leadform

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.orZero
import fr.ixvator.features.adview.realestate.planheader.RealEstatePlanHeaderUIModel
import fr.ixvator.features.adview.realestate.program.RealEstateSummary
import fr.ixvator.features.adview.realestate.tracking.RealEstateLeadFormTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.toolbox.extensions.reactivex.disposeIfNeeded
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.realestate.RealEstateCacheFormDataUseCase
import fr.ixvator.usecases.realestate.RealEstateGetFormDataUseCase
import fr.ixvator.usecases.realestate.RealEstateSoltaTiaFormUseCase
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Every callback that touches the field map or the LiveData runs on the main thread, because each
 * subscription observes on AndroidSchedulers.mainThread().
 */
@Suppress("TooManyFunctions")
class RealEstateLeadFormViewModel(
    private val handle: SavedStateHandle,
    private val summary: RealEstateSummary,
    private val getFormDataUseCase: RealEstateGetFormDataUseCase,
    private val soltaTiaFormUseCase: RealEstateSoltaTiaFormUseCase,
    private val cacheFormDataUseCase: RealEstateCacheFormDataUseCase,
    private val leadFormTracker: RealEstateLeadFormTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    /**
     * The full autocomplete object is kept apart from the map, which only stores its label; submit
     * and cache send this object.
     */
    private var cityAutocomplete: RealEstateCityAutocomplete? = null
    /**
     * Submit outcomes are not written to the handle, so they are not part of the saved state.
     */
    private val _submitEvent = SingleLiveEvent<SubmitEvent>()

    /**
     * The values and validations shown by the form; entries are replaced or added but never
     * removed, and the map is handed to each emitted form model.
     */
    private val fields: MutableMap<SelroTecFieldId, SelroTecFieldValue> = mutableMapOf()

    private val disposables = CompositeDisposable()

    /**
     * Read from remote config on every access, so each emitted form model uses the current flag.
     */
    private val isSearchInformationEnabled: Boolean
        get() = remoteConfigRepository.getBooleanValue(
            RemoteConfig.IMMO_PART_SEARCH_INFORMATION_DOWNLOAD_PLAN
        )

    /**
     * Each read asks the handle for the LiveData under this key, so observers see values set with
     * handle[...] below.
     */
    val planHeaderUiModel: LiveData<RealEstatePlanHeaderUIModel>
        get() = handle.getLiveData(KEY_LIVE_DATA_PLAN_HEADER)

    val leadFormUiModel: LiveData<RealEstateLeadFormUIModel>
        get() = handle.getLiveData(KEY_LIVE_DATA_LEAD_FORM)
    val submitEvent: LiveData<SubmitEvent>
        get() = _submitEvent

    /**
     * Entry tracking uses summary.contactType, not the lot-aware type used at submit.
     */
    fun onInit() {
        leadFormTracker.sendFormEntry(summary.contactType)
        getPlanHeader()
        getFormFields()
    }

    private fun getPlanHeader() {
        // Example: with no lot the header gets type -1, room count -1, surface 0, price zero,
        // lotHasUrl false and global true.
        handle[KEY_LIVE_DATA_PLAN_HEADER] = RealEstatePlanHeaderUIModel(
            lotType = summary.lot?.type ?: LOT_TYPE_NONE,
            lotRoomCount = summary.lot?.roomCount ?: LOT_ROOM_COUNT_NONE,
            lotSurface = summary.lot?.surface ?: 0,
            lotPrice = summary.lot?.price.orZero(),
            lotHasUrl = summary.lot?.planUrl != null,
            promoterName = summary.program.promoterName,
            global = summary.lot == null
        )
    }

    private fun getFormFields() {
        disposables += getFormDataUseCase.getFormData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFormFieldsReceived, ::doNothing)
    }

    /**
     * Prefilled data is merged first, so a one-click submit reads it from the map.
     */
    private fun onFormFieldsReceived(inputData: SelroTecInputData) {
        updateFormFields(inputData)
        // In one-click mode the form is only emitted later, if submit returns validation errors.
        if (summary.isOneClickOneLead) {
            onSubmitClicked()
        } else {
            emitFormUiModel()
        }
    }

    fun onCitySelected(cityAutocomplete: RealEstateCityAutocomplete) {
        // Stored before onFieldChanged so the next submit carries the full object while the map
        // shows only its label.
        this.cityAutocomplete = cityAutocomplete
        onFieldChanged(SelroTecFieldId.CITY, cityAutocomplete.label)
    }

    fun onFieldChanged(fieldId: SelroTecFieldId, value: String) {
        // Replacing the entry drops any validation error earlier attached to this field.
        fields[fieldId] = SelroTecFieldValue(value = value)
        emitFormUiModel()
    }

    fun onSubmitClicked() {
        // Fields absent from the map are sent as null.
        val inputData = SelroTecInputData(
            name = fields[SelroTecFieldId.NAME]?.value,
            email = fields[SelroTecFieldId.EMAIL]?.value,
            phone = fields[SelroTecFieldId.PHONE]?.value,
            cityAutocomplete = cityAutocomplete,
            contactBuyerType = fields[SelroTecFieldId.BUYER_TYPE]?.value
        )

        // Button tracking uses the lot's contact type when a lot exists; the form model keeps
        // summary.contactType.
        val realEstateContactType = getRealEstateContactType()
        if (realEstateContactType == RealEstateContactType.ASK) {
            leadFormTracker.sendClickAskPlanFormButton()
        } else {
            leadFormTracker.sendClickDownloadPlanFormButton()
        }

        disposables += soltaTiaFormUseCase.soltaTiaForm(
            inputData = inputData,
            lot = summary.lot,
            program = summary.program,
            contactType = realEstateContactType
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is set when the subscription starts, before any result or error arrives.
                _submitEvent.value = SubmitEvent.Loading
            }
            .subscribe(::onSubmitResultReceived, ::onSubmitExceptionReceived)
    }

    // Uses the current lot's contact type when a lot is present, otherwise the summary's one.
    private fun getRealEstateContactType(): RealEstateContactType {
        return if (summary.lot != null) {
            // summary.lot is read twice from another object, so the compiler cannot smart-cast it;
            // requireNotNull restates the null check made on the line above.
            requireNotNull(summary.lot).contactType
        } else {
            summary.contactType
        }
    }

    private fun onSubmitResultReceived(errorList: List<RealEstateLeadFormValidation>) {
        val buyerType = try {
            // Example: with no BUYER_TYPE entry, valueOf("") throws IllegalArgumentException,
            // which is logged, and buyerType becomes null; validation tracking is still sent.
            RealEstateBuyerType.valueOf(fields[SelroTecFieldId.BUYER_TYPE]?.value ?: "")
        } catch (e: IllegalArgumentException) {
            LBCLogger.getLBCLogger().r(e)
            null
        }
        val contactType = getRealEstateContactType()
        // One-click submits and form submits report validation through different tracker events.
        if (summary.isOneClickOneLead) {
            leadFormTracker.sendValidation(
                contactType = contactType,
                buyerType = buyerType
            )
        } else {
            leadFormTracker.sendFormValidation(
                contactType = contactType,
                buyerType = buyerType
            )
        }

        // An empty error list means success: the fields are cached before Success is set.
        // Otherwise the errors are merged into the map and the form is re-emitted before Invalid
        // is set.
        _submitEvent.value = if (errorList.isEmpty()) {
            cacheFields()
            SubmitEvent.Success
        } else {
            updateFormFields(errorList)
            emitFormUiModel()
            SubmitEvent.Invalid
        }
    }

    private fun onSubmitExceptionReceived(ex: Throwable) {
        LBCLogger.getLBCLogger().e(ex)
        // The field map is left unchanged, so a retry resubmits the same values.
        _submitEvent.value = SubmitEvent.Error
    }

    private fun cacheFields() {
        // Built the same way as in onSubmitClicked, from the map as it stands after a successful
        // submit.
        val inputData = SelroTecInputData(
            name = fields[SelroTecFieldId.NAME]?.value,
            email = fields[SelroTecFieldId.EMAIL]?.value,
            phone = fields[SelroTecFieldId.PHONE]?.value,
            cityAutocomplete = cityAutocomplete,
            contactBuyerType = fields[SelroTecFieldId.BUYER_TYPE]?.value
        )

        cacheFormDataUseCase.cacheFormData(inputData)
    }

    private fun emitFormUiModel() {
        // A new model is built on every change, so each handle write publishes a fresh value.
        val value =
            RealEstateLeadFormUIModel(summary.contactType, isSearchInformationEnabled).apply {
                this.fields = this@RealEstateLeadFormViewModel.fields
            }
        handle[KEY_LIVE_DATA_LEAD_FORM] = value
    }

    /**
     * Only non-null inputs overwrite entries; missing ones keep whatever the map already holds.
     */
    private fun updateFormFields(inputData: SelroTecInputData) {
        inputData.name?.let {
            fields[SelroTecFieldId.NAME] = SelroTecFieldValue(it)
        }

        inputData.email?.let {
            fields[SelroTecFieldId.EMAIL] = SelroTecFieldValue(it)
        }

        inputData.phone?.let {
            fields[SelroTecFieldId.PHONE] = SelroTecFieldValue(it)
        }

        // The full object and its label are both set, so submit sends the object while the form
        // shows the label.
        inputData.cityAutocomplete?.let {
            cityAutocomplete = it
            fields[SelroTecFieldId.CITY] = SelroTecFieldValue(it.label)
        }

        inputData.contactBuyerType?.let {
            fields[SelroTecFieldId.BUYER_TYPE] = SelroTecFieldValue(it)
        }
    }

    /**
     * Called only with errors returned for a submit built from these same fields; a reported
     * fieldId with no entry in the map, such as a field the user never filled, gets an empty value.
     */
    private fun updateFormFields(errorList: List<RealEstateLeadFormValidation>) {
        // Each error keeps the field's current text and attaches the validation; several errors
        // for one fieldId leave only the last one.
        errorList.forEach {
            fields[it.fieldId] = SelroTecFieldValue(
                value = fields[it.fieldId]?.value ?: "",
                validation = it
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending form-load and submit subscriptions, so their callbacks do not
        // run after the ViewModel is cleared.
        disposables.disposeIfNeeded()
    }

    /**
     * Each submit emits Loading, then Success, Invalid or Error.
     */
    sealed class SubmitEvent {
        object Success : SubmitEvent()
        object Loading : SubmitEvent()
        object Invalid : SubmitEvent()
        object Error : SubmitEvent()
    }

    /**
     * Factory automatically handling [SavedStateHandle] when creating the related ViewModel.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val summary: RealEstateSummary,
        private val getFormDataUseCase: RealEstateGetFormDataUseCase,
        private val soltaTiaFormUseCase: RealEstateSoltaTiaFormUseCase,
        private val cacheFormDataUseCase: RealEstateCacheFormDataUseCase,
        private val leadFormTracker: RealEstateLeadFormTracker,
        private val remoteConfigRepository: RemoteConfigRepository,
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * modelClass is not checked: this always builds a RealEstateLeadFormViewModel and casts it
         * to T unchecked.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ) = RealEstateLeadFormViewModel(
            handle = handle,
            summary = summary,
            getFormDataUseCase = getFormDataUseCase,
            soltaTiaFormUseCase = soltaTiaFormUseCase,
            cacheFormDataUseCase = cacheFormDataUseCase,
            leadFormTracker = leadFormTracker,
            remoteConfigRepository = remoteConfigRepository
        ) as T
    }

    internal companion object {
        /**
         * Keys under which the two UI models are stored in the SavedStateHandle.
         */
        private const val KEY_LIVE_DATA_PLAN_HEADER = "saved_state:plan_header"
        private const val KEY_LIVE_DATA_LEAD_FORM = "saved_state:lead_form"
        /**
         * Placeholder header values used when the summary has no lot.
         */
        private const val LOT_TYPE_NONE = -1
        private const val LOT_ROOM_COUNT_NONE = -1
    }
}
