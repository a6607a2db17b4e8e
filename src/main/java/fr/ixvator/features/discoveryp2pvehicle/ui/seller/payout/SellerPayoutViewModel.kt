/*
 * Holds the payout widget's logic. On creation it sends a tracking event with the spotlight's
 * price and list id. On each click it emits an event carrying the spotlight's agreement id for the
 * fragment to act on.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

@HiltViewModel
internal class SellerPayoutViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    tracker: P2PVehicleTracker
) : ViewModel() {

    /**
     * The spotlight is read again from saved state on every access. requireNotNull throws if the
     * argument is missing, so the init block fails when the view model is built.
     */
    private val spotlight: Spotlight
        get() = requireNotNull(handle.get<Spotlight>(SellerPayoutFragment.ARG_SPOTLIGHT))
    /**
     * The mutable event stays private and is exposed read-only as showPayoutFundsEvents.
     */
    private val _showPayoutFundsEvents = SingleLiveEvent<ShowPayoutFundsEvent>()
    val showPayoutFundsEvents: LiveData<ShowPayoutFundsEvent> = _showPayoutFundsEvents

    init {
        tracker.send(
            event = P2PVehicleTrackingEvent.HOMEPAGE_SELLER_WIDGET_PAYOUT_LOAD,
            rate = spotlight.price,
            listId = spotlight.listId
        )
    }

    fun onPayoutClick() {
        // Throws if the spotlight has no agreement id. Setting value directly means this must run
        // on the main thread.
        _showPayoutFundsEvents.value = ShowPayoutFundsEvent(requireNotNull(spotlight.agreementId))
    }

    internal data class ShowPayoutFundsEvent(val agreementId: String)
}
