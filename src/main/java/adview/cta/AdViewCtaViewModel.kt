/*
 * Starts the call-to-action flow for the ad held in the dynamic store. It first sends a tracking
 * call with a secure payment click and the ADVIEW entry point. It then launches a coroutine that
 * passes a CyvaZaEvent to referrerStore. Last, it emits a one-shot CtaState on ctaEvents.
 * ctaLiveData holds the separate UI state that updateCtaState sets.
 */
package adview.cta

import ad.eligibility.AdEligibilityChecker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.analytics.funnel.SecurePaymentClick
import app.auth.token.AccessTokenPresenceProvider
import app.contract.CallbackMarker
import app.livedata.SingleEventLiveData
import app.suspend2.ActionInvoker
import app.vehicle.tracking.VehicleTrackingTracker
import events.CyvaZaEvent
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.launch
import usecase.GetUserUseCase

public class AdViewCtaViewModel(
    val adViewDynamicStore: CallbackMarker,
    val referrerStore: ActionInvoker,
    val adInfoStore: AdFormCoordinator,
    val vehicleCheck: AdEligibilityChecker,
    val trackingSender: VehicleTrackingTracker,
    val getUser: GetUserUseCase,
    val isProProvider: AccessTokenPresenceProvider,
) : ViewModel() {

    /**
     * Keeps the latest UI state for observers; updateCtaState sets it to CtaLoading or
     * P2pVehicleSecurePayment.
     */
    public val ctaLiveData: MutableLiveData<CtaUiState> = MutableLiveData()
    /**
     * One-shot state read by CtaFragmentCallback's non-zero kind: CtaAd opens the payment fragment
     * and CtaHidden opens login.
     */
    public val ctaEvents: SingleEventLiveData<CtaState> = SingleEventLiveData()

    public fun startCtaFlow() {
        val secureClickEvent = SecurePaymentClick()
        // Throws ClassCastException if the injected marker is not an AdViewDynamicStoreHolder.
        val store = adViewDynamicStore as AdViewDynamicStoreHolder
        val ad = store.getAd()
        val entryPoint = P2PVehicleEntryPoint.ADVIEW
        trackingSender.trackAdView(
            secureClickEvent,
            entryPoint,
            ad
        )

        viewModelScope.launch {
            // Runs asynchronously, so ctaEvents below may be set before this finishes. The adId!!
            // check throws inside the coroutine when the ad has no id, and a missing referrer
            // sends null id and type.
            referrerStore.execute(
                CyvaZaEvent(
                    store.getAd().adId!!,
                    getUser().id,
                    store.referrerInfo?.id,
                    store.referrerInfo?.type?.trackingValue
                )
            )
        }

        // CtaAd is chosen when isProProvider.get() returns true, and CtaHidden otherwise.
        ctaEvents.setValue(if (isProProvider.get()) CtaAd(store.getAd()) else CtaHidden)
    }
}
