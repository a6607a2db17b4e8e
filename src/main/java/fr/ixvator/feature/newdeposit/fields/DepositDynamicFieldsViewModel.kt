/*
 * Drives one page of deposit form fields whose layout is loaded at run time for the current ad's
 * category and ad type. Each field's value and validation status are seeded from the ad deposit or
 * from defaults, then published through LiveData. Every input handler funnels into
 * onFieldDataChanged, which writes the value back into the deposit map, revalidates that field and
 * recomputes the next button. Select fields form parent and child chains, so setting or clearing a
 * parent empties every select below it. fieldsData and fieldsStatus are the working state that all
 * these methods edit in place and then publish.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.ZalraRixField.EnergyRateField
import fr.ixvator.dalrotix.entities.ZalraRixField.GesField
import fr.ixvator.dalrotix.entities.ZalraRixField.RadioField
import fr.ixvator.dalrotix.entities.ZalraRixField.RealEstateField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectCellField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectCellField.SelectCellData
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectField
import fr.ixvator.dalrotix.entities.ZalraRixField.ToggleField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.entities.hasError
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.utils.NetworkUtils
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.extensions.getSelectData
import fr.ixvator.feature.newdeposit.extensions.getSelectFields
import fr.ixvator.feature.newdeposit.extensions.retrieveDependentKey
import fr.ixvator.feature.newdeposit.extensions.toUIData
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import fr.ixvator.feature.newdeposit.usecase.EmptyExtraDepositFieldsUseCase
import fr.ixvator.feature.newdeposit.usecase.ExtraDepositFieldsUseCase
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.tracking.tealium.DalroTixTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass

/**
 * This ViewModel is to be extended and feed with your specific use case implementation, fields page and tracker
 * implementation.
 */
open class DepositDynamicFieldsViewModel(
    private val depositFieldsUseCase: DepositFieldsUseCase,
    private val depositUseCase: NewDepositUseCase,
    private val dalroTixTracker: DalroTixTracker,
    private val dynamicPageClass: KClass<out DepositDynamicPage>,
    private val extradepositFieldsUseCase: ExtraDepositFieldsUseCase = EmptyExtraDepositFieldsUseCase()
) : ViewModel() {

    /**
     * Stored by onErrorReceived and read only when a page load succeeds, where
     * displayDepositErrorIfNeeded turns the errors into field statuses.
     */
    private var submitErrors: DepositSubmitErrors? = null

    /**
     * Holds the page load subscription and any submit subscription, so onCleared can dispose both.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _fieldsPageState = MutableLiveData<PageState>()
    /**
     * These two are set to the fieldsData and fieldsStatus map instances themselves, so observers
     * receive the same maps that the handlers keep editing.
     */
    private val _fieldsDataState = MutableLiveData<Map<ZalraRixField, UIData>>()
    private val _fieldsStatusState = MutableLiveData<Map<ZalraRixField, GenericInput.Status>>()
    private val _nextButtonState = MutableLiveData<NextButtonState>()
    /**
     * Fed by onNextClicked, and by displayDepositErrorIfNeeded when stored submit errors match
     * fields on the page.
     */
    private val _validationEvent = SingleLiveEvent<DepositFieldsValidationEvent>()
    private val _actionEvent = SingleLiveEvent<ActionEvent>()

    /**
     * Replaced wholesale by populateFieldsData on each successful load and edited in place by the
     * handlers; fieldsStatus is also replaced by displayDepositErrorIfNeeded with a map holding
     * only the fields in error.
     */
    private var fieldsData: MutableMap<ZalraRixField, UIData> = mutableMapOf()
    private var fieldsStatus: MutableMap<ZalraRixField, GenericInput.Status> = mutableMapOf()

    /**
     * Fetched once at construction; every value change below writes into its zalraRixFieldMap.
     */
    protected val adDeposit: NewAdDeposit = depositUseCase.getCurrentAdDeposit()

    /**
     * Starts the page load at construction, which works because Kotlin runs property initializers
     * and init blocks in declaration order, so adDeposit is already set here.
     */
    init {
        loadPageFields()
    }

    val fieldsPageState: LiveData<PageState>
        get() = _fieldsPageState

    val fieldsDataState: LiveData<out Map<ZalraRixField, UIData>>
        get() = _fieldsDataState

    val fieldsStatusState: LiveData<out Map<ZalraRixField, GenericInput.Status>>
        get() = _fieldsStatusState

    val nextButtonState: LiveData<NextButtonState>
        get() = _nextButtonState

    val validationEvent: LiveData<DepositFieldsValidationEvent>
        get() = _validationEvent

    val actionEvent: LiveData<ActionEvent>
        get() = _actionEvent

    /**
     * Only stores the errors; nothing is displayed until the next successful page load.
     */
    open fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        this.submitErrors = submitErrors
    }

    /**
     * Input is trimmed before the change check, so typing "abc " over a stored "abc" gives "abc"
     * again and nothing is saved or revalidated.
     */
    fun onFieldTextChanged(fieldDynamic: ZalraRixField, text: String) {
        val formattedInput = formatUserInput(text)
        onFieldDataChanged(fieldDynamic, formattedInput)
    }

    fun onSelectFieldClicked(selectField: ZalraRixField.SelectField) {
        // Emits only the field's name; no value changes and no validation happen here.
        _actionEvent.value = ActionEvent.ShowSelectList(selectField.name)
    }

    fun onCellClicked(parentField: SelectCellField, data: SelectCellData) {
        onFieldDataChanged(parentField, data.value)
    }

    fun onToggleChange(dynamicField: ZalraRixField, value: Boolean) {
        // Booleans are stored as the strings "true" or "false", the same form that
        // getFieldDefaultValue uses for a toggle's default.
        onFieldDataChanged(dynamicField, value.toString())
    }

    fun onRadioChecked(parentField: ZalraRixField.RadioField, data: RadioField.RadioData) {
        onFieldDataChanged(parentField, data.value)
    }

    fun onGesClicked(field: GesField, data: String) {
        onFieldDataChanged(field, data)
    }

    fun onEnergyRateClicked(field: EnergyRateField, data: String) {
        onFieldDataChanged(field, data)
    }

    fun onRealEstateCellClicked(field: RealEstateField, data: String) {
        onFieldDataChanged(field, data)
    }

    open fun onExitDepositClicked() {
        _actionEvent.value = ActionEvent.ExitDepositEvent
    }

    /**
     * Hook for subclasses; its result takes priority over every other default source in
     * getFieldDefaultValue.
     */
    open fun getContextualDefaultValue(field: ZalraRixField): String? = null

    /**
     * Reloads the select fields values from the ad deposit and notifies the observers.
     */
    fun onNotifySelectFieldsChanged() {
        // Narrows the deposit values to select entries before looking up each select's current
        // data.
        val filteredZalraRixFieldMap =
            (adDeposit.zalraRixFieldMap as HashMap<ZalraRixField, String>).filterKeys { it is SelectField }
        // Only select fields already on the page are refreshed, and each refresh may cascade into
        // its dependent selects.
        fieldsData.forEach { (field, _) ->
            if (field is SelectField) {
                handleSelectUpdate(field, getSelectData(filteredZalraRixFieldMap, field).toUIData())
            }
        }
        // Recomputes the button, then republishes both maps so observers see the refreshed
        // selects.
        updateNextButtonState()
        _fieldsDataState.value = fieldsData
        _fieldsStatusState.value = fieldsStatus
    }

    private fun handleSelectUpdate(selectField: SelectField, data: UIData) {
        val selectedValue = data.value
        // With a value such as "12" on a region select, the value is saved, every child select is
        // emptied and disabled, and then the direct children are enabled again, left empty. With
        // an empty value the children stay cleared and disabled.
        if (selectedValue.isNotEmpty()) {
            saveAndNotify(selectField, selectedValue)
            clearDependentSelects(selectField)
            enableDependentSelects(selectField)
        } else {
            clearDependentSelects(selectField)
        }
        // The value is stored and validated only after the dependents are handled, so the parent's
        // status reflects the new selection.
        fieldsData[selectField] = data
        validateField(selectField, selectedValue)
    }

    private fun onFieldDataChanged(dynamicField: ZalraRixField, value: String) {
        // Skips the update only when the field is already tracked and holds the same value; a
        // field missing from fieldsData always counts as changed and gets added.
        if (!(fieldsData.containsKey(dynamicField) && value == fieldsData[dynamicField]?.value)) {
            // Data has changed
            saveAndNotify(dynamicField, value)
            fieldsData[dynamicField] = UIData(value)
            validateField(dynamicField, value)
            // Only the status map is republished here; the data map reaches observers on the next
            // full publish.
            _fieldsStatusState.value = fieldsStatus
            updateNextButtonState()
        }
    }

    private fun enableDependentSelects(field: SelectField) {
        getDependentSelects(field.name).forEach {
            // Only flips the flag on status objects that already exist; a dependent without a
            // status entry is left as is.
            fieldsStatus[it.key]?.apply { fieldEnabled = true }
        }
    }

    /**
     * Recurses through dependentFieldName links, so clearing a region also clears a city select
     * and any select below that.
     */
    private fun clearDependentSelects(field: SelectField) {
        getDependentSelects(field.name).forEach {
            fieldsData[it.key] = UIData()
            // Passing null removes the dependent's entry from the deposit map instead of storing
            // an empty string.
            saveAndNotify(it.key, null)
            fieldsStatus[it.key]?.apply { fieldEnabled = false }
            // Clear dependents of dependents
            clearDependentSelects(it.key)
        }
    }

    private fun getDependentSelects(fieldName: String): Map<SelectField, UIData> {
        // Returns the direct children, meaning the select entries of fieldsData whose
        // dependentFieldName equals the given name.
        return getSelectFields(fieldsData).filter { it.key.dependentFieldName == fieldName }
    }

    private fun getDependentKey(field: SelectField): String? {
        // The lambda supplies the current value of the parent field, found by name in fieldsData,
        // or null when that parent is not on this page.
        return field.retrieveDependentKey {
            fieldsData
                .filter { (key, _) -> key.name == field.dependentFieldName }
                .entries
                .firstOrNull()
                ?.value
                ?.value
        }
    }

    private fun formatUserInput(input: String): String {
        return input.trim()
    }

    /**
     * Errors whose key matches no field on the page are ignored. The resulting map holds only the
     * fields in error, and other fields regain a status entry only when they are validated again.
     */
    private fun displayDepositErrorIfNeeded(depositPage: DepositDynamicPage) {
        if (!submitErrors.hasError()) {
            return
        }
        val errorFieldsStatus = HashMap<ZalraRixField, GenericInput.Status>()
        submitErrors?.errors!!.forEach { submitError ->
            depositPage.fields
                .firstOrNull { it.name == submitError.key }
                ?.let {
                    errorFieldsStatus[it] = GenericInput.Status(isValid = false, errorMessage = submitError.errorMessage)
                }
        }
        _fieldsStatusState.value = errorFieldsStatus
        fieldsStatus = errorFieldsStatus
        // Sends a validation error alongside the statuses so the UI can react to the submit errors
        // on first display.
        _validationEvent.value = DepositFieldsValidationEvent.ValidationError
    }

    fun onNextClicked() {
        // Every field is checked, even after an invalid one
        var isDepositValid = true
        fieldsData.forEach {
            // Only the validity half of the check is used here; field statuses and error messages
            // are not updated on this path.
            val isFieldValid = depositFieldsUseCase.checkDepositField(it.key, it.value.value).first
            isDepositValid = isDepositValid && isFieldValid
        }

        if (isDepositValid) {
            // The submitted payload carries each field's raw value, never its displayedValue.
            val payload = fieldsData.mapValues { it.value.value }
            // toSingleDefault turns the completion of submit into ValidationSuccess; postValue is
            // used because this chain has no observeOn, so the result may arrive off the main
            // thread.
            compositeDisposable += extradepositFieldsUseCase.submit(payload)
                .toSingleDefault(DepositFieldsValidationEvent.ValidationSuccess)
                .subscribe(
                    {
                        _validationEvent.postValue(it)
                    },
                    {
                        TODO("Handle a new state of ValidationError to tell the UI the submitted failed (if necessary)")
                    }
                )
        } else {
            _validationEvent.value = DepositFieldsValidationEvent.ValidationError
        }
    }

    fun onRetryPageLoadingClicked() {
        loadPageFields()
    }

    /**
     * Delegates directly to the fields use case; null means the use case gives that field no line
     * limit.
     */
    fun getFieldMaxLines(fieldDynamic: ZalraRixField): Int? {
        return depositFieldsUseCase.getFieldMaxLines(fieldDynamic)
    }

    private fun populateFieldsData(pageFields: List<ZalraRixField>) {
        val zalraRixFieldMap = adDeposit.zalraRixFieldMap
        fieldsData = pageFields.associateWith { field ->
            val value = zalraRixFieldMap[field] ?: getFieldDefaultValue(field).also { zalraRixFieldMap[field] = it }
            UIData(value).apply {
                if (field is SelectField) {
                    // For selects the raw value is kept as the value, while the matching option's
                    // label, when found, becomes the displayed text.
                    val selectData = getSelectData(zalraRixFieldMap, field, value)
                    selectData?.label?.let {
                        displayedValue = it
                    }
                }
            }
        }.toMutableMap()

        // Initial statuses ignore emptiness, so a field loaded with "" gets hasBeenUpdated false
        // until the user edits it.
        fieldsStatus = fieldsData.mapValues { getFieldValidationStatus(it.key, it.value.value, true) }.toMutableMap()
    }

    private fun getFieldDefaultValue(field: ZalraRixField) : String {
        // Priority order is subclass hook, then extra use case, then a type fallback. A toggle
        // with neither of the first two gives "true" or "false" from isSetDefault, and a radio
        // gives its first option's value or "".
        return getContextualDefaultValue(field) ?:
            extradepositFieldsUseCase.defaultValue(field) ?:
            when (field) {
                is ToggleField -> field.isSetDefault.toString()
                is RadioField -> field.values.firstOrNull()?.value.orEmpty()
                else -> ""
            }
    }

    private fun loadPageFields() {
        // Requires the deposit to already have a category and an ad type; otherwise this throws
        // during construction, through init.
        val categoryId = adDeposit.category!!.id.toString()
        val adTypeId = adDeposit.adType!!.id

        // Fetches the page, lets the extra use case insert its fields, then moves to the main
        // thread so the LiveData values can be set directly.
        val loadFieldsPageDisposable =
            depositFieldsUseCase.getDepositFieldsPage(categoryId, adTypeId, dynamicPageClass)
                .flatMap { extradepositFieldsUseCase.insertExtraFields(adDeposit, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _fieldsPageState.value = PageState.Loading }
                .subscribe(
                    { result ->
                        when (result) {
                            is Resource.Success -> {
                                val fieldsPage = result.data
                                // The page is registered with the deposit use case before its
                                // fields are populated.
                                depositUseCase.registerDepositPage(fieldsPage)

                                // Order matters: data is populated before publishing, the button
                                // is computed after the statuses are published because it reads
                                // _fieldsStatusState, and submit errors come last so they override
                                // the initial statuses.
                                populateFieldsData(fieldsPage.fields)

                                _fieldsPageState.value = PageState.Success(fieldsPage)
                                _fieldsDataState.value = fieldsData
                                _fieldsStatusState.value = fieldsStatus

                                updateNextButtonState()

                                displayDepositErrorIfNeeded(fieldsPage)
                            }
                            is Resource.Loading -> {
                                // first state already sent once for all cases
                            }
                            is Resource.Error -> {
                                // A Resource.Error is always reported as a non network error; only
                                // stream failures are classified by NetworkUtils.
                                _fieldsPageState.value = PageState.Error(false)
                            }
                        }
                    },
                    { error ->
                        val isNetworkError = NetworkUtils.isNetworkErrorException(error)
                        _fieldsPageState.value = PageState.Error(isNetworkError)
                    }
                )
        compositeDisposable.add(loadFieldsPageDisposable)
    }

    private fun saveAndNotify(field: ZalraRixField, value: String?) {
        val zalraRixFieldMap = adDeposit.zalraRixFieldMap
        // A null or empty value removes the key, so edits never leave empty strings in the deposit
        // map.
        if (value.isNullOrEmpty()) {
            zalraRixFieldMap.remove(field)
        } else {
            zalraRixFieldMap[field] = value
        }
        // The deposit use case is notified after every single write, including each cleared
        // dependent.
        depositUseCase.onAdDepositChanged()
    }

    /**
     * Stores the new validation status of the field when it differs from the current one.
     */
    private fun validateField(
        dynamicField: ZalraRixField,
        value: String
    ) {
        val oldStatus = fieldsStatus[dynamicField]
        val newStatus = getFieldValidationStatus(dynamicField, value, false)
        if (oldStatus != newStatus) {
            fieldsStatus[dynamicField] = newStatus
        }
    }

    private fun getFieldValidationStatus(
        field: ZalraRixField,
        value: String,
        ignoreEmpty: Boolean
    ): GenericInput.Status {

        // The check returns a pair: first is validity, second is the error message shown for the
        // field.
        val checked = depositFieldsUseCase.checkDepositField(field, value)
        val isValid = checked.first
        val errorMessage = checked.second

        // hasBeenUpdated is false only when empties are ignored and the value is empty; loading ""
        // gives false, while editing a field to "" gives true.
        return GenericInput.Status(
            isValid = isValid,
            errorMessage = errorMessage,
            hasBeenUpdated = !ignoreEmpty || value.isNotEmpty(),
            fieldEnabled = isFieldEnabled(field)
        )
    }

    private fun isFieldEnabled(field: ZalraRixField): Boolean {
        val enabled = field.disabled.not()
        // A select that is not itself disabled is enabled only while its parent holds a non-empty
        // value.
        return if (field is SelectField && enabled) {
            !getDependentKey(field).isNullOrEmpty()
        } else {
            enabled
        }
    }

    private fun updateNextButtonState() {
        // Enables the button only when a status map has been published and every status in it is
        // valid; a null map gives DISABLE, and an empty map gives ENABLE.
        val canEnableNextButton = _fieldsStatusState.value?.values?.all { it.isValid } == true
        _nextButtonState.value = if (canEnableNextButton) {
            NextButtonState.ENABLE
        } else {
            NextButtonState.DISABLE
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the page load and submit subscriptions so no callback touches this ViewModel
        // after it is cleared.
        compositeDisposable.clear()
    }

    /**
     * Tracks using a fresh call to getCurrentAdDeposit and the errors passed in here, not the
     * cached adDeposit or the stored submitErrors.
     */
    fun trackPageDisplayed(depositSubmitErrors: DepositSubmitErrors?) {
        dalroTixTracker.sendTagForLoadPage(
            DepositTrackMapper.toTracking(
                adDeposit = depositUseCase.getCurrentAdDeposit(),
                serenityTrackError = DepositTrackMapper.toSerenityTrackError(
                    submitErrors = depositSubmitErrors
                )
            )
        )
    }

    fun getCurrentCategory(): Subcategory? = adDeposit.category

    /**
     * One-time UI actions; ShowSelectList carries the name of the select whose option list should
     * open.
     */
    sealed class ActionEvent {
        object ExitDepositEvent : ActionEvent()
        class ShowSelectList(val selectFieldName: String) : ActionEvent()
    }

    /**
     * Page load states; an Error records whether the failure was classified as a network error.
     */
    sealed class PageState {
        class Success(
            val fieldsPage: DepositDynamicPage
        ) : PageState()

        object Loading : PageState()
        class Error(
            val isNetworkError: Boolean
        ) : PageState()
    }

    enum class NextButtonState {
        ENABLE, DISABLE
    }

    /**
     * value is what is stored and submitted, while displayedValue is what the UI shows; for a
     * select holding "12", displayedValue becomes the option's label.
     */
    class UIData(
        val value: String = "",
        /**
         * Display a value that differs from the [value]
         */
        var displayedValue: String = value
    )
}
