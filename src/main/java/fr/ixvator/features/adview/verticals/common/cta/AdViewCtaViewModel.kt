/*
 * Picks the single call-to-action shown on an ad screen and handles taps on it. The init block
 * checks the ad once and publishes one AdViewCtaState through state. Each click handler then
 * follows the same steps. It sends tracking, records a contact event in a coroutine on
 * viewModelScope, and emits an AdViewCtaEvent through event that either opens the flow or routes
 * to login first. The user is fetched on first use and cached, and the nested Factory passes the
 * injected dependencies into the constructor.
 */
package fr.ixvator.features.adview.verticals.common.cta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.ad.isDonation
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.tracking.AdViewTracker
import fr.ixvator.features.adview.tracking.p2pvehicle.Event
import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker
import fr.ixvator.features.adview.usecases.AdViewVerticalsUseCase
import fr.ixvator.features.adview.verticals.AdViewVerticals
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.BuyerOfferEvent
import fr.ixvator.usecases.galvero.entities.DirectPurchaseEvent
import fr.ixvator.usecases.galvero.entities.CyvaZaEvent
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AdViewCtaViewModel(
    private val ad: Ad,
    private val tracker: AdViewTracker,
    private val p2pVehicleTracker: P2PVehicleTracker,
    checkUserAdUseCase: CheckUserAdUseCase,
    isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
    isEligibleToDirectPaymentUseCase: IsEligibleToDirectPaymentUseCase,
    daltaDorAdUseCase: DaltaDorAdUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val contactEventUseCase: AddContactEventUseCase,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequestModel: SearchRequestModel?,
) : ViewModel() {
    /**
     * Kotlin lazy calls getUserUseCase only on the first read of user. Later clicks reuse that
     * same User object.
     */
    private val userLazy = lazy { getUserUseCase() }
    /**
     * Only this class writes the mutable holders. The view reads them through the LiveData getters
     * below.
     */
    private val _state = MutableLiveData<AdViewCtaState>()
    val state: LiveData<AdViewCtaState> get() = _state
    private val _event = SingleLiveEvent<AdViewCtaEvent>()
    val event: LiveData<AdViewCtaEvent> get() = _event

    init {
        val isOwnedByUser = checkUserAdUseCase.isUserAd(ad.storeId)
        val isDonation = ad.parameters.isDonation()
        val transactionStatus = ad.getTransactionStatus()
        // Branches are tested in order and the first match wins. Inactive or own ads get None
        // before any eligibility check runs. Buyer offer outranks direct payment, which outranks
        // vehicle secured payment. For example, an active ad not owned by the user that passes
        // both the buyer-offer and direct-payment checks ends up in BuyerOffer.
        _state.value = when {
            ad.status != AdStatus.Active -> AdViewCtaState.None
            isOwnedByUser -> AdViewCtaState.None
            isEligibleToP2PUseCase.isEligibleToBuyerOffer(ad) -> {
                AdViewCtaState.BuyerOffer(
                    isDonation = isDonation,
                    adTransactionStatus = transactionStatus,
                )
            }
            // All three conditions must hold. The && operator stops at the first false one, so the
            // later eligibility checks run only for the Bdc vertical.
            AdViewVerticalsUseCase()(ad) is AdViewVerticals.Bdc &&
                isEligibleToDirectPaymentUseCase(ad) &&
                isEligibleToP2PUseCase.isDirectPaymentEnableForPro(ad) -> {
                // deliveryToggleActivated is fixed to true whenever this branch is chosen.
                AdViewCtaState.DirectPayment(
                    isDonation = isDonation,
                    adTransactionStatus = transactionStatus,
                    deliveryToggleActivated = true,
                )
            }

            // Reached only when neither buyer offer nor direct payment applied; otherwise the ad
            // falls through to None.
            daltaDorAdUseCase.hasVehicleSecuredPayment(ad) -> {
                AdViewCtaState.P2PVehicle(
                    isDonation = isDonation,
                    adTransactionStatus = transactionStatus,
                    buttonText = fr.ixvator.features.adview.R.string.adview_cta_p2p_vehicle_secured_payment,
                )
            }
            else -> AdViewCtaState.None
        }
    }

    /**
     * Tracking runs synchronously before anything else. The contact event is launched without
     * waiting for it, so the navigation event below is set regardless of how that call ends. This
     * requires ad.id to be non-null, because the !! throws otherwise.
     */
    fun onDirectPaymentClicked() {
        tracker.trackDirectPaymentAdViewClicked(ad, searchRequestModel)
        viewModelScope.launch {
            contactEventUseCase.invoke(
                DirectPurchaseEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = (adReferrerInfo?.id),
                    referrerType = (adReferrerInfo?.type?.trackingValue),
                ),
            )
        }
        // A logged-out user gets a Login event that carries the caller and the ad, so the login
        // flow knows which action started it.
        if (user.isLogged) {
            _event.value = AdViewCtaEvent.DirectPayment(ad)
        } else {
            _event.value = AdViewCtaEvent.Login(LoginCaller.DIRECT_PAYMENT, ad)
        }
    }

    /**
     * Uses the same steps as direct payment, but with buyer-offer tracking, a BuyerOfferEvent and
     * the BUYER_OFFER login caller.
     */
    fun onBuyerOfferClicked() {
        tracker.trackBuyerOfferAdViewClicked(ad, searchRequestModel)
        viewModelScope.launch {
            contactEventUseCase.invoke(
                BuyerOfferEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = (adReferrerInfo?.id),
                    referrerType = (adReferrerInfo?.type?.trackingValue),
                ),
            )
        }
        if (user.isLogged) {
            _event.value = AdViewCtaEvent.BuyerOffer(ad)
        } else {
            _event.value = AdViewCtaEvent.Login(LoginCaller.BUYER_OFFER, ad)
        }
    }

    /**
     * Tracks through the P2P vehicle tracker instead of AdViewTracker. Otherwise it follows the
     * same record-then-emit steps as the other handlers.
     */
    fun onP2PVehicleClicked() {
        p2pVehicleTracker.send(
            event = Event.SECURE_PAYMENT_CLICK,
            ad = ad,
        )
        viewModelScope.launch {
            contactEventUseCase.invoke(
                CyvaZaEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = (adReferrerInfo?.id),
                    referrerType = (adReferrerInfo?.type?.trackingValue),
                ),
            )
        }
        // The when-style if yields one event, either opening the vehicle flow or asking for login
        // with VEHICLE_AGREEMENT.
        _event.value = if (user.isLogged) {
            AdViewCtaEvent.P2PVehicle(ad)
        } else {
            AdViewCtaEvent.Login(LoginCaller.VEHICLE_AGREEMENT, ad)
        }
    }

    /**
     * Each read goes through userLazy, so the first click is what triggers the user lookup.
     */
    private val user: User
        get() = userLazy.value

    /**
     * Holds the injected dependencies and builds a new AdViewCtaViewModel on every create call.
     * adReferrerInfo defaults to null when not supplied.
     */
    class Factory @Inject constructor(
        private val ad: Ad,
        private val adViewTracker: AdViewTracker,
        private val p2pVehicleTracker: P2PVehicleTracker,
        private val checkUserAdUseCase: CheckUserAdUseCase,
        private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase,
        private val isEligibleToDirectPaymentUseCase: IsEligibleToDirectPaymentUseCase,
        private val daltaDorAdUseCase: DaltaDorAdUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val contactEventUseCase: AddContactEventUseCase,
        private var adReferrerInfo: AdReferrerInfo? = null,
        private val searchRequestModel: SearchRequestModel?,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is never checked, so whatever class is requested receives an
         * AdViewCtaViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast as the modelClass is automatically given in value.
            return AdViewCtaViewModel(
                ad = ad,
                tracker = adViewTracker,
                p2pVehicleTracker = p2pVehicleTracker,
                checkUserAdUseCase = checkUserAdUseCase,
                isEligibleToP2PUseCase = isEligibleToP2PUseCase,
                isEligibleToDirectPaymentUseCase = isEligibleToDirectPaymentUseCase,
                daltaDorAdUseCase = daltaDorAdUseCase,
                getUserUseCase = getUserUseCase,
                contactEventUseCase = contactEventUseCase,
                adReferrerInfo = adReferrerInfo,
                searchRequestModel = searchRequestModel,
            ) as T
        }
    }
}
