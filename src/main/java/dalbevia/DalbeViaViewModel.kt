/*
 * Drives a checkout screen for buying an ad's item. User details are loaded into a nullable state
 * flow, and address, shipping and user-info setters each recompute whether Pay is enabled. A pay
 * request may first show a warranty upsell dialog, then builds a purchase order and sends it
 * through the payment delegate. The outcome is mapped to one-shot effects (PaymentSuccess,
 * RetryAction or CancelAction), and a tracking event is sent on success. A separate price-summary
 * flow holds the carrier choice and promo-code state.
 */
package dalbevia

import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import app.address.BillingAddress2
import app.tracking3.AdViewTracker
import app.ads.actions.DalroTixRepositoryImpl
import app.bridge3.DelegateBridge
import p2p.directpayment.DalbeViaAdMapper
import checkout.PriceSummary
import app.login4.ServiceFactory
import conversation.ConversationRepositoryHolder
import app.phone.country.Country
import app.tracking.datalayer.DataLayerTracker
import p2p.directpayment2.DirectPaymentUserLoader
import p2p.directpayment2.PaymentUserValidator
import app.delivery2.PurchaseOrder
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import payment.FatalError
import payment.RetryableError
import pricing.PriceConverter
import app.checkout.delivery.PromoCodeStatus
import app.ui.compose15.PurchaseFormMapper
import app.purchase3.ApiCallRepository
import app.purchase3.PickupCodeRepository
import ads.navigation.ShapeAppearanceBuilder
import fr.ixvator.features.dalbevia.models.DalbeViaError
import fr.ixvator.features.dalbevia.models.DalbeViaMappers
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.ClickAndCollect
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Colissimo
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CourrierSuivi
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.CustomDelivery
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.FaceToFace
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.MondialRelay
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisDrive
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisDropOff
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.RelaisColisMax
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType.Shop2Shop
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.dalbevia.models.DalbeViaUser
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import fr.ixvator.p2pcore.models.Promotion
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class DalbeViaViewModel(
    savedStateHandle: SavedStateHandle,
    cymeTroDelegate: CymeTroDelegate,
    private val repository: AdViewTracker,
    private val validator: DirectPaymentUserLoader,
    private val analyticsTracker: DataLayerTracker,
    private val configuration: ServiceFactory,
    private val paymentService: DelegateBridge,
    private val defaultCountry: Country,
    private val dalroTixRepository: DalroTixRepositoryImpl,
    private val apiCallRepository: ApiCallRepository,
    private val pickupCodeRepository: PickupCodeRepository,
) : ViewModel() {

    // Delivery address, carrier and shipping type are persisted through the saved state handle
    private var deliveryAddress: DeliveryAddress? by savedStateHandle.property("delivery_address_key")

    private var selectedCarrierId: String? by savedStateHandle.property("selected_carrier_id_key")

    private var shippingType: DalbeViaShippingType? by savedStateHandle.property("shipping_type_key")

    /**
     * Persisted with a default of false, so the upsell dialog is offered at most once, even after
     * the saved state is restored.
     */
    private var warrantyUpsellShown: Boolean by savedStateHandle.nonNullableProperty(null) { false }

    private var user: DalbeViaUser? = null
    private var isAddressConfirmed: Boolean? = null
    private var selectedAddress: BillingAddress2? = null

    /**
     * The form info must already be in the saved state under this key; without it, construction
     * throws and the view model is never created.
     */
    private var purchaseFormInfo: PurchaseFormInfoUI = (
        savedStateHandle.get<PurchaseFormInfoUI>(key = "purchase_form_info_ui")
            ?: throw IllegalArgumentException("Required value was null.")
        )

    private val state = MutableStateFlow<DalbeViaState?>(value = null)
    /**
     * Consumers never see null: until the user has loaded, they get this initial value with an
     * empty DalbeViaUser. Eagerly starts collecting immediately, so later state changes are
     * mirrored without waiting for a subscriber.
     */
    val uiState: StateFlow<DalbeViaState> = state.filterNotNull().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = DalbeViaState(
            ad = DalbeViaAdMapper.toDalbeViaAd(purchaseFormInfo),
            adSummary = DalbeViaMappers.toAdSummary(purchaseFormInfo),
            user = DalbeViaUser(),
        )
    )

    /**
     * Sent as the tracking event's subject, so analytics can tell offer-based purchases from
     * direct ones.
     */
    private val originType: String = if (purchaseFormInfo.isPurchaseFromOffer) "offer" else "direct_purchase"

    /**
     * The buffered channel keeps errors until they are collected, and receiveAsFlow hands each one
     * to a single collector.
     */
    private val eventChannel = Channel<DalbeViaError>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * A shared flow with no replay: an effect emitted while nothing collects is dropped, not
     * replayed to a later collector.
     */
    val effects = MutableSharedFlow<Any>()

    private val summaryStateView = MutableStateFlow<PriceSummary?>(null)
    val summaryState: StateFlow<PriceSummary?> = summaryStateView

    /**
     * The loaded user becomes the first non-null state. Until then, methods that return early on a
     * null state, such as showWarrantyUpsell, dismissError and showError, do nothing.
     */
    init {
        viewModelScope.launch {
            val loadedUser = validator.load()
            user = loadedUser
            state.value = DalbeViaState(
                ad = DalbeViaAdMapper.toDalbeViaAd(purchaseFormInfo),
                adSummary = DalbeViaMappers.toAdSummary(purchaseFormInfo),
                user = loadedUser,
            )
        }
    }

    /**
     * Pay is enabled only for a complete user with a delivery address. For a pro seller, it also
     * needs a selected billing address or a confirmed delivery address. FaceToFace always passes,
     * and ClickAndCollect checks only the address rule. Example: Colissimo with a pro seller, no
     * selected address and isAddressConfirmed still null gives canSubmitAddress false, so Pay
     * stays disabled. A null shipping type falls into the else branch and checks only the user.
     */
    private fun canSubmit(): Boolean {
        val user = user!!
        // Locker fields are required only when the delivery address is a RenbeLioPoint whose
        // isLocker flag is set.
        val canSubmitUser = PaymentUserValidator.isUserReadyForPayment(
            user = user,
            requiresLockerFields = getDeliveryAddress2() is RenbeLioPoint && (getDeliveryAddress2() as RenbeLioPoint).isLocker,
        ) && getDeliveryAddress2() != null
        // A billing address is required unless one was selected or the delivery address was confirmed
        val canSubmitAddress = !(purchaseFormInfo.seller.isPro && selectedAddress == null && isAddressConfirmed != true)
        return when (getShippingType2()) {
            is FaceToFace -> true
            is ClickAndCollect -> canSubmitAddress
            is MondialRelay,
            is Shop2Shop,
            is RelaisColisDropOff,
            is RelaisColisDrive,
            is RelaisColisMax -> canSubmitAddress && canSubmitUser
            is CustomDelivery,
            is Colissimo,
            is CourrierSuivi -> canSubmitAddress && canSubmitUser
            else -> canSubmitUser
        }
    }

    /**
     * Builds the order from the form, the user and the chosen addresses, then sends it. Any
     * missing first name, last name or shipping type throws before the purchase call and ends in
     * the catch below.
     */
    private suspend fun submitPurchase() {
        try {
            // The warranty comes from the published UI state, so a warranty picked in the upsell
            // dialog is included in the order.
            val warrantyId = uiState.value.adSummary.selectedWarranty?.id
            val purchaseOrder: PurchaseOrder = PurchaseFormMapper.buildPurchaseForm(
                purchaseForm = purchaseFormInfo,
                firstName = user!!.firstName ?: throw IllegalArgumentException("Required value was null."),
                lastName = user!!.lastName ?: throw IllegalArgumentException("Required value was null."),
                carrierId = (getShippingType2() ?: throw IllegalArgumentException("Required value was null.")).id,
                billingAddress = if (isAddressConfirmed == true) getDeliveryAddress2()?.toDisplayModel() else selectedAddress,
                shippingAddress = getDeliveryAddress2()?.let {
                    DeliveryAddressMapper.toShippingAddress(
                        deliveryAddress = it,
                        countryDefault = defaultCountry.iso3166CountryName.toCode(),
                        dalroTixRepository = dalroTixRepository,
                    )
                },
                phoneNumber = DalbeViaMappers.formatPhoneNumber(
                    phoneNumber = user!!.phoneNumber,
                    countryDefault = defaultCountry.iso3166CountryName.toCode(),
                    parseCountry = dalroTixRepository,
                ),
                warrantyId = warrantyId,
            )
            // The cast assumes the delegate is a ConversationRepositoryHolder. A
            // ClassCastException here is caught by the Throwable handler and becomes CancelAction.
            when (val outcome = (paymentService.delegate as ConversationRepositoryHolder).purchase(purchaseOrder)) {
                is Success -> {
                    val orderId = outcome.value
                    effects.emit(
                        PaymentSuccess(
                            orderId = orderId,
                            ad = DalbeViaAdMapper.toDalbeViaAd(purchaseFormInfo),
                        ),
                    )
                    // Tracking runs only after PaymentSuccess has been emitted, with the order id
                    // sent as the event's type.
                    sendTrackingEvent(orderId.toString())
                }
                is Failure -> {
                    // A retryable error lets the UI offer another attempt; a fatal error cancels
                    // the flow.
                    when (outcome.error) {
                        RetryableError -> effects.emit(RetryAction)
                        FatalError -> {
                            effects.emit(CancelAction)
                        }
                    }
                }
            }
            // Loading is cleared after a Success or Failure outcome; when an exception is
            // caught below, CancelAction is emitted and loading is cleared as well.
            state.value = state.value!!.copy(loading = false)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the view model scope stops the coroutine, instead of
            // being reported as a failed payment.
            throw e
        } catch (e: Throwable) {
            state.update { it?.copy(loading = false) }
            effects.emit(CancelAction)
        }
    }

    /**
     * Leaves the summary untouched while it is still null.
     */
    private fun setLoading(isLoading: Boolean) {
        summaryStateView.update { it?.copy(isLoading = isLoading) }
    }

    fun getDeliveryAddress2(): DeliveryAddress? {
        val address = this.deliveryAddress
        return address
    }

    fun getShippingType2(): DalbeViaShippingType? {
        val shippingType = this.shippingType
        return shippingType
    }

    /**
     * The flags are stored synchronously, and Pay enablement is recomputed in a coroutine, so the
     * flags are already set when canSubmit reads them.
     */
    fun setSelectedAddress(selectedAddress: BillingAddress2?, isAddressConfirmed: Boolean) {
        this.isAddressConfirmed = isAddressConfirmed
        this.selectedAddress = selectedAddress
        viewModelScope.launch {
            state.update { it?.copy(isPayEnabled = canSubmit()) }
        }
    }

    fun setDeliveryAddress(address: DeliveryAddress) {
        this.deliveryAddress = address
        viewModelScope.launch {
            state.update { it?.copy(isPayEnabled = canSubmit()) }
        }
    }

    /**
     * The first call shows the warranty dialog when warranties exist, none is selected and the
     * dialog has not been shown before. Any later call, or a call where those conditions fail,
     * marks loading and submits. The call is ignored while the state is loading or not yet loaded.
     */
    fun showWarrantyUpsell() {
        val currentState = state.value ?: return
        val adSummary = currentState.adSummary
        if (currentState.loading) {
            return
        }
        when {
            !warrantyUpsellShown && adSummary.warranties.isNotEmpty() && adSummary.selectedWarranty == null -> {
                viewModelScope.launch {
                    state.update { it?.copy(isDialogVisible = true) }
                }
                warrantyUpsellShown = true
            }
            adSummary.selectedWarranty != null -> {
                viewModelScope.launch {
                    // The copy is built from the snapshot taken at the start of the call, then the
                    // purchase runs in the same coroutine.
                    state.value = currentState.copy(loading = true)
                    submitPurchase()
                }
            }
            else -> {
                viewModelScope.launch {
                    state.value = currentState.copy(loading = true)
                    submitPurchase()
                }
            }
        }
    }

    /**
     * The new user is built first, so the Pay recomputation that follows sees the new names and
     * phone.
     */
    fun saveUserInfo(firstName: String, lastName: String, phone: String?) {
        updateUser(firstName, lastName, phone)
        viewModelScope.launch {
            state.update { it?.copy(isPayEnabled = canSubmit()) }
        }
    }

    /**
     * Hides the dialog and resets the error together in one state update.
     */
    fun dismissError() {
        val currentState = state.value ?: return
        state.update { currentState.copy(isDialogVisible = false, error = DalbeViaError.None) }
    }

    /**
     * Stores the code in upper case with Locale.ROOT, so "summer10" becomes "SUMMER10" whatever
     * the device locale. It also resets the promotion status to NONE on every price for the
     * current carrier, in both price lists; prices for other carriers keep their status. Nothing
     * happens while the summary is null.
     */
    fun applyPromoCode(promoCode: String) {
        summaryStateView.update { summary ->
            if (summary != null) {
                val selectedCarrierId = summary.carrierId
                val appliedPromoCode = promoCode.uppercase(Locale.ROOT)
                val newPrices = summary.prices.map { price ->
                    if (price.carrierId == selectedCarrierId) {
                        price.copy(promotion = Promotion.withStatus(price.promotion, PromoCodeStatus.NONE))
                    } else {
                        price
                    }
                }.toImmutableList()
                val newPricesV6 = summary.pricesV6.map { price ->
                    if (price.carrierId == selectedCarrierId) {
                        price.copy(promotion = Promotion.withStatus(price.promotion, PromoCodeStatus.NONE))
                    } else {
                        price
                    }
                }.toImmutableList()
                summary.copy(
                    prices = newPrices,
                    pricesV6 = newPricesV6,
                    appliedPromoCode = appliedPromoCode,
                )
            } else {
                null
            }
        }
    }

    /**
     * Ignored before the first state exists, so errors raised during user loading are dropped.
     */
    fun showError(error: DalbeViaError) {
        val currentState = state.value ?: return
        state.update { currentState.copy(error = error) }
    }

    /**
     * Builds the pay event from the form item, the shipping type shown in the UI state and the
     * buyer fee. The profile is "pro" or "part" depending on the loaded user.
     */
    private suspend fun sendTrackingEvent(orderId: String) {
        val event = ShapeAppearanceBuilder(
            cTA = "cta_shipping",
            eventCategory = "event_cta",
            eventAction = "cta_pay",
            eventLabel = purchaseFormInfo.item.title,
            eventValue = PriceConverter.convert(purchaseFormInfo.item.prices.buyerFee).amount,
            itemID = purchaseFormInfo.item.thumbUrl,
            itemTitle = uiState.value.adSummary.shippingType.id,
            price = PriceConverter.convert(uiState.value.adSummary.shippingType.price).amount,
            profile = if (user!!.isPro) "pro" else "part",
            subject = originType,
            type = orderId,
            status = purchaseFormInfo.item.categoryLabel,
        )
        analyticsTracker.track(event)
    }

    /**
     * Keeps isPro and deviceId from the loaded user. It does nothing if the user has not loaded
     * yet, and the later Pay check then still uses the old data.
     */
    private fun updateUser(firstName: String, lastName: String, phoneNumber: String?) {
        val currentUser = user ?: return
        user = DalbeViaUser(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            isPro = currentUser.isPro,
            deviceId = currentUser.deviceId,
        )
    }

    /**
     * Only the summary's carrierId changes; which prices the promo reset in applyPromoCode touches
     * depends on this value.
     */
    fun selectCarrier(carrierId: String) {
        viewModelScope.launch {
            summaryStateView.update { it?.copy(carrierId = carrierId) }
        }
    }

}
