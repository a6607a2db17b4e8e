/*
 * Drives the buyer's direct-payment form: it holds the ad, shipping choice, delivery and billing
 * addresses and buyer details, and turns them into an order. Field changes come in through the on…
 * methods, each of which recomputes isFormCompleted into _state. That value is stored in
 * savedStateHandle under the key that the public state flow reads. Submitting checks the address
 * first, then creates the order through one of two use cases, picked by a remote feature flag.
 * Results and screen commands go out through two LiveData event streams, and tracking calls fire
 * when the form is displayed, sent, fails or succeeds.
 */
package fr.ixvator.dalbevia.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.usecases.IsBillingAddressRequiredForPurchaseUseCase
import com.fenlelia.libraries.logger.logger
import com.fenlelia.usecases.shippingaddress.AddressFieldError
import com.fenlelia.usecases.shippingaddress.ValidateShippingAddressUseCase
import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.p2ptracker.transactions.DirectPaymentTrackingData
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.dalbevia.models.DalbeViaAd
import fr.ixvator.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.dalbevia.models.DalbeViaError
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.dalbevia.models.DalbeViaState
import fr.ixvator.dalbevia.models.DalbeViaUser
import fr.ixvator.dalbevia.models.createPurchaseOrder
import fr.ixvator.dalbevia.models.getVeldeDexByShippingTypeId
import fr.ixvator.dalbevia.models.toDalbeViaAd
import fr.ixvator.dalbevia.models.toDalbeViaAdSummary
import fr.ixvator.dalbevia.ui.tracking.DirectPaymentTracker
import fr.ixvator.dalbevia.ui.tracking.DalbeViaTracker
import fr.ixvator.dalbevia.usecase.DirectPaymentPersonalInformationUseCase
import fr.ixvator.dalbevia.usecase.hasValidInformationIncludingPhoneNumber
import fr.ixvator.usecases.lanvonia.CreateOrderUseCase
import fr.ixvator.usecases.lanvonia.CreatePurchaseOrderUseCase
import fr.ixvator.usecases.lanvonia.entities.Order
import fr.ixvator.usecases.lanvonia.exception.OrderException
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * [DalbeViaViewModel] handles the Direct Payment funnel business logic.
 */
@HiltViewModel
public class DalbeViaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: DalbeViaTracker,
    private val createOrderUseCase: CreateOrderUseCase,
    @Suppress("UnusedPrivateMember")
    private val directPaymentPersonalInformationUseCase: DirectPaymentPersonalInformationUseCase,
    private val directPaymentTracker: DirectPaymentTracker,
    @Suppress("UnusedPrivateMember")
    private val isBillingAddressRequiredForPurchase: IsBillingAddressRequiredForPurchaseUseCase,
    private val validateShippingAddressUseCase: ValidateShippingAddressUseCase,
    private val createPurchaseOrderUseCase: CreatePurchaseOrderUseCase
) : ViewModel() {
    /**
     * Billing input is a plain field and is not written to savedStateHandle. It is replaced by
     * onBillingAddressUpdated and cleared when the shipping type really changes.
     */
    private var billingAddress: BillingAddress? = null
    /**
     * Three-valued: null and false both mean the billing address is taken from billingAddress.
     * Only true makes order creation derive it from the delivery address.
     */
    private var sameShippingAndBilling: Boolean? = null

    /**
     * Starts from the personal-information use case's user and is then overwritten by the
     * updatePersonalInformation overloads. It is not kept in saved state.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var p2pUser: DalbeViaUser = directPaymentPersonalInformationUseCase.user

    /**
     * Backed by savedStateHandle under DELIVERY_ADDRESS_KEY. Its subtype decides whether the
     * address is validated on submit and whether a phone number is mandatory.
     */
    private var deliveryAddress: DeliveryAddress? by property(savedStateHandle, DELIVERY_ADDRESS_KEY)

    /**
     * Also backed by savedStateHandle. Init checks for null here to tell first creation apart from
     * a restore.
     */
    @VisibleForTesting
    var shippingType by property<DalbeViaShippingType?>(savedStateHandle, SHIPPING_TYPE_KEY)

    /**
     * Construction fails with IllegalArgumentException if the handle has no
     * "purchase_form_info_ui" entry. The local copy is later rewritten when the shipping type
     * changes.
     */
    private var purchaseFormInfoUI: PurchaseFormInfoUI =
        requireNotNull(savedStateHandle.get<PurchaseFormInfoUI>("purchase_form_info_ui"))

    /**
     * Derived from purchaseFormInfoUI at construction. onShippingTypeSelected replaces it with a
     * copy that carries the new shipping type and its fee.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var adSummary: DalbeViaAdSummary = purchaseFormInfoUI.toDalbeViaAdSummary()

    /**
     * Stored under the same key that state reads. The lambda builds the default from the ad,
     * summary and user when nothing is saved yet. Every `_state = _state.copy(...)` below is how
     * the UI receives an update.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private var _state by nonNullableProperty(
        savedStateHandle,
        P2P_DIRECT_PAYMENT_STATE
    ) {
        DalbeViaState(
            ad = purchaseFormInfoUI.toDalbeViaAd(),
            adSummary = adSummary,
            user = p2pUser
        )
    }

    /**
     * The initial value mirrors the default built for _state, so collectors see the same starting
     * state whether or not _state has been written yet.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val state: StateFlow<DalbeViaState> = savedStateHandle.getStateFlow(
        P2P_DIRECT_PAYMENT_STATE,
        DalbeViaState(
            ad = purchaseFormInfoUI.toDalbeViaAd(),
            adSummary = adSummary,
            user = p2pUser
        )
    )

    /**
     * Fixed at construction and sent as pathType with every DirectPaymentTrackingData.
     */
    private val trackingPathType = if (purchaseFormInfoUI.isPurchaseFromOffer) "offer" else "direct_purchase"

    /**
     * Commands for the ad summary area: opening the shipping-type sheet or the important-info
     * sheet.
     */
    private val _adSummaryEvent = SingleLiveEvent<AdSummaryEvent>()
    val adSummaryEvent: LiveData<AdSummaryEvent> get() = _adSummaryEvent

    /**
     * Submission outcomes and navigation commands. Coroutine code uses postValue; click handlers
     * set value directly.
     */
    private val _submitPaymentEvents = SingleLiveEvent<SubmitPaymentEvent>()
    val submitPaymentEvents: LiveData<SubmitPaymentEvent> get() = _submitPaymentEvents

    init {
        // Runs once per ViewModel instance. The default shipping type is chosen only when none was
        // restored. Completion and the form-displayed event are sent on every creation.
        viewModelScope.launch {
            if (shippingType == null) {
                // Chooses the summary's shipping type whose id matches the selected delivery mode.
                // For example, if the selected id is "A" and the summary lists types "A" and "B",
                // "A" is chosen.
                shippingType = adSummary.shippingTypes.firstOrNull {
                    it.id == purchaseFormInfoUI.deliveryModes.display.selected
                } ?: run {
                    logger.report(
                        NoSuchElementException(
                            "Expecting ${purchaseFormInfoUI.deliveryModes.display.selected}." +
                                " This should never happen."
                        )
                    )
                    // When nothing matches, the error is reported and shippingType stays null.
                    // checkFormCompletion then falls to its else branch, and submitting later
                    // fails on requireNotNull.
                    null
                }
                // The shipping-type sheet opens automatically only on first creation, and only
                // when the ad offers more than one choice to change to.
                if (adSummary.canChangeShippingType) showDeliveryTypeBottomSheet()
            }
            checkStateFormCompletion()
            trackShippingFormDisplayed()
        }
    }

    /**
     * Recomputes only isFormCompleted and leaves the other state fields as they are.
     */
    private fun checkStateFormCompletion() {
        _state = _state.copy(isFormCompleted = checkFormCompletion())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showDeliveryTypeBottomSheet() {
        // Sends the current summary so the sheet can show the selected type. Tracking runs in its
        // own coroutine because the tracker call is suspending.
        _adSummaryEvent.value = AdSummaryEvent.ChangeShippingTypeEvent(adSummary = adSummary)
        viewModelScope.launch {
            trackShippingModalDisplayed()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onShippingTypeSelected(shippingType: DalbeViaShippingType) {
        // Stored even when nothing else changes, so the saved state always holds the last pick.
        this.shippingType = shippingType
        // Compares with the id recorded in purchaseFormInfoUI, which this method rewrites below.
        // After moving from "A" to "B", picking "B" again returns here without recomputing state,
        // while picking "A" counts as a change.
        if (shippingType.id == purchaseFormInfoUI.deliveryModes.display.selected) return

        // The shipping mode has changed, so the billing address input is reset
        billingAddress = null
        // Set to false rather than null, so isBillingValid passes only if billing is not required
        // for this seller or a new billing address arrives.
        sameShippingAndBilling = false

        // The fee is looked up by the new type's id in the delivery modes. The summary then
        // carries both the new type and its matching fee.
        adSummary = adSummary.copy(
            selectedShippingType = shippingType,
            veldeDex = getVeldeDexByShippingTypeId(
                shippingType.id,
                purchaseFormInfoUI.deliveryModes
            ).amount,
        )
        // Records the new id as selected, which keeps the ad rebuilt below and the early-return
        // check above in step with the user's choice.
        purchaseFormInfoUI = purchaseFormInfoUI.copy(
            deliveryModes = purchaseFormInfoUI.deliveryModes.copy(
                display = purchaseFormInfoUI.deliveryModes.display.copy(
                    selected = shippingType.id
                )
            )
        )
        _state = _state.copy(
            ad = purchaseFormInfoUI.toDalbeViaAd(),
            adSummary = adSummary,
            isFormCompleted = checkFormCompletion()
        )
    }

    @Suppress("MemberVisibilityCanBePrivate", "SwallowedException")
    fun onDirectPaymentSubmitted() {
        // Ignores taps while a submission coroutine holds loading = true, so a second order cannot
        // start alongside the first.
        if (_state.loading) return

        viewModelScope.launch {
            // Loading is set inside the coroutine and cleared only after validation and, where
            // reached, order creation have finished, because createOrder suspends until done.
            _state = _state.copy(loading = true)
            when (val addressValidationResult = validateAddress()) {
                is ResultOf.Failure -> {
                    // A failed validation call shows a generic error in the state rather than
                    // posting an event.
                    setError(DalbeViaError.SubmitPaymentError.GenericError)
                }
                is ResultOf.Success -> {
                    // An empty field-error list means the address is accepted. This includes every
                    // non-full address and a null one, which validateAddress passes without
                    // checking.
                    if (addressValidationResult.value.isEmpty()) {
                        createOrder()
                    } else {
                        _submitPaymentEvents.postValue(
                            SubmitPaymentEvent.SubmitPaymentWrongAddress(
                                addressValidationResult.value
                            )
                        )
                    }
                }
            }
            _state = _state.copy(loading = false)
        }

        // Runs outside the coroutine, so form-sent is tracked for every accepted tap, before
        // validation or the order result is known.
        tracker.trackFormSent(
            paymentAd = purchaseFormInfoUI.toDalbeViaAd(),
            shippingCost = adSummary.selectedShippingType.price.orZero(),
            fees = adSummary.veldeDex,
            paymentMethod = PaymentMethod.BankCard
        )
    }

    /**
     * Only FullDeliveryAddress is sent to the validation use case, with the current shipping type
     * id as transport mode. requireNotNull throws if no shipping type is set.
     */
    private suspend fun validateAddress(): ResultOf<List<AddressFieldError>, ShippingAddressException> =
        when (deliveryAddress) {
            is DeliveryAddress.FullDeliveryAddress -> {
                validateShippingAddressUseCase.invoke(
                    transportMode = requireNotNull(shippingType).id,
                    address = (deliveryAddress as DeliveryAddress.FullDeliveryAddress).address,
                    addressComplement = (deliveryAddress as DeliveryAddress.FullDeliveryAddress).addressComplement,
                    houseNumber = (deliveryAddress as DeliveryAddress.FullDeliveryAddress).houseNumber,
                    zipCode = (deliveryAddress as DeliveryAddress.FullDeliveryAddress).zipCode,
                    city = (deliveryAddress as DeliveryAddress.FullDeliveryAddress).city
                )
            }

            // Pickup points, custom addresses and a missing address skip validation and succeed
            // with no field errors.
            null,
            is DeliveryAddress.MondialRelayDropOffPoint,
            is DeliveryAddress.CustomDeliveryAddress,
            is DeliveryAddress.RenbeLioPoint -> {
                ResultOf.Success(emptyList())
            }
        }

    @Suppress("MemberVisibilityCanBePrivate", "TooGenericExceptionCaught")
    suspend fun createOrder() {
        // The flag is read at submit time, so it decides the endpoint for each attempt rather than
        // once per screen.
        try {
            if (CgFunnelsRemoteFeatureFlags.CgFnPurchaseFormV4.isEnabled)
                createPurchaseOrderOnSubmit()
            else
                createOrderOnSubmit()
        } catch (cause: CancellationException) {
            // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
            // being reported as a payment error.
            throw cause
        } catch (cause: Throwable) {
            // Any other throwable is handled here, including requireNotNull failures for a missing
            // first name, last name or shipping type. It is tracked as a payment error and shown
            // as a bad request.
            tracker.trackPaymentError(
                paymentAd = purchaseFormInfoUI.toDalbeViaAd(),
                shippingCost = adSummary.selectedShippingType.price.orZero(),
                fees = adSummary.veldeDex,
                paymentMethod = PaymentMethod.BankCard
            )
            _submitPaymentEvents.postValue(SubmitPaymentEvent.SubmitPaymentBadRequest)
        }
    }

    /**
     * Builds an Order from the buyer's names, the shipping type id as billing option, the mapped
     * shipment address and the phone number, then posts the outcome as an event.
     */
    private suspend fun createOrderOnSubmit() {
        val result = createOrderUseCase.invoke(
            adId = purchaseFormInfoUI.id,
            order = Order(
                adId = purchaseFormInfoUI.id,
                firstName = requireNotNull(p2pUser.firstName),
                lastName = requireNotNull(p2pUser.lastName),
                billingOptionId = requireNotNull(shippingType).id,
                shipmentAddress = deliveryAddress?.let {
                    // A null delivery address sends no shipment address, which is the normal case
                    // for face-to-face.
                    mapToOrderDeliveryAddress(it)
                },
                billingAddress = if (sameShippingAndBilling == true) {
                    // When the buyer ticked "same as shipping", the billing address is built from
                    // the delivery address. Otherwise the stored billingAddress is sent, which may
                    // be null.
                    deliveryAddress?.let { mapToOrderBillingAddress(it) }
                } else {
                    billingAddress
                },
                phoneNumber = p2pUser.phoneNumber
            )
        )
        if (result is ResultOf.Success) {
            // Success carries the new order id together with the cost figures. A missing shipping
            // price or fee is sent as zero through orZero.
            _submitPaymentEvents.postValue(
                SubmitPaymentEvent.Success(
                    orderId = result.value,
                    paymentAd = purchaseFormInfoUI.toDalbeViaAd(),
                    shippingCost = adSummary.selectedShippingType.price.orZero(),
                    fees = adSummary.veldeDex.orZero()
                )
            )
            trackDirectPaymentSubmitted(result.value.toString())
        }
        if (result is ResultOf.Failure) {
            // Only these two failure values map to events. Any other failure posts nothing, and
            // the screen only sees loading turn false.
            if (result.value == OrderException.OrderAlreadyExists) {
                _submitPaymentEvents.postValue(SubmitPaymentEvent.SubmitPaymentConflict)
            } else if (result.value == OrderException.TechnicalException) {
                _submitPaymentEvents.postValue(SubmitPaymentEvent.SubmitPaymentBadRequest)
            }
        }
    }

    /**
     * Same inputs, billing rule and outcome handling as createOrderOnSubmit. The request is built
     * by createPurchaseOrder on the form info and sent through the purchase-order use case.
     */
    private suspend fun createPurchaseOrderOnSubmit() {
        val result = createPurchaseOrderUseCase.invoke(
            request = purchaseFormInfoUI.createPurchaseOrder(
                firstName = requireNotNull(p2pUser.firstName),
                lastName = requireNotNull(p2pUser.lastName),
                billingOptionId = requireNotNull(shippingType).id,
                billingAddress = if (sameShippingAndBilling == true) {
                    deliveryAddress?.let { mapToOrderBillingAddress(it) }
                } else {
                    billingAddress
                },
                shipmentAddress = deliveryAddress?.let { mapToOrderDeliveryAddress(it) },
                phoneNumber = p2pUser.phoneNumber
            )
        )
        if (result is ResultOf.Success) {
            _submitPaymentEvents.postValue(
                SubmitPaymentEvent.Success(
                    orderId = result.value,
                    paymentAd = purchaseFormInfoUI.toDalbeViaAd(),
                    shippingCost = adSummary.selectedShippingType.price.orZero(),
                    fees = adSummary.veldeDex.orZero()
                )
            )
            trackDirectPaymentSubmitted(result.value.toString())
        }
        if (result is ResultOf.Failure) {
            if (result.value == OrderException.OrderAlreadyExists) {
                _submitPaymentEvents.postValue(SubmitPaymentEvent.SubmitPaymentConflict)
            } else if (result.value == OrderException.TechnicalException) {
                _submitPaymentEvents.postValue(SubmitPaymentEvent.SubmitPaymentBadRequest)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onDeliveryAddressChanged(deliveryAddress: DeliveryAddress?) {
        // Stored before the completion check, because both hasValidInfos and
        // isPhoneNumberMandatory read this field.
        this.deliveryAddress = deliveryAddress
        _state = _state.copy(
            isFormCompleted = checkFormCompletion(),
            isLocker = (deliveryAddress as? DeliveryAddress.RenbeLioPoint)?.isLocker ?: false
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onPersonalInformationCompleted(firstName: String, lastName: String, phoneNumber: String? = null) {
        // Uses the three-argument overload, so calling without a phone number sets it to null.
        updatePersonalInformation(firstName, lastName, phoneNumber)
        _state = _state.copy(isFormCompleted = checkFormCompletion())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onPersonalInformationChanged(firstName: String, lastName: String) {
        // The two-argument overload keeps the phone number already held by p2pUser.
        updatePersonalInformation(firstName, lastName)
        _state = _state.copy(isFormCompleted = checkFormCompletion())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onPersonalInformationNotCompleted() {
        // Forces the form incomplete without recomputing, whatever the other sections hold.
        _state = _state.copy(isFormCompleted = false)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setError(error: DalbeViaError) {
        // Only sets the error. Clearing it or changing loading is left to the caller.
        _state = _state.copy(error = error)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onPersonalInformationNotCompleted(firstName: String, lastName: String, phoneNumber: String?) {
        updatePersonalInformation(firstName, lastName, phoneNumber)
        // Keeps the typed values and still marks the form incomplete, so they survive until the
        // form is valid.
        _state = _state.copy(isFormCompleted = false)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun updatePersonalInformation(firstName: String?, lastName: String?) {
        p2pUser = p2pUser.copy(
            firstName = firstName,
            lastName = lastName
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun updatePersonalInformation(firstName: String?, lastName: String?, phoneNumber: String?) {
        p2pUser = p2pUser.copy(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun checkFormCompletion(): Boolean {
        val validInfos = hasValidInfos()
        val billingValid = isBillingValid()
        // Completion depends on the shipping type. FaceToFace is always complete. ClickAndCollect
        // needs only billing. The listed carriers need both billing and buyer details with an
        // address. Any other type, or null, needs only the buyer details and address. For example,
        // with no shipping type, valid names and an address set, the result is true even with no
        // billing address.
        return when (shippingType) {
            is DalbeViaShippingType.FaceToFace -> {
                true
            }
            is DalbeViaShippingType.ClickAndCollect -> {
                billingValid
            }
            is DalbeViaShippingType.CustomDelivery,
            is DalbeViaShippingType.MondialRelay,
            is DalbeViaShippingType.Shop2Shop,
            is DalbeViaShippingType.Colissimo,
            is DalbeViaShippingType.CourrierSuivi -> {
                billingValid && validInfos
            }
            else -> {
                validInfos
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun hasValidInfos() = p2pUser.hasValidInformationIncludingPhoneNumber(isPhoneNumberMandatory()) &&
        deliveryAddress != null

    @Suppress("MemberVisibilityCanBePrivate")
    fun isBillingValid() =
        !isBillingAddressRequiredForPurchase.invoke(purchaseFormInfoUI.seller.isPro) ||
            billingAddress != null ||
            sameShippingAndBilling == true

    @Suppress("MemberVisibilityCanBePrivate")
    private fun isPhoneNumberMandatory() =
        (deliveryAddress as? DeliveryAddress.RenbeLioPoint)?.isLocker ?: false

    @Suppress("MemberVisibilityCanBePrivate")
    fun onMyTransactionsClicked() {
        // Set directly rather than posted, since this handler runs on the caller's thread.
        _submitPaymentEvents.value = SubmitPaymentEvent.ShowTransactions
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onPaymentConfirmationDismissed() {
        _submitPaymentEvents.value = SubmitPaymentEvent.Dismiss
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun trackShippingModalDisplayed() {
        // Reads the current summary, so the reported shipping mode and price are those selected at
        // the moment the modal opens. Prices are sent in cents.
        directPaymentTracker.trackShippingModalDisplayed(
            trackingData = DirectPaymentTrackingData(
                eventCategory = "shipping",
                itemPageType = "shipping_modal",
                location = "display",
                actionType = null,
                adId = purchaseFormInfoUI.item.id,
                adPrice = purchaseFormInfoUI.item.prices.final.cents,
                seller = purchaseFormInfoUI.item.sellerId,
                shippingMode = adSummary.selectedShippingType.id,
                sndFeesSource = "buyer_handles",
                shippingPrice = adSummary.selectedShippingType.price.orZero().cents,
                sellerType = if (p2pUser.isPro) "pro" else "part",
                pathType = trackingPathType,
                orderId = null,
                itemCategoryId = purchaseFormInfoUI.item.categoryId
            )
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun trackShippingFormDisplayed() {
        // Same payload as the modal event except for the page type. Sent from init after the
        // default shipping type may have been chosen.
        directPaymentTracker.trackShippingFormDisplayed(
            trackingData = DirectPaymentTrackingData(
                eventCategory = "shipping",
                itemPageType = "shipping_form",
                location = "display",
                actionType = null,
                adId = purchaseFormInfoUI.item.id,
                adPrice = purchaseFormInfoUI.item.prices.final.cents,
                seller = purchaseFormInfoUI.item.sellerId,
                shippingMode = adSummary.selectedShippingType.id,
                sndFeesSource = "buyer_handles",
                shippingPrice = adSummary.selectedShippingType.price.orZero().cents,
                sellerType = if (p2pUser.isPro) "pro" else "part",
                pathType = trackingPathType,
                orderId = null,
                itemCategoryId = purchaseFormInfoUI.item.categoryId
            )
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun trackDirectPaymentSubmitted(orderId: String) {
        // Sent only after a successful order, with the order id as a string. The CTA location and
        // pay action mark it apart from the display events.
        directPaymentTracker.trackDirectPaymentSubmitted(
            trackingData = DirectPaymentTrackingData(
                eventCategory = "shipping",
                itemPageType = "cta_shipping",
                location = "event_cta",
                actionType = "cta_pay",
                adId = purchaseFormInfoUI.item.id,
                adPrice = purchaseFormInfoUI.item.prices.final.orZero().cents,
                seller = purchaseFormInfoUI.item.sellerId,
                shippingMode = adSummary.selectedShippingType.id,
                sndFeesSource = "buyer_handles",
                shippingPrice = adSummary.selectedShippingType.price.orZero().cents,
                sellerType = if (p2pUser.isPro) "pro" else "part",
                pathType = trackingPathType,
                orderId = orderId,
                itemCategoryId = purchaseFormInfoUI.item.categoryId
            )
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onBillingAddressUpdated(address: BillingAddress?, sameBillingAndShipping: Boolean) {
        // Both values are stored before the recompute, because isBillingValid reads both of them.
        sameShippingAndBilling = sameBillingAndShipping
        billingAddress = address
        _state = _state.copy(
            isFormCompleted = checkFormCompletion()
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showImportantInfoBottomSheet() {
        // Carries only the seller's pro flag, which is enough for the sheet to choose its content.
        _adSummaryEvent.value = AdSummaryEvent.ShowImportantInfoEvent(isSellerPro = purchaseFormInfoUI.seller.isPro)
    }

    /**
     * One-off commands for the ad summary area, emitted through adSummaryEvent.
     */
    public sealed interface AdSummaryEvent {
        public data class ChangeShippingTypeEvent(val adSummary: DalbeViaAdSummary) : AdSummaryEvent
        public data class ShowImportantInfoEvent(val isSellerPro: Boolean) : AdSummaryEvent
    }

    /**
     * Outcomes and navigation commands emitted through submitPaymentEvents.
     */
    public sealed class SubmitPaymentEvent {
        public object None : SubmitPaymentEvent()

        @Suppress("MemberVisibilityCanBePrivate")
        public object Dismiss : SubmitPaymentEvent()

        @Suppress("MemberVisibilityCanBePrivate")
        public object ShowTransactions : SubmitPaymentEvent()

        @Suppress("MemberVisibilityCanBePrivate")
        public object SubmitPaymentBadRequest : SubmitPaymentEvent()
        public object SubmitPaymentDropOffPointFull : SubmitPaymentEvent()
        public object SubmitPaymentEscrowAccountMissing : SubmitPaymentEvent()

        @Suppress("MemberVisibilityCanBePrivate")
        public object SubmitPaymentConflict : SubmitPaymentEvent()
        /**
         * Carries the field errors returned by address validation, so the form can flag each wrong
         * field.
         */
        public data class SubmitPaymentWrongAddress(val fieldErrors: List<AddressFieldError>) : SubmitPaymentEvent()

        @Suppress("MemberVisibilityCanBePrivate")
        public data class Success(
            val orderId: UUID,
            val paymentAd: DalbeViaAd,
            val shippingCost: Price,
            val fees: Price
        ) : SubmitPaymentEvent()
    }

    @VisibleForTesting
    public companion object {
        /**
         * Shared key for _state and the state flow. Both must use the same key, or the flow will
         * not see updates.
         */
        const val P2P_DIRECT_PAYMENT_STATE = "p2p_direct_payment_state"
        const val SHIPPING_TYPE_KEY = "shipping_type_key"
        const val DELIVERY_ADDRESS_KEY = "delivery_address_key"
    }
}
