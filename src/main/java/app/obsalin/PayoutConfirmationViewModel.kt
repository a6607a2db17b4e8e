/*
 * Backs the payout confirmation screen. It reads the agreement, ad info and home-page flag from
 * saved state, exposes the seller price as state, and sends one tracking event when created.
 * Events sent on its channel are consumed by the fragment's resumed-lifecycle collector.
 */
package app.obsalin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.funnel.PayoutConfirmationLoad
import app.analytics.funnel.PayoutConfirmationModalFromHPLoad
import app.ads.tracking.TrackingHolder
import app.vehicle.tracking.VehicleTrackingTracker
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class PayoutConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val helper: TrackingHolder,
    private val tracker: VehicleTrackingTracker
) : ViewModel() {
    /**
     * This is a rendezvous channel: a send suspends until a collector receives, so events wait
     * while the fragment is not resumed.
     */
    val events: Channel<KycEvent> = Channel()
    val state = MutableStateFlow(getAgreement().sellerPrice)

    init {
        val entryPoint = P2PVehicleEntryPoint.MESSAGING
        // Both extras are required. A missing flag or missing ad info throws
        // IllegalArgumentException while the view model is being constructed.
        val page = if (requireNotNull(savedStateHandle.get<Boolean>("extra:is_from_homepage"))) {
            PayoutConfirmationModalFromHPLoad()
        } else {
            PayoutConfirmationLoad()
        }
        val adInfo = requireNotNull(savedStateHandle.get<VehicleAdInfo>("extra:ad_info"))
        tracker.trackAgreement(page, entryPoint, adInfo, getAgreement())
    }

    private fun getAgreement(): Agreement {
        return requireNotNull(
            savedStateHandle.get("extra:agreement")
        )
    }
}
