/*
 * Drives a form for paying for an ad through a deal or an order, leaving the specific checks, deal
 * building and refusal to subclasses. onViewReady either restores state from a Bundle or calls
 * checkCanCreateDeal, and the subclass is expected to set _directPaymentAd before calling
 * fetchDirectPaymentAdSummaryInfo, which loads the ad summary, publishes
 * CanCreateDealState.Allowed and records shipping cost and fees. Form callbacks update p2pUser and
 * deliveryAddress and recompute the submit button state. onDealSubmitted sends the generated deal
 * either to order creation, when purchaseId is set, or to deal creation, and turns the outcome
 * into SubmitDealEvent values. onSaveInstanceState writes the same keys that onViewReady reads
 * back.
 */
package fr.ixvator.dalbevia.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.orZero
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.P2PDeal
import fr.ixvator.dalbevia.models.DalbeViaAd
import fr.ixvator.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.dalbevia.models.DalbeViaUser
import fr.ixvator.dalbevia.ui.tracking.P2PDealTracker
import fr.ixvator.dalbevia.usecase.DirectPaymentPersonalInformationUseCase
import fr.ixvator.dalbevia.usecase.hasValidInformation
import fr.ixvator.dalbevia.usecase.adsummary.GetAdSummaryUseCase
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.getavailableshippingtypes.ShippingType
import fr.ixvator.usecases.lanvonia.CreateOrderUseCase
import fr.ixvator.usecases.lanvonia.Order
import fr.ixvator.usecases.lanvonia.exception.OrderException
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usescases.dalbevia.CreateDealUseCase
import fr.ixvator.usescases.dalbevia.Deal
import fr.ixvator.usescases.dalbevia.DeliveryAddress
import fr.ixvator.usescases.dalbevia.createdirectdeal.DirectPaymentException
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.parcelize.Parcelize

/**
 * T is the deal type built by generateDeal and sent to createDealUseCase. Subclasses provide
 * checkCanCreateDeal, onChangeShippingTypeClicked, onRefuseClicked and generateDeal.
 */
public abstract class P2PDealViewModel<T : Deal>(
    private val createDealUseCase: CreateDealUseCase<T>,
    private val createOrderUseCase: CreateOrderUseCase,
    private val tracker: P2PDealTracker,
    private val getAdSummaryUseCase: GetAdSummaryUseCase,
    private val getUserUseCase: GetUserUseCase,
    directPaymentPersonalInformationUseCase: DirectPaymentPersonalInformationUseCase
) : ViewModel() {

    /**
     * Single-shot events emitted while submitting a deal, exposed through [submitDealEvents].
     */
    private val _submitDealEvents = SingleLiveEvent<SubmitDealEvent>()
    public val submitDealEvents: LiveData<SubmitDealEvent>
        get() = _submitDealEvents

    /**
     * Success carries the amounts already passed through orZero, so a missing shipping cost or fee
     * reaches the UI as zero. The error objects are chosen from the failure type in createDeal and
     * createOrder.
     */
    public sealed class SubmitDealEvent {
        public data class Success(
            val orderId: UUID,
            val paymentAd: DalbeViaAd,
            val shippingCost: Price,
            val fees: Price
        ) : SubmitDealEvent()

        object MissingSubmitDeal : SubmitDealEvent()

        object SubmitDealBadRequest : SubmitDealEvent()
        object SubmitDealConflict : SubmitDealEvent()
        object SubmitDealDropOffPointFull : SubmitDealEvent()
        object SubmitDealEscrowAccountMissing : SubmitDealEvent()
        object ShowTransactions : SubmitDealEvent()
        object Dismiss : SubmitDealEvent()
    }

    /**
     * Single-shot events emitted while refusing a deal, exposed through [refuseDealEvents].
     */
    protected val _refuseDealEvents = SingleLiveEvent<RefuseDealEvent>()
    public val refuseDealEvents: LiveData<RefuseDealEvent>
        get() = _refuseDealEvents

    public sealed class RefuseDealEvent {
        object Success : RefuseDealEvent()
        object Failure : RefuseDealEvent()
        data class NavigateToPromiseRefusal(val deal: P2PDeal) : RefuseDealEvent()
    }

    /**
     * Whether the deal can be created: [CanCreateDealState.Allowed], [CanCreateDealState.Denied]
     * or [CanCreateDealState.Error].
     */
    protected val _canCreateDealState = MutableLiveData<CanCreateDealState>()
    public val canCreateDealState: LiveData<CanCreateDealState>
        get() = _canCreateDealState

    public open var isFaceToFaceEnabled: Boolean = false

    /**
     * Only onFeesSuccessfullyRetrieved sets these, from the latest fetched summary, so they stay
     * null until a summary fetch reaches that step.
     */
    protected var shippingCost: Price? = null
        private set
    protected var fees: Price? = null
        private set

    /**
     * Set to true when a summary fetch succeeds and back to false when it fails. It gates the
     * submit button, and onDealSubmitted throws while it is false.
     */
    @VisibleForTesting
    var hasSuccessfullyRetrievedFees: Boolean = false

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var p2pUser: DalbeViaUser = directPaymentPersonalInformationUseCase.getUser()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var _directPaymentAd: DalbeViaAd? = null
    /**
     * Reading this before _directPaymentAd is set throws IllegalArgumentException from
     * requireNotNull.
     */
    protected val directPaymentAd: DalbeViaAd
        get() = requireNotNull(_directPaymentAd)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var deliveryAddress: DeliveryAddress? = null

    /**
     * When non-null, onDealSubmitted creates an order with this id instead of a deal.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var purchaseId: Int? = null

    protected var adSummary: DalbeViaAdSummary? = null

    /**
     * Resolved once, on first access, which happens during the first summary fetch.
     */
    private val user: User by lazy { getUserUseCase.invoke() }

    /**
     * The state of canCreateDeal.
     */
    public sealed class CanCreateDealState : Parcelable {

        @Parcelize
        public data class Allowed(
            val ad: DalbeViaAd,
            val adSummary: DalbeViaAdSummary,
            val p2pUser: DalbeViaUser
        ) : CanCreateDealState()

        @Parcelize
        @Suppress("UnusedPrivateClass")
        public data class Denied(
            val ad: DalbeViaAd
        ) : CanCreateDealState()

        @Parcelize
        public object Error : CanCreateDealState()
    }

    /**
     * Whether the submit button is enabled.
     */
    protected val _submitDealButtonState = MutableLiveData<Boolean>()
    public val submitDealButtonState: LiveData<Boolean>
        get() = _submitDealButtonState

    private val disposables = CompositeDisposable()

    public fun onViewReady(savedInstanceState: Bundle?) {
        // A missing Bundle or a missing key gives null here, which starts a fresh check below.
        val canCreateDealState = savedInstanceState?.getParcelable(CAN_CREATE_DEAL_STATE_KEY) as CanCreateDealState?
        val buttonState = savedInstanceState?.getBoolean(SUBMIT_DEAL_BUTTON_STATE_KEY) ?: false
        deliveryAddress = savedInstanceState?.getParcelable(DELIVERY_ADDRESS_KEY)
        _directPaymentAd = savedInstanceState?.getParcelable(DIRECT_PAYMENT_AD)
        adSummary = savedInstanceState?.getParcelable(AD_SUMMARY_KEY)
        hasSuccessfullyRetrievedFees = savedInstanceState?.getBoolean(HAS_SUCCESSFULLY_RETRIEVED_FEES_KEY) ?: false
        // The containsKey check keeps a missing key as null. getInt would otherwise return 0, and
        // a non-null purchaseId would send submission down the order path.
        purchaseId = savedInstanceState?.takeIf { it.containsKey(PURCHASE_ID_KEY) }?.getInt(PURCHASE_ID_KEY)

        _submitDealButtonState.value = buttonState

        // A fresh screen runs the subclass check, while a restored state is published again
        // without fetching anything.
        if (canCreateDealState == null) {
            checkCanCreateDeal()
        } else {
            _canCreateDealState.value = canCreateDealState
        }
    }

    public abstract fun checkCanCreateDeal()

    protected suspend fun fetchDirectPaymentAdSummaryInfo(
        dalbeViaAd: DalbeViaAd
    ) {
        try {
            val fetchedAdSummary = getAdSummaryUseCase.invoke(
                ad = dalbeViaAd,
                isSellerProUser = user.isLogged()
            ).await()

            // This must be read before adSummary is overwritten. After a state restore, adSummary
            // is already non-null, so a retry does not open the shipping type choice again.
            val isFirstFetch = adSummary == null
            adSummary = fetchedAdSummary

            if (fetchedAdSummary.canChangeShippingType && isFirstFetch) {
                onChangeShippingTypeClicked()
            }

            // This uses directPaymentAd, so a null _directPaymentAd throws here and ends in the
            // catch below.
            _canCreateDealState.value = CanCreateDealState.Allowed(
                directPaymentAd,
                fetchedAdSummary,
                p2pUser
            )

            onFeesSuccessfullyRetrieved(directPaymentAd, fetchedAdSummary)
        } catch (exception: Exception) {
            _canCreateDealState.value = CanCreateDealState.Error
            hasSuccessfullyRetrievedFees = false
        }
    }

    public abstract fun onChangeShippingTypeClicked()

    public fun onShippingTypeSelected(shippingType: ShippingType) {
        // Picking the current shipping type changes nothing, so the entered address is kept.
        if (shippingType.id == directPaymentAd.shippingType) return
        // A different shipping type discards the old address, so the form needs a new one before
        // submission.
        deliveryAddress = null

        // Requires a summary from an earlier successful fetch or restore, otherwise this throws.
        adSummary = requireNotNull(this.adSummary).copy(
            selectedShippingType = shippingType
        )

        _directPaymentAd = directPaymentAd.copy(
            shippingType = shippingType.id
        )

        // Face to face enables submission at once because no address is needed. Any other type
        // disables the button until onDeliveryAddressChanged recomputes it.
        _submitDealButtonState.value = shippingType.id == "face_to_face"

        _canCreateDealState.value = CanCreateDealState.Allowed(
            ad = directPaymentAd,
            adSummary = requireNotNull(adSummary),
            p2pUser = p2pUser
        )
    }

    public fun onRetryClicked() {
        checkCanCreateDeal()
    }

    public abstract fun onRefuseClicked()

    public abstract fun generateDeal(): T

    /**
     * Submitting before a summary fetch has succeeded throws instead of sending a deal without
     * amounts.
     */
    public fun onDealSubmitted() {
        if (!hasSuccessfullyRetrievedFees) {
            throw IllegalArgumentException(
                "Shipping price was not received while creating direct deal"
            )
        }

        val deal = generateDeal()
        // The request runs in viewModelScope, so the tracking call below happens right after
        // launch, before the result is known.
        viewModelScope.launch {
            if (purchaseId != null) {
                createOrder(deal)
            } else {
                createDeal(deal)
            }
        }
        tracker.trackFormSent(
            ad = directPaymentAd,
            shippingAmount = shippingCost.orZero(),
            fees = fees
        )
    }

    private suspend fun createDeal(deal: T) {
        try {
            // await suspends until the Rx source emits the new order id, and throws if it fails.
            val orderId = createDealUseCase.invoke(deal).await()

            // Success is set with value on the main dispatcher, while the failure branches use
            // postValue.
            this._submitDealEvents.value =
                SubmitDealEvent.Success(
                    orderId = orderId,
                    paymentAd = directPaymentAd,
                    shippingCost = shippingCost.orZero(),
                    fees = fees.orZero()
                )
        } catch (throwable: Throwable) {
            // Only the missing-id case and the fallback case are tracked as payment errors.
            // Conflict, full drop-off point and missing escrow account only emit their own event.
            when (throwable) {
                is DirectPaymentException.MissingDirectPaymentIdException -> {
                    tracker.trackPaymentError(
                        ad = directPaymentAd,
                        shippingAmount = shippingCost.orZero(),
                        fees = fees
                    )

                    this._submitDealEvents.postValue(
                        SubmitDealEvent.MissingSubmitDeal
                    )
                }

                is DirectPaymentException.DirectPaymentConflictException -> {
                    this._submitDealEvents.postValue(
                        SubmitDealEvent.SubmitDealConflict
                    )
                }

                is DirectPaymentException.DirectPaymentDropOffPointFullException -> {
                    this._submitDealEvents.postValue(
                        SubmitDealEvent.SubmitDealDropOffPointFull
                    )
                }

                is DirectPaymentException.DirectPaymentEscrowAccountMissingException -> {
                    this._submitDealEvents.postValue(
                        SubmitDealEvent.SubmitDealEscrowAccountMissing
                    )
                }

                else -> {
                    tracker.trackPaymentError(
                        ad = directPaymentAd,
                        shippingAmount = shippingCost.orZero(),
                        fees = fees
                    )

                    this._submitDealEvents.postValue(
                        SubmitDealEvent.SubmitDealBadRequest
                    )
                }
            }
        }
    }

    private suspend fun createOrder(deal: T) {
        try {
            // This use case reports business failures as ResultOf.Failure instead of throwing. A
            // null purchaseId makes requireNotNull throw, which the outer catch turns into a bad
            // request, and the deal's delivery address is converted only when present.
            val result = createOrderUseCase.invoke(
                adId = deal.adId,
                orderRequest = Order(
                    purchaseId = requireNotNull(purchaseId),
                    firstName = deal.firstName,
                    lastName = deal.lastName,
                    shippingType = deal.shippingType,
                    deliveryAddress = deal.deliveryAddress?.mapToOrderDeliveryAddress()
                )
            )

            when (result) {
                is ResultOf.Success<UUID> -> {
                    _submitDealEvents.postValue(
                        SubmitDealEvent.Success(
                            orderId = result.value,
                            paymentAd = directPaymentAd,
                            shippingCost = shippingCost.orZero(),
                            fees = fees.orZero()
                        )
                    )
                }

                is ResultOf.Failure<OrderException> -> when (result.value) {
                    // An existing order is shown as the same conflict event used for deal
                    // creation.
                    OrderException.OrderAlreadyExists ->
                        _submitDealEvents.postValue(
                            SubmitDealEvent.SubmitDealConflict
                        )

                    OrderException.TechnicalException ->
                        _submitDealEvents.postValue(
                            SubmitDealEvent.SubmitDealBadRequest
                        )
                }.exhaustive
            }
        } catch (throwable: Throwable) {
            // Thrown exceptions, as opposed to Failure results, are tracked and reported as a bad
            // request.
            tracker.trackPaymentError(
                ad = directPaymentAd,
                shippingAmount = shippingCost.orZero(),
                fees = fees
            )

            this._submitDealEvents.postValue(
                SubmitDealEvent.SubmitDealBadRequest
            )
        }
    }

    private fun onFeesSuccessfullyRetrieved(
        ad: DalbeViaAd,
        adSummary: DalbeViaAdSummary
    ) {
        // The flag is set before the price check below, so a null price still leaves it true until
        // the caller's catch clears it.
        hasSuccessfullyRetrievedFees = true
        // Taken from the shipping type currently selected in the summary, and fees from its
        // veldeDex value.
        shippingCost = adSummary.selectedShippingType.price
        fees = adSummary.veldeDex

        tracker.trackFormLoad(
            ad = ad,
            shippingAmount = requireNotNull(shippingCost),
            fees = fees
        )
    }

    public fun onDeliveryAddressChanged(deliveryAddress: DeliveryAddress?) {
        this.deliveryAddress = deliveryAddress
        // The button is enabled only when the user's information is valid, an address is set and
        // fees were retrieved. For example, a valid name and an address still give false after a
        // failed fetch.
        _submitDealButtonState.postValue(checkFormCompletion() && hasSuccessfullyRetrievedFees)
    }

    public fun onPersonalInformationCompleted(
        firstName: String,
        lastName: String
    ) {
        updatePersonalInformation(firstName, lastName)
        _submitDealButtonState.postValue(checkFormCompletion() && hasSuccessfullyRetrievedFees)
    }

    /**
     * Stores the names without recomputing the button, unlike onPersonalInformationCompleted.
     */
    public fun onPersonalInformationChanged(
        firstName: String,
        lastName: String
    ) {
        updatePersonalInformation(firstName, lastName)
    }

    public fun onPersonalInformationNotCompleted() {
        _submitDealButtonState.postValue(checkFormCompletion() && hasSuccessfullyRetrievedFees)
    }

    private fun updatePersonalInformation(
        firstName: String,
        lastName: String
    ) {
        p2pUser = p2pUser.copy(
            firstName = firstName,
            lastName = lastName
        )
    }

    private fun checkFormCompletion(): Boolean {
        // The address is required even for face to face, so these form callbacks keep the button
        // off until an address is given, whatever onShippingTypeSelected set.
        return p2pUser.hasValidInformation && deliveryAddress != null
    }

    /**
     * Only non-null values are written, and onViewReady reads a missing key back as null or false.
     */
    public fun onSaveInstanceState(outState: Bundle) {
        _canCreateDealState.value?.let {
            outState.putParcelable(CAN_CREATE_DEAL_STATE_KEY, it)
        }
        _submitDealButtonState.value?.let {
            outState.putBoolean(SUBMIT_DEAL_BUTTON_STATE_KEY, it)
        }
        deliveryAddress?.let {
            outState.putParcelable(DELIVERY_ADDRESS_KEY, it)
        }
        _directPaymentAd?.let {
            outState.putParcelable(DIRECT_PAYMENT_AD, it)
        }
        adSummary?.let {
            outState.putParcelable(AD_SUMMARY_KEY, it)
        }
        // Always written, so a restore brings back both true and false exactly.
        outState.putBoolean(HAS_SUCCESSFULLY_RETRIEVED_FEES_KEY, hasSuccessfullyRetrievedFees)
        purchaseId?.let {
            outState.putInt(PURCHASE_ID_KEY, it)
        }
    }

    public fun onMyTransactionsClicked() {
        // Set with value, so this must be called on the main thread.
        _submitDealEvents.value = SubmitDealEvent.ShowTransactions
    }

    public fun onPaymentConfirmationDismissed() {
        _submitDealEvents.value = SubmitDealEvent.Dismiss
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    @VisibleForTesting
    @Suppress("ConstPropertyName")
    public companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onViewReady. Changing one breaks restoring
         * state that was saved under the old key.
         */
        public const val CAN_CREATE_DEAL_STATE_KEY: String = "can_create_deal_state_key"
        public const val SUBMIT_DEAL_BUTTON_STATE_KEY: String = "submit_deal_button_state_key"
        public const val DIRECT_PAYMENT_AD: String = "direct_payment_ad_key"
        public const val DELIVERY_ADDRESS_KEY: String = "delivery_address_key"
        public const val PURCHASE_ID_KEY: String = "purchase_id_key"
        public const val AD_SUMMARY_KEY: String = "ad_summary_key"
        public const val HAS_SUCCESSFULLY_RETRIEVED_FEES_KEY: String =
            "has_successfully_retrieved_fees_key"
    }
}
