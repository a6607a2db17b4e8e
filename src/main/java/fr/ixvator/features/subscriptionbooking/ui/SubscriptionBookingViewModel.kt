/*
 * Runs a multi-step subscription booking flow: it loads bookable products and prefilled data, then
 * goes through a package choice, company and contact input, payment input, a summary with consent,
 * and a final booking status screen. All screen state is one SubscriptionBookingState stored in
 * the SavedStateHandle under a single key and exposed read-only as a StateFlow. Handlers read the
 * current value, build a new immutable copy and write it back under that key. The step states
 * built here carry the step they came from as previousStep, and Back relies on that. Remote calls
 * run in viewModelScope and write their results to the same key when they finish, so most handlers
 * act only when the current state has the type they expect.
 */
package fr.ixvator.features.subscriptionbooking.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import fr.ixvator.domains.subscriptionbooking.models.IbanValidationErrors
import fr.ixvator.domains.subscriptionbooking.models.LatestBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.ProductTypesErrors
import fr.ixvator.domains.subscriptionbooking.usecase.GetLatestRegisteredBookingUseCase
import fr.ixvator.domains.subscriptionbooking.usecase.ProductBookingUseCase
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingGetProductsUseCase
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingPrefilledDataUseCase
import fr.ixvator.domains.subscriptionbooking.usecase.SubscriptionBookingValidateIbanUseCase
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFailureViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepLoadingViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState
import fr.ixvator.features.subscriptionbooking.ui.mapper.mapDefaultSelection
import fr.ixvator.features.subscriptionbooking.ui.mapper.mapPrefilledData
import fr.ixvator.features.subscriptionbooking.ui.mapper.mapProductHighlight
import fr.ixvator.features.subscriptionbooking.ui.mapper.toBookableProduct
import fr.ixvator.features.subscriptionbooking.ui.mapper.toCompanyDataSummary
import fr.ixvator.features.subscriptionbooking.ui.mapper.toContactPersonDataSummary
import fr.ixvator.features.subscriptionbooking.ui.mapper.toInputErrorState
import fr.ixvator.features.subscriptionbooking.ui.mapper.toPaymentDataSummary
import fr.ixvator.features.subscriptionbooking.ui.mapper.toProductTypesViewState
import fr.ixvator.features.subscriptionbooking.ui.mapper.toStepThreeBundle
import fr.ixvator.features.subscriptionbooking.ui.mapper.toStepTwoBundle
import fr.ixvator.features.subscriptionbooking.ui.mapper.toValidatedState
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Because state lives in the injected SavedStateHandle, a recreated instance resumes from the
 * stored step instead of starting from loading.
 */
@Suppress("TooManyFunctions", "LargeClass")
@HiltViewModel
class SubscriptionBookingViewModel @Inject constructor(
    private val stateHandler: SavedStateHandle,
    private val getProductsUseCase: SubscriptionBookingGetProductsUseCase,
    private val prefilledDataUseCase: SubscriptionBookingPrefilledDataUseCase,
    private val validateIbanUseCase: SubscriptionBookingValidateIbanUseCase,
    private val productBookingUseCase: ProductBookingUseCase,
    private val getLatestRegisteredBookingUseCase: GetLatestRegisteredBookingUseCase,
) : ViewModel() {

    /**
     * Held only in memory, not in the SavedStateHandle. It is set when the products finish loading
     * and is read only when step one is built, so an instance restored past loading passes null to
     * mapPrefilledData.
     */
    private var prefilledData: PrefilledData? = null

    /**
     * Every write to SUBSCRIPTION_BOOKING_STATE_KEY is emitted here. StepLoadingViewState is used
     * only when the handle has nothing stored under the key yet.
     */
    val subscriptionBookingState: StateFlow<SubscriptionBookingState> =
        stateHandler.getStateFlow(
            key = SUBSCRIPTION_BOOKING_STATE_KEY,
            initialValue = StepLoadingViewState
        )

    init {
        // Loading starts only on a fresh start. A restored instance already holds a later step and
        // keeps it without fetching again.
        if (subscriptionBookingState.value is StepLoadingViewState) {
            loadBookableProducts()
        }
    }

    /**
     * Moves forward one step, chosen by the type of the current state. Loading, failure and final
     * states fall through with no action. The later transitions may stay on the same step with
     * validation errors, or wait for a remote call before moving on.
     */
    fun onNextPressed() {
        when (val viewState = subscriptionBookingState.value) {
            is StepInitialViewState -> {
                renderStepOne(viewState)
            }
            is StepOneViewState -> {
                renderStepTwoIfPossible(viewState)
            }
            is StepTwoViewState -> {
                renderStepThreeIfPossible(viewState)
            }
            is StepThreeViewState -> {
                renderStepFinalIfPossible(viewState)
            }
        }
    }

    /**
     * The initial state becomes previousStep, so Back returns to the package choice with its
     * selection intact. mapDefaultSelection runs before mapPrefilledData, so prefilled values are
     * applied on top of the defaults; prefilledData is null when the prefill request failed.
     */
    private fun renderStepOne(initialViewState: StepInitialViewState) {
        val finalViewState = StepOneViewState(
            productTypes = initialViewState.productTypes,
            previousStep = initialViewState,
        ).mapDefaultSelection().mapPrefilledData(prefilledData = prefilledData)
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = finalViewState
    }

    private fun renderStepTwoIfPossible(stepOneViewState: StepOneViewState) {
        // toValidatedState works out the field errors. The validated state is written first so the
        // errors appear even when moving forward is blocked.
        val stepOneValidatedViewState = stepOneViewState.toValidatedState()
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = stepOneValidatedViewState
        // A non-null error on any of the nine checked inputs keeps the user on step one.
        if (stepOneValidatedViewState.isDataInputValid()) {
            // previousStep is the validated state, so going back shows the inputs exactly as they
            // were validated.
            stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = StepTwoViewState(
                productTypes = stepOneValidatedViewState.productTypes,
                previousStep = stepOneValidatedViewState,
                dataBundle = stepOneValidatedViewState.toStepTwoBundle()
            )
        }
    }

    private fun renderStepThreeIfPossible(stepTwoViewState: StepTwoViewState) {
        // Only direct debit needs local validation plus a remote IBAN check; with invoice payment
        // the flow goes straight to the summary.
        if (stepTwoViewState.isDirectDebitSelectedAsPaymentMethod) {
            val stepTwoValidatedState = stepTwoViewState.toValidatedState()
            stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = stepTwoValidatedState
            if (stepTwoValidatedState.isDataInputValid()) {
                // A null IBAN value is sent as an empty string. The move to step three happens
                // later in handleIbanValidationSuccess, not here.
                validateIbanRemotely(stepTwoValidatedState.directDebitMandate.ibanInput.value.orEmpty())
            }
        } else {
            renderStepThree()
        }
    }

    private fun renderStepThree() {
        // Reads the live state instead of taking a parameter because it also runs after the
        // asynchronous IBAN check. The cast throws if the state is no longer StepTwoViewState,
        // which is why the IBAN success path checks the type before calling this.
        val stepTwoState = subscriptionBookingState.value as StepTwoViewState
        val stepThreeViewState = StepThreeViewState(
            productTypes = stepTwoState.productTypes,
            previousStep = stepTwoState,
            companyDataSummary = stepTwoState.toCompanyDataSummary(),
            contactPersonDataSummary = stepTwoState.toContactPersonDataSummary(),
            paymentDataSummary = stepTwoState.toPaymentDataSummary(),
            bundle = stepTwoState.toStepThreeBundle(),
        )
        // The step two state becomes previousStep, so Back from the summary restores the payment
        // screen with its inputs.
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = stepThreeViewState
    }

    private fun renderStepFinalIfPossible(stepThreeViewState: StepThreeViewState) {
        // Missing consent, whether null or false, only marks the input error and keeps the user on
        // the summary.
        if (stepThreeViewState.isDataInputMissing()) {
            stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = stepThreeViewState.toInputErrorState()
        } else {
            // Step three is only built from a StepTwoViewState here, so the cast expects that
            // type. Its dataBundle is combined with the summary state by toBookableProduct.
            val previousStep = stepThreeViewState.previousStep as StepTwoViewState
            registerProductBooking(
                stepThreeViewState.toBookableProduct(previousStep.dataBundle)
            )
        }
    }

    fun onBackPressed() {
        // Restores the stored snapshot of the earlier step as it was, so edits made on the current
        // step are dropped. A null previousStep leaves the state unchanged.
        val previousStep = subscriptionBookingState.value.previousStep
        previousStep?.let { previousState ->
            stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = previousState
        }
    }

    fun onPackageSelected(packageIndex: Int) {
        // Acts only on the initial step; updateState ignores the call in any other state.
        updateState<StepInitialViewState> { viewState ->
            viewState.copy(productTypes = viewState.productTypes.copyWithSelection(selectedIndex = packageIndex))
        }
    }

    fun onAdVolumeTextClicked() {
        updateState<StepInitialViewState> { viewState ->
            val highlightedProduct = viewState.productTypes.selectedProduct.adVolumeInfo.highlights
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.house_booking_ad_volume,
                    type = BottomSheetViewState.BookingBottomSheetType.InitialAdVolume,
                    products = highlightedProduct,
                    currentSelectionIndex = highlightedProduct.indexOf(viewState.productTypes.selectedProduct),
                    isHidden = false
                )
            )
        }
    }

    fun onBottomSheetCancel() {
        // Each branch needs its own typed updateState because bottomSheet is copied through each
        // state's own copy function. Only these three state types have their sheet hidden here.
        when (subscriptionBookingState.value) {
            is StepInitialViewState -> {
                updateState<StepInitialViewState> { viewState ->
                    viewState.copy(bottomSheet = viewState.bottomSheet.copy(isHidden = true))
                }
            }

            is StepOneViewState -> {
                updateState<StepOneViewState> { viewState ->
                    viewState.copy(bottomSheet = viewState.bottomSheet.copy(isHidden = true))
                }
            }

            is StepFinalViewState -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(bottomSheet = viewState.bottomSheet.copy(isHidden = true))
                }
            }

            else -> {
                // No-op
            }
        }
    }

    fun onUserEventBottomSheetValueSelected(index: Int) {
        // Routes a pick by the type of the sheet currently open. bottomSheet is read through the
        // base type and may be null, and a null type falls into the no-op branch.
        when (subscriptionBookingState.value.bottomSheet?.type) {
            BottomSheetViewState.BookingBottomSheetType.InitialAdVolume -> handleInitialAdVolumeSelection(index)
            BottomSheetViewState.BookingBottomSheetType.ProductType -> handleProductTypeSelection(index)
            BottomSheetViewState.BookingBottomSheetType.AdVolume -> handleAdVolumeSelection(index)
            BottomSheetViewState.BookingBottomSheetType.Salutation -> handleSalutationSelection(index)
            BottomSheetViewState.BookingBottomSheetType.Country -> handleCountrySelection(index)
            BottomSheetViewState.BookingBottomSheetType.CountryCode -> handleCountryCodeSelection(index)
            else -> {
                // no-op.
            }
        }
    }

    /**
     * The picked index goes through the sheet's stored selection, and the resulting selectedIndex
     * is applied to productTypes. When the sheet has no stored selection, the product index falls
     * back to 0.
     */
    private fun handleInitialAdVolumeSelection(pickedIndex: Int) {
        updateState<StepInitialViewState> { viewState ->
            val newSelection =
                viewState.bottomSheet.productListCurrentSelection?.select(pickedIndex)
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(
                    productListCurrentSelection = newSelection,
                    isHidden = true
                ),
                productTypes = viewState.productTypes.copyWithSelection(
                    selectedIndex = newSelection?.selectedIndex ?: 0
                ),
            )
        }
    }

    /**
     * This sheet lists productTypes.products (see onProPackageDropDownClicked), so the picked
     * index is applied as the product index directly.
     */
    private fun handleProductTypeSelection(pickedIndex: Int) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(isHidden = true),
                productTypes = viewState.productTypes.copyWithSelection(selectedIndex = pickedIndex),
            )
        }
    }

    /**
     * Same as the initial-step handler, but on step one: the selection is updated, the sheet is
     * hidden and the product index falls back to 0 when there is no stored selection.
     */
    private fun handleAdVolumeSelection(pickedIndex: Int) {
        updateState<StepOneViewState> { viewState ->
            val newSelection =
                viewState.bottomSheet.productListCurrentSelection?.select(pickedIndex)
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(
                    productListCurrentSelection = newSelection,
                    isHidden = true
                ),
                productTypes = viewState.productTypes.copyWithSelection(
                    selectedIndex = newSelection?.selectedIndex ?: 0
                ),
            )
        }
    }

    /**
     * The picked entry's title becomes the salutation value. getOrNull gives null for an index out
     * of range, and a missing list also gives null. The field error is cleared and the focus
     * request is dropped.
     */
    private fun handleSalutationSelection(pickedIndex: Int) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(isHidden = true),
                salutationInput = viewState.salutationInput.copy(
                    value = viewState.bottomSheet.productListCurrentSelection?.products?.getOrNull(
                        pickedIndex
                    )?.title,
                    error = null
                ),
                shouldRequestFocus = false,
            )
        }
    }

    /**
     * Same pattern as the salutation handler, writing the picked title into the country input.
     */
    private fun handleCountrySelection(pickedIndex: Int) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(isHidden = true),
                countryInput = viewState.countryInput.copy(
                    value = viewState.bottomSheet.productListCurrentSelection?.products?.getOrNull(
                        pickedIndex
                    )?.title,
                    error = null
                ),
                shouldRequestFocus = false,
            )
        }
    }

    /**
     * The picked code goes into the phone input's suffix rather than its value, so the typed
     * number is kept.
     */
    private fun handleCountryCodeSelection(pickedIndex: Int) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copy(isHidden = true),
                phoneNumberInput = viewState.phoneNumberInput.copy(
                    suffix = viewState.bottomSheet.productListCurrentSelection?.products?.getOrNull(
                        pickedIndex
                    )?.title,
                    error = null
                ),
                shouldRequestFocus = false,
            )
        }
    }

    /**
     * Only changes whether the benefits are shown; the selected product stays the same.
     */
    fun onTogglePreviousBenefits() {
        updateState<StepInitialViewState> { viewState ->
            viewState.copy(
                productTypes = viewState.productTypes.copyWithBenefitsVisibilityToggled()
            )
        }
    }

    /**
     * Swiping the pager changes the selection in the same way as onPackageSelected.
     */
    fun onPagerElementHasBeenChanged(index: Int) {
        updateState<StepInitialViewState> { viewState ->
            viewState.copy(
                productTypes = viewState.productTypes.copyWithSelection(selectedIndex = index)
            )
        }
    }

    /**
     * Each edit stores the raw text, clears that field's error and drops the focus request. Errors
     * come back only when Next is pressed again and the field is revalidated.
     */
    fun onCompanyNameChanged(companyName: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                companyNameInput = viewState.companyNameInput.toUpdatedInput(
                    companyName
                ),
            ).resetViewRequester()
        }
    }

    fun onStreetChanged(street: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                streetInput = viewState.streetInput.toUpdatedInput(
                    street
                ),
            ).resetViewRequester()
        }
    }

    fun onZipChanged(zip: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                zipInput = viewState.zipInput.toUpdatedInput(
                    zip
                ),
            ).resetViewRequester()
        }
    }

    fun onCityChanged(city: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                cityInput = viewState.cityInput.toUpdatedInput(
                    city
                )
            ).resetViewRequester()
        }
    }

    /**
     * The list comes from getSalutations, and handleSalutationSelection matches the pick back to
     * it by index. The initial index is taken from the sheet's stored selection.
     */
    fun onSalutationDropdownClicked() {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.subscription_booking_salutation,
                    type = BottomSheetViewState.BookingBottomSheetType.Salutation,
                    products = getSalutations(),
                    currentSelectionIndex = viewState.bottomSheet.productListCurrentSelection?.selectedIndex,
                    isHidden = false
                )
            )
        }
    }

    fun onFirstNameChanged(firstName: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                firsNameInput = viewState.firsNameInput.toUpdatedInput(
                    firstName
                )
            ).resetViewRequester()
        }
    }

    fun onLastNameChanged(lastName: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                lastNameInput = viewState.lastNameInput.toUpdatedInput(
                    lastName
                )
            ).resetViewRequester()
        }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                phoneNumberInput = viewState.phoneNumberInput.toUpdatedInput(
                    phoneNumber
                ),
            ).resetViewRequester()
        }
    }

    fun onEmailChanged(email: String) {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                emailInput = viewState.emailInput.toUpdatedInput(
                    email
                )
            ).resetViewRequester()
        }
    }

    /**
     * Lists all products and starts at the current product index, so the pick can be applied as a
     * product index without mapping.
     */
    fun onProPackageDropDownClicked() {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.house_booking_pro_package,
                    type = BottomSheetViewState.BookingBottomSheetType.ProductType,
                    products = viewState.productTypes.products,
                    currentSelectionIndex = viewState.productTypes.productsState.selectedIndex,
                    isHidden = false
                )
            )
        }
    }

    /**
     * Lists the volume options of the selected product only, starting at that product's own
     * selectedIndex.
     */
    fun onAdVolumeDropDownClicked() {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.house_booking_ad_volume,
                    type = BottomSheetViewState.BookingBottomSheetType.AdVolume,
                    products = viewState.productTypes.selectedProduct.adVolumeInfo.volume,
                    currentSelectionIndex = viewState.productTypes.selectedProduct.adVolumeInfo.selectedIndex,
                    isHidden = false
                )
            )
        }
    }

    /**
     * Opens the country sheet with the getCountries list; the pick is handled by
     * handleCountrySelection.
     */
    fun onCountryDropDownClicked() {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.subscription_booking_country,
                    type = BottomSheetViewState.BookingBottomSheetType.Country,
                    products = getCountries(),
                    currentSelectionIndex = viewState.bottomSheet.productListCurrentSelection?.selectedIndex,
                    isHidden = false
                )
            )
        }
    }

    /**
     * Opens the country code sheet; the pick ends up as the phone input's suffix.
     */
    fun onCountryCodeDropDownClicked() {
        updateState<StepOneViewState> { viewState ->
            viewState.copy(
                bottomSheet = viewState.bottomSheet.copyWithState(
                    title = R.string.subscription_booking_country_code,
                    type = BottomSheetViewState.BookingBottomSheetType.CountryCode,
                    products = getCountryCodes(),
                    currentSelectionIndex = viewState.bottomSheet.productListCurrentSelection?.selectedIndex,
                    isHidden = false
                )
            )
        }
    }

    /**
     * Local edit only; nothing is validated until Next is pressed.
     */
    fun onAccountOwnerChanged(accountOwner: String) {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(
                directDebitMandate = viewState.directDebitMandate.copy(
                    accountOwnerInput = viewState.directDebitMandate.accountOwnerInput.toUpdatedInput(
                        accountOwner
                    )
                )
            ).resetViewRequester()
        }
    }

    /**
     * The remote IBAN check runs only from renderStepThreeIfPossible, never on each keystroke.
     */
    fun onIbanChanged(iban: String) {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(
                directDebitMandate = viewState.directDebitMandate.copy(
                    ibanInput = viewState.directDebitMandate.ibanInput.toUpdatedInput(
                        iban
                    )
                )
            ).resetViewRequester()
        }
    }

    /**
     * renderStepThreeIfPossible branches on this flag; with invoice payment, the direct debit
     * inputs are not validated.
     */
    fun onInvoiceSelectedAsPaymentMethod() {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(
                isDirectDebitSelectedAsPaymentMethod = false
            ).resetViewRequester()
        }
    }

    /**
     * With direct debit selected, Next requires valid mandate inputs and a successful remote IBAN
     * check.
     */
    fun onDirectDebitSelectedAsPaymentMethod() {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(
                isDirectDebitSelectedAsPaymentMethod = true
            ).resetViewRequester()
        }
    }

    /**
     * Unchecking stores null instead of false. isDataInputValid requires exactly true, so both
     * null and false count as not accepted.
     */
    fun onDirectDebitPaymentAllowanceToggled(isAccepted: Boolean) {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(
                directDebitMandate = viewState.directDebitMandate.copy(
                    isAccepted = if (isAccepted) true else null
                )
            ).resetViewRequester()
        }
    }

    /**
     * Called once a snack bar message has been shown. Only steps two, three and final carry
     * snackBarMessageResId; other states are ignored.
     */
    fun resetSnackBarMessage() {
        when (subscriptionBookingState.value) {
            is StepTwoViewState -> {
                updateState<StepTwoViewState> { viewState ->
                    viewState.copy(snackBarMessageResId = null)
                }
            }

            is StepThreeViewState -> {
                updateState<StepThreeViewState> { viewState ->
                    viewState.copy(snackBarMessageResId = null)
                }
            }

            is StepFinalViewState -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(snackBarMessageResId = null)
                }
            }

            else -> {
                // No-op
            }
        }
    }

    /**
     * Stores null rather than false when unchecked, the same as the direct debit allowance;
     * isDataInputMissing treats both as missing.
     */
    fun onUserConsentToggled(isConsentGive: Boolean) {
        updateState<StepThreeViewState> { viewState ->
            viewState.copy(
                isUserConsentGiven = if (isConsentGive) true else null
            ).resetViewRequester()
        }
    }

    /**
     * Shows loading and clears the old error before asking for the status again, so the error
     * screen is not shown during the retry.
     */
    fun onLastBookingStatusLoadingRetry() {
        updateState<StepFinalViewState> { viewState ->
            viewState.copy(isLoading = true, errorState = null)
        }
        getLatestBookingStatus()
    }

    /**
     * Public entry point for retrying from the failure screen; it restarts from the loading state.
     */
    fun loadBookableProductsRetry() {
        loadBookableProducts()
    }

    private fun loadBookableProducts() {
        // Loading is written first so a retry from a failure shows progress. The two requests run
        // in sequence, and prefilled data is fetched only after the products succeed.
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = StepLoadingViewState
        viewModelScope.launch {
            when (val query = getProductsUseCase.invoke()) {
                is ResultOf.Failure -> handleBookablePackagesFailure(query.value)
                is ResultOf.Success -> loadPrefilledData(query.value)
            }
        }
    }

    private fun loadPrefilledData(productType: ProductTypes) {
        viewModelScope.launch {
            // A prefill failure does not stop the flow: the initial step is still shown, with no
            // prefilled data.
            when (val query = prefilledDataUseCase.invoke()) {
                is ResultOf.Failure -> handleBookablePackagesSuccess(productType, null)
                is ResultOf.Success -> handleBookablePackagesSuccess(productType, query.value)
            }
        }
    }

    private fun handleBookablePackagesSuccess(productTypes: ProductTypes, loadedPrefilledData: PrefilledData?) {
        // Stored before the state is written, so renderStepOne can use it on the next Next press.
        prefilledData = loadedPrefilledData
        val newState = StepInitialViewState(productTypes = productTypes.toProductTypesViewState())
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = newState
    }

    private fun handleBookablePackagesFailure(error: ProductTypesErrors) {
        // ProductsAreNotAvailable shows a technical error with its own title, text and
        // illustration, while Connectivity uses the defaults of StepFailureViewState.
        val newState = when (error) {
            is ProductTypesErrors.ProductsAreNotAvailable -> {
                StepFailureViewState(
                    title = R.string.subscription_booking_technical_error_dialog_title,
                    text = R.string.subscription_booking_technical_error_dialog_text,
                    illustrationId = R.drawable.subscription_booking_step_technical_issue,
                )
            }

            is ProductTypesErrors.Connectivity -> {
                StepFailureViewState()
            }

            else -> Unit
        }
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = newState
    }

    private fun validateIbanRemotely(iban: String) {
        // Loading is set before the call. The result arrives asynchronously and may land after the
        // user has moved away, which is why the handlers below update through updateState.
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(isLoading = true)
        }
        viewModelScope.launch {
            when (val query = validateIbanUseCase.invoke(iban = iban)) {
                is ResultOf.Failure -> handleIbanValidationFailure(query.value)
                is ResultOf.Success -> handleIbanValidationSuccess(query.value)
            }
        }
    }

    private fun handleIbanValidationFailure(error: IbanValidationErrors) {
        // Only Invalid shows a field error. Any other failure just clears loading and keeps the
        // user on step two with no message.
        when (error) {
            is IbanValidationErrors.Invalid -> {
                renderIbanValidationError()
            }

            else -> {
                updateState<StepTwoViewState> { viewState ->
                    viewState.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * The check can succeed and still report an invalid IBAN. False is treated the same as an
     * Invalid failure.
     */
    private fun handleIbanValidationSuccess(isIbanValid: Boolean) {
        updateState<StepTwoViewState> { viewState ->
            viewState.copy(isLoading = false)
        }
        if (isIbanValid) {
            // Checks the type first because renderStepThree casts the current state and would
            // throw if the user had already left step two.
            if (subscriptionBookingState.value is StepTwoViewState) renderStepThree()
        } else {
            renderIbanValidationError()
        }
    }

    private fun renderIbanValidationError() {
        // The error mapping is applied only if the state is still step two.
        updateState<StepTwoViewState> { viewState ->
            viewState.toIbanValidationErrorState()
        }
    }

    private fun registerProductBooking(product: BookableProduct) {
        // The previous error is cleared and loading is shown on the summary while the booking
        // request runs.
        updateState<StepThreeViewState> { viewState ->
            viewState.copy(isLoading = true, errorState = null)
        }
        viewModelScope.launch {
            when (val query = productBookingUseCase.invoke(product)) {
                is ResultOf.Failure -> handleProductBookingFailure(query.value)
                is ResultOf.Success -> handleProductBookingSuccess()
            }
        }
    }

    private fun handleProductBookingSuccess() {
        // Keeps the summary in its loading state until the final state replaces it.
        updateState<StepThreeViewState> { viewState ->
            viewState.copy(isLoading = true, errorState = null)
        }
        val finalViewState = StepFinalViewState()
        // Returns early if the user left step three while the booking was running; in that case
        // the final state is not shown and the status is not checked.
        val viewState = subscriptionBookingState.value as? StepThreeViewState ?: return
        // The final screen is tagged with the title of the booked product.
        stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = finalViewState.mapProductHighlight(
            highlights = viewState.productTypes.selectedProduct.title
        )
        // Runs only after the final state is written, because every status update is applied
        // through updateState on StepFinalViewState.
        getLatestBookingStatus()
    }

    private fun getLatestBookingStatus() {
        viewModelScope.launch {
            // collect handles every result the flow emits for as long as it keeps emitting. Each
            // result updates the final state, and the collection ends with viewModelScope.
            getLatestRegisteredBookingUseCase.invoke().collect { queryResult ->
                when (queryResult) {
                    is ResultOf.Failure -> handleLatestBookingStatusFailure(queryResult.value)
                    is ResultOf.Success -> handleLatestBookingStatusSuccess()
                }
            }
        }
    }

    private fun handleLatestBookingStatusFailure(error: LatestBookingErrors) {
        // Maps each booking status error to a final-screen ErrorState and clears loading.
        // BookingRegistrationFailed and Default both map to REGISTRATION_FAILED.
        when (error) {
            is LatestBookingErrors.Idle -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(
                        isLoading = false,
                        errorState = StepFinalViewState.ErrorState.IDLE
                    )
                }
            }

            is LatestBookingErrors.ProlongedProcessing -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(
                        isLoading = false,
                        errorState = StepFinalViewState.ErrorState.PROLONGED_PROCESSING
                    )
                }
            }

            is LatestBookingErrors.BookingRegistrationFailed,
            LatestBookingErrors.Default,
            -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(
                        isLoading = false,
                        errorState = StepFinalViewState.ErrorState.REGISTRATION_FAILED
                    )
                }
            }

            is LatestBookingErrors.Connectivity -> {
                updateState<StepFinalViewState> { viewState ->
                    viewState.copy(
                        isLoading = false,
                        errorState = StepFinalViewState.ErrorState.CONNECTIVITY
                    )
                }
            }
        }
    }

    private fun handleLatestBookingStatusSuccess() {
        // A successful status clears both loading and any error shown from an earlier result.
        updateState<StepFinalViewState> { viewState ->
            viewState.copy(isLoading = false, errorState = null)
        }
    }

    private fun handleProductBookingFailure(error: ProductBookingErrors) {
        // Connectivity gets its own message and every other error gets a generic one. Either way
        // it is shown as a snack bar on the summary and cleared by resetSnackBarMessage.
        val message = when (error) {
            is ProductBookingErrors.Connectivity -> {
                R.string.subscription_booking_connectivity_issue
            }

            else -> {
                R.string.subscription_booking_is_not_possible
            }
        }
        updateState<StepThreeViewState> { viewState ->
            viewState.copy(isLoading = false, snackBarMessageResId = message)
        }
    }

    private fun StepOneViewState.isDataInputValid(): Boolean {
        // Reads the errors set by toValidatedState; a field with no error counts as valid.
        return companyNameInput.error == null
            && streetInput.error == null
            && zipInput.error == null
            && cityInput.error == null
            && salutationInput.error == null
            && firsNameInput.error == null
            && lastNameInput.error == null
            && phoneNumberInput.error == null
            && emailInput.error == null
    }

    private fun StepTwoViewState.isDataInputValid(): Boolean {
        // The mandate must be accepted with exactly true; null, as stored when unchecked, fails
        // the check.
        return directDebitMandate.accountOwnerInput.error == null
            && directDebitMandate.ibanInput.error == null
            && directDebitMandate.isAccepted == true
    }

    private fun StepThreeViewState.isDataInputMissing(): Boolean {
        // For example, null gives null?.not() as null, and null != false is true, so consent is
        // missing. False gives true != false, also missing. True gives false != false, which is
        // false, so consent is present.
        return isUserConsentGiven?.not() != false
    }

    /**
     * Any user edit on step one clears shouldRequestFocus.
     */
    private fun StepOneViewState.resetViewRequester(): StepOneViewState {
        return copy(shouldRequestFocus = false)
    }

    private fun StepTwoViewState.resetViewRequester(): StepTwoViewState {
        return copy(shouldRequestFocus = false)
    }

    private fun StepThreeViewState.resetViewRequester(): StepThreeViewState {
        return copy(shouldRequestFocus = false)
    }

    /**
     * Replaces the value and clears that field's error; revalidation happens only on the next Next
     * press.
     */
    private fun InputWithError.toUpdatedInput(updatedValue: String): InputWithError {
        return copy(
            value = updatedValue,
            error = null
        )
    }

    /**
     * Runs block only when the current value is of type T; otherwise the call is silently ignored.
     * Reified T makes the runtime as? check possible, and block may return any state type,
     * including one for another step.
     */
    private inline fun <reified T : SubscriptionBookingState> updateState(
        crossinline block: (T) -> SubscriptionBookingState
    ) {
        (subscriptionBookingState.value as? T)?.let { currentState ->
            stateHandler[SUBSCRIPTION_BOOKING_STATE_KEY] = block(currentState)
        }
    }

    companion object {
        /**
         * The single key used by getStateFlow and by every write, so all writes end up in
         * subscriptionBookingState.
         */
        const val SUBSCRIPTION_BOOKING_STATE_KEY = "subscription_booking_state_key"
    }
}
