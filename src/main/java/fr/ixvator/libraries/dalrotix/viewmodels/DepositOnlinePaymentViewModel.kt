/*
 * Drives the online payment page of the ad deposit flow: it turns shipping on or off, picks which
 * shipping types are selected, and manages the parcel weight choice and the shipping cost input.
 * Page data comes in through onPageReceived and the special-field hooks, which capture the
 * shipping type and cost fields and seed the selection. User actions then update a working
 * selection (currentlySelectedShippingTypes), which is committed through saveShippingTypes into
 * the parent's field handling. The shipping type field, the parcel weight list and the manual-edit
 * flag live in the SavedStateHandle, and the UI is driven by LiveData states plus one-shot
 * navigation and dismiss events.
 */
package fr.ixvator.libraries.dalrotix.viewmodels

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.entities.AdParcelWeight
import fr.ixvator.libraries.dalrotix.entities.findHeavierWeight
import fr.ixvator.libraries.dalrotix.entities.findLightestWeight
import fr.ixvator.libraries.dalrotix.entities.page.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.dalrotix.tracking.ShippingTracker
import fr.ixvator.libraries.dalrotix.usecases.CompositeFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.mappers.getSelectedWeight
import fr.ixvator.libraries.dalrotix.usecases.mappers.toAdParcelWeightList
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.libraries.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.extensions.findValue
import fr.ixvator.logger.LBCLogger
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * A specific, complex [androidx.lifecycle.ViewModel] extending [DepositDynamicFieldsViewModel] to handle
 * all logic linked to the enabling of shipping feature through deposit flow - the pop up [onlinePaymentState],
 * the appropriate [shippingTypeField] and [AdParcelWeightListData] management.
 */
class DepositOnlinePaymentViewModel(
    adDeposit: AdDeposit,
    depositPageRegistry: DepositPageRegistry,
    userJourney: UserJourney,
    fieldsUseCase: DepositFieldsUseCase,
    compositeFieldsUseCase: CompositeFieldsUseCase,
    shippingTracker: DalroTixTracker,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    private val getDepositShippingConfigUseCase: GetDepositShippingConfigUseCase,
    depositFieldsValidator: DepositFieldsValidator,
) : DepositDynamicFieldsViewModel(
    adDeposit = adDeposit,
    depositPageRegistry = depositPageRegistry,
    userJourney = userJourney,
    fieldsUseCase = fieldsUseCase,
    currentPage = AdPage.ONLINE_PAYMENT,
    shippingTracker = shippingTracker,
    depositFieldsValidator = depositFieldsValidator,
    compositeFieldsUseCase = compositeFieldsUseCase,
) {
    /**
     * The committed online payment state, as opposed to _onlinePaymentState, which also holds the
     * pending choice shown in the enabler dialog. onEnablerCancelled restores from it and
     * onEnablerValidated commits into it. It is lateinit, so reading it before any of its setters
     * has run throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var onlinePaymentEnabled: OnlinePaymentState
    /**
     * Backed by the SavedStateHandle so it survives process recreation. The getter uses !!, so it
     * must first be set by onPageReceived. isCustomDeliveryOnly and the other readers throw
     * NullPointerException before then.
     */
    @VisibleForTesting
    internal var shippingTypeField: ShippingTypeField
        get() = savedStateHandle[SAVED_STATE_SHIPPING_TYPE_FIELD]!!
        set(value) {
            savedStateHandle[SAVED_STATE_SHIPPING_TYPE_FIELD] = value
        }

    /**
     * Set by onPageReceived. onShippingTypesCancelled uses it as the key to remove from the
     * deposit field map and from the emitted UI data.
     */
    @VisibleForTesting
    internal lateinit var shippingCostField: ShippingCostField
    /**
     * The last committed selection, which onShippingTypesCancelled restores. It is reassigned by
     * getUIDataForSpecialField, onShippingTypesValidated and updateCourrierSuiviShippingType.
     */
    @VisibleForTesting
    internal var previouslySelectedShippingTypes =
        ShippingTypeField.ShippingTypeOption.MultiShippingTypes(emptyList())
    /**
     * The working selection that the dialogs and parcel weight changes edit. It is only written to
     * the deposit through saveShippingTypes.
     */
    @VisibleForTesting
    internal var currentlySelectedShippingTypes =
        ShippingTypeField.ShippingTypeOption.MultiShippingTypes(emptyList())

    /**
     * The displayed state, which may hold a not yet validated choice from the enabler dialog.
     * onShippingTypeFieldDataReceived and onNextClicked read it to decide their path.
     */
    private val _onlinePaymentState: MutableLiveData<OnlinePaymentState> = MutableLiveData()
    val onlinePaymentState: LiveData<OnlinePaymentState> = _onlinePaymentState

    /**
     * True when the shipping type selection may be validated. It is set in onShippingTypeSelected,
     * and set to true when a single custom delivery or face to face option is auto-selected.
     */
    private val _validateButtonStates: MutableLiveData<Boolean> = MutableLiveData()
    val validateButtonStates: LiveData<Boolean> = _validateButtonStates
    /**
     * SingleLiveEvent delivers each dismissal once, so a configuration change does not dismiss a
     * dialog again.
     */
    private val _dismissEvents: SingleLiveEvent<Unit> = SingleLiveEvent()
    val dismissEvents: LiveData<Unit> = _dismissEvents
    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents
    /**
     * A plain MutableLiveData, so unlike the two events above, the last Success or Error is
     * replayed to a new observer.
     */
    private val _shippingCostChangedEvent = MutableLiveData<ShippingCostChangedEvent>()
    val shippingCostChangedEvent: LiveData<ShippingCostChangedEvent> = _shippingCostChangedEvent
    /**
     * A missing ad price counts as zero, so with no price the custom-delivery-only check compares
     * zero against each carrier's max price.
     */
    val adPrice: Price
        get() = adDeposit.price.orZero()
    // Used later on when the user clicks next without having validated any parcel weight
    @VisibleForTesting
    internal var hasForcePushParcelWeightListDialog = false

    /**
     * Picks the saved extended attribute whose key is named "shipping_type". It gives null when
     * there is none or when it is not a Shipping attribute. Its estimatedParcelWeight is the last
     * fallback weight in several methods.
     */
    private fun getMultiShippingType(): ExtendedAttributes.Shipping? =
        adDeposit.extendedDepositFieldMap.filter { it.key.name == "shipping_type" }.values
            .firstOrNull() as? ExtendedAttributes.Shipping

    /**
     * Stored in the SavedStateHandle and false by default. Once true, parcel weight changes stop
     * toggling the CourrierSuivi option automatically.
     */
    private var hasManuallyEditedShippingTypes: Boolean
        get() = savedStateHandle.get<Boolean>("saved_state:saved_state_has_manually_edited_shipping_types") ?: false
        set(value) {
            savedStateHandle.set("saved_state:saved_state_has_manually_edited_shipping_types", value)
        }

    /**
     * Parcelable so that it can be stored in the SavedStateHandle. hasPredictedWeight records
     * whether the list was built with a predicted weight.
     */
    @Parcelize
    data class AdParcelWeightListData(
        val list: List<AdParcelWeight>,
        val hasPredictedWeight: Boolean
    ) : Parcelable

    /**
     * A LiveData from the SavedStateHandle, so every assignment to
     * SAVED_STATE_AD_PARCEL_WEIGHT_LIST reaches observers. A null value means no list applies, as
     * in custom-delivery-only or disabled mode.
     */
    val adParcelWeightList: LiveData<AdParcelWeightListData>
        get() = savedStateHandle.getLiveData<AdParcelWeightListData>(SAVED_STATE_AD_PARCEL_WEIGHT_LIST)

    /**
     * Weights that make CourrierSuivi selected. It is rebuilt on each fetch from the lightest
     * listed weight plus the config's courrierSuivi precheck threshold. For example, lightest 250
     * and threshold 500 give [250, 500].
     */
    private val precheckTresholdCourrierSuiviWeightList = ArrayList<Int>()

    /**
     * Gives null both when no list is stored and when the stored list has no selected entry.
     */
    private fun getSelectedParcelWeight(): AdParcelWeight? {
        val adParcelWeightList = adParcelWeightList

        adParcelWeightList.value?.list?.let { list ->
            return list.getSelectedWeight()
        }

        return null
    }

    /**
     * True only when a list exists but nothing is selected. With no list, as in
     * custom-delivery-only mode, Next is never blocked by the weight check.
     */
    private fun getHasNotSelectedAnyParcelWeight(): Boolean {
        return adParcelWeightList.value != null && getSelectedParcelWeight() == null
    }

    /**
     * The subcategory id is turned into a string, so a missing subcategory is passed as "null".
     */
    fun isF2FEnabled(): Boolean {
        return getDepositShippingConfigUseCase.isFaceToFaceEnabledByCategoryId(
            adDeposit.subcategory?.id.toString()
        )
    }

    /**
     * Default shipping types on insertion: face to face or custom delivery only when the ad price
     * reaches the max price of every carrier, otherwise the field's multi-shipping default values
     * (plus face to face when it is enabled).
     */
    private fun getMultiShippingTypesFieldDefaultValue(
        field: ShippingTypeField
    ): List<ShippingTypeField.ShippingTypeOption> {
        // Only insertion gets defaults; every other journey starts with an empty list. For
        // example, when the price is above both carrier limits and face to face is enabled, the
        // result is [FaceToFace("")].
        return when (userJourney) {
            UserJourney.INSERTION -> {
                when (isCustomDeliveryOnly()) {
                    false -> {
                        field.multiShippingDefaultValues.toMutableList().apply {
                            if (isF2FEnabled()) {
                                add(ShippingTypeField.ShippingTypeOption.FaceToFace(""))
                            }
                        }
                    }
                    true -> {
                        if (isF2FEnabled()) {
                            listOf(ShippingTypeField.ShippingTypeOption.FaceToFace(""))
                        } else {
                            listOf(
                                ShippingTypeField.ShippingTypeOption.CustomDelivery("")
                            )
                        }
                    }
                }
            }
            else -> listOf()
        }
    }

    /**
     * Both fields must be on the page, because first throws NoSuchElementException otherwise. They
     * are captured before super handles the page, so the special-field hooks called from there can
     * read shippingTypeField.
     */
    override fun onPageReceived(page: DepositDynamicPage): DepositDynamicPage {
        page.fields.first { it is ShippingTypeField }.let { field ->
            shippingTypeField = field as ShippingTypeField
            page.fields.first { it is ShippingCostField }.let {
                shippingCostField = it as ShippingCostField
            }
        }
        return super.onPageReceived(page)
    }

    /**
     * We are not calling [super.getExtendedAttributeForSpecialField].
     */
    override fun getExtendedAttributeForSpecialField(
        field: ZalraRixField,
        savedExtendedFields: Map<ZalraRixField, ExtendedAttributes>
    ): ExtendedAttributes? {
        // Only the shipping type field gets a special attribute. The selected parcel weight wins
        // over the saved estimated weight.
        if (field !is ShippingTypeField) return null
        val selectedWeight = getSelectedParcelWeight()?.weightValue ?: getMultiShippingType()?.estimatedParcelWeight

        // A value already saved for the field is kept as is. Otherwise a fresh Shipping attribute
        // is built from the journey defaults and the weight found above.
        return findValue(savedExtendedFields, field.name) as? ExtendedAttributes.Shipping
            ?: ExtendedAttributes.Shipping(
                getMultiShippingTypesFieldDefaultValue(field),
                selectedWeight
            )
    }

    /**
     * Initialize the available shipping options to the field.
     *
     * Also, sets [onlinePaymentEnabled] to disabled when no shipping type
     * has been selected yet.
     *
     * Finally, notice how we are overriding default behaviour from super class for
     * [previouslySelectedShippingTypes] and [onShippingTypeSelected].
     */
    override fun getUIDataForSpecialField(
        field: ZalraRixField,
        savedExtendedFields: Map<ZalraRixField, ExtendedAttributes>
    ): UIData? {
        // Other fields get no special UI data from this override.
        if (field !is ShippingTypeField) return null

        val selectedWeight = getSelectedParcelWeight()?.weightValue ?: getMultiShippingType()?.estimatedParcelWeight

        // This is a hard cast, so it relies on getExtendedAttributeForSpecialField having stored a
        // Shipping value for this field.
        val multiShippingTypes =
            (findValue(savedExtendedFields, field.name) as ExtendedAttributes.Shipping).shippingTypes
        // An empty saved selection means shipping is off. Both the committed and the displayed
        // state become Disabled, which also makes onShippingTypeFieldDataReceived return early.
        if (multiShippingTypes.isEmpty()) {
            onlinePaymentEnabled = OnlinePaymentState.Disabled
            onOnlinePaymentDisabled()
        }

        // The saved types become the committed selection and then the working one. Only the
        // committed copy carries the weight here, because onShippingTypeSelected copies just the
        // options.
        previouslySelectedShippingTypes = ShippingTypeField.ShippingTypeOption.MultiShippingTypes(
            multiShippingTypes,
            selectedWeight
        )
        onShippingTypeSelected(field, previouslySelectedShippingTypes)

        // The UI gets the value of each selected option.
        return UIData.ListValuesUIData(multiShippingTypes.map(ShippingTypeField.ShippingTypeOption::value))
    }

    /**
     * Overrides the parent without calling it, so the dialog's choices stay in the working
     * selection until saveShippingTypes commits them. Options other than MultiShippingTypes are
     * ignored.
     */
    override fun onShippingTypeSelected(
        shippingField: ShippingTypeField,
        option: ShippingTypeField.ShippingTypeOption
    ) {
        if (option is ShippingTypeField.ShippingTypeOption.MultiShippingTypes) {
            // Validation stays allowed with an empty selection when face to face is enabled,
            // because saving adds face to face anyway.
            _validateButtonStates.value = isF2FEnabled() || option.listOptions.isNotEmpty()
            currentlySelectedShippingTypes =
                currentlySelectedShippingTypes.copy(listOptions = option.listOptions)
        }
    }

    /**
     * Called when any shipping type has been manually selected or unselected by the user.
     */
    fun onShippingTypeManuallyEdited() {
        hasManuallyEditedShippingTypes = true
    }

    /**
     * Sends the navigation event that displays the different shipping types.
     */
    fun onOnlinePaymentShippingTypesClicked() {
        _navigationEvents.value = NavigationEvent.ShippingTypes
    }

    /**
     * Sends the navigation event that displays the dialog to enable shipping.
     */
    fun onOnlinePaymentEnablerClicked() {
        _navigationEvents.value = NavigationEvent.Enabler
    }

    /**
     * Sets [onlinePaymentState] to [OnlinePaymentState.Enabled] and, when no shipping type
     * is selected yet, selects the default ones.
     */
    fun onOnlinePaymentEnabled() {
        // The displayed state changes at once, but the committed state only changes in
        // onEnablerValidated.
        _onlinePaymentState.value = OnlinePaymentState.Enabled(isCustomDeliveryOnly(), isF2FEnabled())
        // An existing selection is kept. Only an empty one gets defaults.
        if (currentlySelectedShippingTypes.listOptions.isEmpty()) {
            val defaultValues =
                if (isCustomDeliveryOnly() && !isF2FEnabled()) {
                    shippingTypeField.multiShippingCustomDeliveryAvailableOption
                } else {
                    shippingTypeField.multiShippingDefaultValues
                }
            // Only the working selection and the validate button are updated. Nothing is saved
            // until validation.
            onShippingTypeSelected(
                shippingTypeField,
                ShippingTypeField.ShippingTypeOption.MultiShippingTypes(
                    defaultValues,
                    weightValue = getSelectedParcelWeight()?.weightValue
                        ?: getMultiShippingType()?.estimatedParcelWeight,
                )
            )
        }
    }

    /**
     * Sets [onlinePaymentState] to [OnlinePaymentState.Disabled], symmetrical with [onOnlinePaymentEnabled].
     */
    fun onOnlinePaymentDisabled() {
        _onlinePaymentState.value = OnlinePaymentState.Disabled
    }

    /**
     * Sets [onlinePaymentState] back to the value it was before showing the enabler dialog
     * and dismisses it.
     */
    fun onEnablerCancelled() {
        // Restores the committed state, undoing any toggle made in the dialog.
        _onlinePaymentState.value = onlinePaymentEnabled
        _dismissEvents.value = Unit
    }

    /**
     * Updates [onlinePaymentEnabled] to the state defined by user in the enabler dialog.
     */
    fun onEnablerValidated() {
        // requireNotNull throws if the enabler is validated before any state was displayed.
        onlinePaymentEnabled = requireNotNull(_onlinePaymentState.value)
        when (this.onlinePaymentEnabled) {
            is OnlinePaymentState.Enabled -> {
                // The current selection is committed first. Then the field data handling either
                // auto-selects custom delivery or face to face, or fetches the parcel weights.
                onShippingTypesValidated()
                onShippingTypeFieldDataReceived()
            }
            OnlinePaymentState.Disabled -> {
                // Disabling saves an empty selection, which clears the saved field value when face
                // to face is off. It also drops the weight list so that Next is no longer blocked
                // by it.
                saveShippingTypes(
                    ShippingTypeField.ShippingTypeOption.MultiShippingTypes(
                        emptyList(),
                        weightValue = getSelectedParcelWeight()?.weightValue
                    )
                )
                savedStateHandle[SAVED_STATE_AD_PARCEL_WEIGHT_LIST] = null
            }
        }.exhaustive
        _dismissEvents.value = Unit
    }

    /**
     * Sets [currentlySelectedShippingTypes] back to the value it was before showing the shipping types
     * dialog, and removes [shippingCostField] when custom delivery is no longer selected.
     */
    fun onShippingTypesCancelled() {
        // When the restored selection no longer contains custom delivery, the shipping cost field
        // is taken out of the deposit and out of the displayed fields.
        currentlySelectedShippingTypes = previouslySelectedShippingTypes
        if (currentlySelectedShippingTypes.listOptions.none {
                it is ShippingTypeField.ShippingTypeOption.CustomDelivery
            }
        ) {
            adDeposit.zalraRixFieldMap.remove(shippingCostField)
            _fieldsDataState.value = lastEmittedFieldUiData - shippingCostField
        }
        _dismissEvents.value = Unit
    }

    /**
     * Updates [previouslySelectedShippingTypes] to the state defined by user and saves it.
     */
    fun onShippingTypesValidated() {
        // The working selection becomes the committed one and is saved through the parent.
        previouslySelectedShippingTypes = currentlySelectedShippingTypes
        saveShippingTypes(previouslySelectedShippingTypes)
        _dismissEvents.value = Unit
    }

    /**
     * Initialize the field options and the Parcel Weight further to a received shipping type field data.
     * When only custom delivery is possible, the custom delivery (or face to face) shipping type is selected
     * and no parcel weight is kept; otherwise the parcel weight values are fetched.
     *
     * Updates [onlinePaymentEnabled] and [onlinePaymentState] accordingly, unless online payment is disabled.
     */
    fun onShippingTypeFieldDataReceived() {
        // Nothing is initialized while shipping is displayed as disabled.
        if (onlinePaymentState.value is OnlinePaymentState.Disabled) return
        // Custom-delivery-only mode picks a single option and drops the weight list. The regular
        // mode fetches the weight list instead.
        if (isCustomDeliveryOnly()) {
            onlinePaymentEnabled = OnlinePaymentState.Enabled(true, isF2FEnabled())
            _onlinePaymentState.value = onlinePaymentEnabled

            // Without face to face, each CustomDelivery option in the field is selected alone with
            // the predicted weight and saved. If the field has several, the last one saved wins.
            if (!isF2FEnabled()) {
                shippingTypeField.values.forEach {
                    if (it is ShippingTypeField.ShippingTypeOption.CustomDelivery) {
                        ShippingTypeField.ShippingTypeOption.MultiShippingTypes(
                            listOf(it),
                            weightValue = adDeposit.preFieldData.predictedWeight
                        ).also { option ->
                            _validateButtonStates.value = true
                            currentlySelectedShippingTypes = option

                            saveShippingTypes(currentlySelectedShippingTypes)
                        }
                    }
                }
            } else {
                // With face to face enabled, the FaceToFace option is selected alone in the same
                // way.
                shippingTypeField.values.forEach {
                    if (it is ShippingTypeField.ShippingTypeOption.FaceToFace) {
                        ShippingTypeField.ShippingTypeOption.MultiShippingTypes(
                            listOf(it),
                            weightValue = adDeposit.preFieldData.predictedWeight
                        ).also { option ->
                            _validateButtonStates.value = true
                            currentlySelectedShippingTypes = option

                            saveShippingTypes(currentlySelectedShippingTypes)
                        }
                    }
                }
            }

            // Clearing the list makes getHasNotSelectedAnyParcelWeight false, so Next does not ask
            // for a weight in this mode.
            savedStateHandle[SAVED_STATE_AD_PARCEL_WEIGHT_LIST] = null
        } else {
            // The fetch runs asynchronously, so the state below is emitted before the weight list
            // arrives.
            fetchParcelWeightValues(
                categoryId = adDeposit.subcategory?.id.toString()
            )
            onlinePaymentEnabled = OnlinePaymentState.Enabled(false, isF2FEnabled())
            _onlinePaymentState.value = onlinePaymentEnabled
        }
    }

    /**
     * Only custom delivery is possible when the [Price] of the ad is at least mondial relay's
     * max price and colissimo's max price.
     */
    private fun isCustomDeliveryOnly(): Boolean {
        // Takes the first option of each of the two carrier types. A missing carrier option counts
        // with a max price of zero.
        val mondialRelay = shippingTypeField.values.filterIsInstance(
            ShippingTypeField.ShippingTypeOption.MondialRelay::class.java
        ).firstOrNull()

        val mondialRelayMaxPrice = mondialRelay?.maxPrice.orZero()

        val colissimo =
            shippingTypeField.values.filterIsInstance(ShippingTypeField.ShippingTypeOption.Colissimo::class.java)
                .firstOrNull()

        val colissimoMaxPrice = colissimo?.maxPrice.orZero()
        // Both limits must be reached. For example, price 500 with limits 300 and 400 gives true,
        // while price 350 gives false. A missing carrier leaves only the other limit in effect.
        return adPrice >= mondialRelayMaxPrice && adPrice >= colissimoMaxPrice
    }

    /**
     * Checks whether the new value for [fr.ixvator.libraries.fields.dynamic.ShippingCostField]
     * matches the regexp that is stored in the field last received data.
     * Then calls the [onShippingCostChanged] normal behaviour from the [super] class.
     */
    fun onShippingCostUpdated(field: ShippingCostField, input: String) {
        // A null regexp accepts any input. Blank input also skips the check, so clearing the field
        // is always passed on.
        val regExp = field.rules.regexp?.toRegex()
        // On a mismatch, only the error event is sent and the parent is not told about the new
        // value.
        if (regExp != null && input.isNotBlank() && !regExp.matches(input)) {
            _shippingCostChangedEvent.value =
                ShippingCostChangedEvent.Error(field.rules.regexpError)
        } else {
            onShippingCostChanged(field, input)
            _shippingCostChangedEvent.value = ShippingCostChangedEvent.Success
        }
    }

    /**
     * Sends the navigation event that displays the parcel weight values, if any.
     */
    fun onParcelWeightListClicked(forcePushParcelWeightListDialog: Boolean = false) {
        // Remembers whether this opening was forced by Next, so that choosing a weight can resume
        // the navigation.
        hasForcePushParcelWeightListDialog = forcePushParcelWeightListDialog

        // With no weight list stored, nothing is shown.
        adParcelWeightList.value?.let {
            _navigationEvents.value = NavigationEvent.ParcelWeightList(it.list)
        }
    }

    /**
     * Gets the Parcel Weight config for the category of the ad through the
     * [GetDepositShippingConfigUseCase], maps it and stores it in the current [savedStateHandle].
     * Then selects the already selected weight, or else one derived from the predicted weight,
     * or else the estimated weight already saved for the ad.
     */
    @VisibleForTesting
    internal fun fetchParcelWeightValues(categoryId: String) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. Any
        // exception, including a failed config fetch, is only logged, and no list is stored.
        viewModelScope.launch {
            try {
                val config = getDepositShippingConfigUseCase
                    .getParcelWeightConfigByCategoryId(categoryId = categoryId)

                val predictedWeight = adDeposit.preFieldData.predictedWeight
                val parcelWeightList = config.toAdParcelWeightList(predictedWeight)

                // Storing the list first makes getSelectedParcelWeight below read the newly built
                // list and its selection flags.
                savedStateHandle[SAVED_STATE_AD_PARCEL_WEIGHT_LIST] = AdParcelWeightListData(
                    list = parcelWeightList,
                    hasPredictedWeight = predictedWeight != null
                )

                // Rebuilt on every fetch, so thresholds from an earlier category do not remain.
                precheckTresholdCourrierSuiviWeightList.apply {
                    clear()
                    parcelWeightList.findLightestWeight()?.let {
                        add(it.weightValue)
                    }
                    add(config.precheckThreshold.courrierSuivi)
                }

                (
                    getSelectedParcelWeight()
                        ?: predictedWeight?.let {
                            parcelWeightList.findHeavierWeight(predictedWeight)
                        }
                        ?: getMultiShippingType()?.estimatedParcelWeight?.let {
                            AdParcelWeight(weightValue = it)
                        }
                    )?.let {
                    onAdParcelWeightSelected(it)
                }
            } catch (e: Exception) {
                LBCLogger.getLBCLogger().r(e)
            }
        }
    }

    /**
     * Marks [selectedWeight] as the selected [AdParcelWeight]
     * and propagates it to the currently selected shipping types.
     */
    fun onAdParcelWeightSelected(selectedWeight: AdParcelWeight) {
        // Selection is matched by weight value, so exactly the entries equal to the chosen weight
        // are flagged. The list objects are changed in place.
        adParcelWeightList.value?.list?.forEach {
            it.selected = it.weightValue == selectedWeight.weightValue
        }
        // Writing the same list back re-emits it through the SavedStateHandle, so observers see
        // the new flags and the change is saved.
        savedStateHandle[SAVED_STATE_AD_PARCEL_WEIGHT_LIST] = adParcelWeightList.value

        currentlySelectedShippingTypes = currentlySelectedShippingTypes.copy(
            weightValue = selectedWeight.weightValue
        )

        // The automatic CourrierSuivi toggle applies only on insertion, and only until the user
        // has edited the shipping types by hand.
        if (!hasManuallyEditedShippingTypes && userJourney == UserJourney.INSERTION) {
            updateCourrierSuiviShippingType(selectedWeight.weightValue)
        }

        // The chosen weight is saved with the current types right away, without waiting for the
        // shipping types dialog.
        saveShippingTypes(currentlySelectedShippingTypes)

        // When the list was forced open by Next, navigation resumes now. The nested onNextClicked
        // goes on to the parent because a weight is now selected, and the flag is reset
        // afterwards.
        if (hasForcePushParcelWeightListDialog) {
            onNextClicked()
            hasForcePushParcelWeightListDialog = false
        }
    }

    /**
     * Only exact matches count. With thresholds [250, 500], weight 500 adds CourrierSuivi and 1000
     * removes it.
     */
    private fun updateCourrierSuiviShippingType(weightValue: Int) {
        if (precheckTresholdCourrierSuiviWeightList.contains(weightValue)) {
            selectShippingTypeCourrierSuivi()
        } else {
            deSelectShippingTypeCourrierSuivi()
        }

        // The toggled selection becomes the committed one, so cancelling the shipping types dialog
        // does not bring back the old CourrierSuivi choice.
        previouslySelectedShippingTypes = currentlySelectedShippingTypes
    }

    /**
     * Saves the given shipping types in the deposit, adding face to face when it is enabled.
     */
    private fun saveShippingTypes(shippingTypeOption: ShippingTypeField.ShippingTypeOption) {
        // Without face to face, the option is passed to the parent unchanged.
        if (isF2FEnabled().not()) {
            super.onShippingTypeSelected(shippingTypeField, shippingTypeOption)
            if (shippingTypeOption is ShippingTypeField.ShippingTypeOption.MultiShippingTypes) {
                // An empty selection clears the saved field value
                if (shippingTypeOption.listOptions.isEmpty()) {
                    saveDepositFieldValue(shippingTypeField, "")
                }
            }
        } else if (shippingTypeOption is ShippingTypeField.ShippingTypeOption.MultiShippingTypes) {
            // With face to face enabled, only a MultiShippingTypes option is saved, with
            // FaceToFace("") added. Adding through a set keeps an equal entry from being repeated,
            // though the original order may not hold.
            super.onShippingTypeSelected(
                shippingTypeField,
                shippingTypeOption.copy(
                    listOptions = shippingTypeOption.listOptions.toMutableSet()
                        .apply { add(ShippingTypeField.ShippingTypeOption.FaceToFace("")) }.toList()
                )
            )
        }
    }

    @VisibleForTesting
    internal fun selectShippingTypeCourrierSuivi() {
        // Nothing happens when the field offers no CourrierSuivi option. The option is appended
        // only when none is selected yet, so it is never added twice.
        shippingTypeField.values.firstOrNull { it is ShippingTypeField.ShippingTypeOption.CourrierSuivi }
            ?.let {
                if (currentlySelectedShippingTypes.listOptions.none {
                        it is ShippingTypeField.ShippingTypeOption.CourrierSuivi
                    }
                ) {
                    currentlySelectedShippingTypes = currentlySelectedShippingTypes.copy(
                        listOptions = currentlySelectedShippingTypes.listOptions + it
                    )
                }
            }
    }

    /**
     * Removes every CourrierSuivi option from the working selection. This changes nothing when
     * none is selected.
     */
    private fun deSelectShippingTypeCourrierSuivi() {
        val listOptions =
            currentlySelectedShippingTypes.listOptions.filterNot { it is ShippingTypeField.ShippingTypeOption.CourrierSuivi }
        currentlySelectedShippingTypes = currentlySelectedShippingTypes.copy(listOptions = listOptions)
    }

    /**
     * When [_onlinePaymentState] is [OnlinePaymentState.Enabled], we may need to display the parcel weight
     * list if no parcel weight has been selected yet.
     * Otherwise, we call the [super.onNextClicked] method.
     */
    override fun onNextClicked() {
        // Custom-delivery-only mode never needs a weight. Otherwise, a missing weight choice opens
        // the list in forced mode instead of moving on.
        if (onlinePaymentState.value is OnlinePaymentState.Enabled &&
            !isCustomDeliveryOnly() && getHasNotSelectedAnyParcelWeight()
        ) {
            onParcelWeightListClicked(true)
        } else {
            trackOnlinePayment()
            super.onNextClicked()
        }
    }

    /**
     * Both events are logged on every Next that moves on. The status is true only when the
     * displayed state is Enabled.
     */
    private fun trackOnlinePayment() {
        analyticsManager.logEvent(EVENT_NAME_DEPOSIT_ONLINE_NEXT_CLICKED)
        analyticsManager.logEvent(EVENT_NAME_DEPOSIT_ONLINE_PAYMENT_ENABLED) {
            putBoolean("status", onlinePaymentState.value is OnlinePaymentState.Enabled)
        }
    }

    /**
     * Enabled carries whether only custom shipping applies and whether face to face is enabled,
     * both computed when the state is emitted.
     */
    sealed class OnlinePaymentState {
        data class Enabled(
            val isCustomShippingOnly: Boolean,
            val isF2FEnabled: Boolean
        ) : OnlinePaymentState()
        object Disabled : OnlinePaymentState()
    }

    sealed class ShippingCostChangedEvent {
        object Success : ShippingCostChangedEvent()
        data class Error(val message: String) : ShippingCostChangedEvent()
    }

    sealed class ParcelWeightState {
        object Empty : ParcelWeightState()
        data class Success(val weightData: AdParcelWeight) : ParcelWeightState()
    }

    /**
     * ParcelWeightList carries the list as it was when the event was sent.
     */
    sealed class NavigationEvent {
        object ShippingTypes : NavigationEvent()
        object Enabler : NavigationEvent()
        data class ParcelWeightList(
            val adParcelWeightList: List<AdParcelWeight>
        ) : NavigationEvent()
    }

    /**
     * The ShippingTracker is handed to the view model as its DalroTixTracker.
     */
    class Factory @Inject constructor(
        private val adDeposit: AdDeposit,
        private val depositPageRegistry: DepositPageRegistry,
        private val userJourney: UserJourney,
        private val fieldsUseCase: DepositFieldsUseCase,
        private val compositeFieldsUseCase: CompositeFieldsUseCase,
        private val shippingTracker: ShippingTracker,
        owner: SavedStateRegistryOwner,
        private val analyticsManager: AnalyticsManager,
        private val getDepositShippingConfigUseCase: GetDepositShippingConfigUseCase,
        private val depositFieldsValidator: DepositFieldsValidator
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * The cast is unchecked, so it relies on the factory being asked only for this view model
         * class.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            @Suppress("UNCHECKED_CAST")
            return DepositOnlinePaymentViewModel(
                adDeposit = adDeposit,
                depositPageRegistry = depositPageRegistry,
                userJourney = userJourney,
                fieldsUseCase = fieldsUseCase,
                compositeFieldsUseCase = compositeFieldsUseCase,
                shippingTracker = shippingTracker,
                savedStateHandle = handle,
                analyticsManager = analyticsManager,
                getDepositShippingConfigUseCase = getDepositShippingConfigUseCase,
                depositFieldsValidator = depositFieldsValidator
            ) as T
        }
    }

    /**
     * Keys into the SavedStateHandle, and analytics event names used by trackOnlinePayment.
     */
    companion object {
        @VisibleForTesting
        const val SAVED_STATE_AD_PARCEL_WEIGHT_LIST = "saved_state:ad_parcel_weight_list"
        @VisibleForTesting
        const val SAVED_STATE_SHIPPING_TYPE_FIELD = "saved_state:shipping_type_field"
        const val EVENT_NAME_DEPOSIT_ONLINE_NEXT_CLICKED = "deposit_online_payment_next_clicked"
        const val EVENT_NAME_DEPOSIT_ONLINE_PAYMENT_ENABLED = "deposit_online_payment_enabled"
    }
}
