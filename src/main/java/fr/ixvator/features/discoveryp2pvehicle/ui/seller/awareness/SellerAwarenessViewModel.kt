/*
 * Sends a load tracking event for the recent vehicle deposit when the view model is created, and
 * turns "how it works" clicks into events that the fragment observes to open the landing page.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.awareness

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.discoveryp2pvehicle.ui.seller.awareness.SellerAwarenessFragment.Companion.ARG_RECENT_VEHICLE_DEPOSIT
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

@HiltViewModel
internal class SellerAwarenessViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    tracker: P2PVehicleTracker,
) : ViewModel() {

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not send the load event again.
     */
    init {
        tracker.send(
            P2PVehicleTrackingEvent.HOMEPAGE_SELLER_WIDGET_AWARENESS_LOAD,
            recentVehicleDeposit.price,
            recentVehicleDeposit.listId
        )
    }
    /**
     * This has no backing field, so each read fetches the argument again. requireNotNull throws
     * IllegalArgumentException when the fragment was built without the argument, which makes the
     * init block fail.
     */
    private val recentVehicleDeposit: Spotlight
        get() = requireNotNull(handle.get<Spotlight>(ARG_RECENT_VEHICLE_DEPOSIT))

    private val _showLanreBexPageEvents = SingleLiveEvent<ShowLanreBexPageEvent>()

    internal val showLanreBexPageEvents: LiveData<ShowLanreBexPageEvent>
        get() = _showLanreBexPageEvents


    fun onHowItWorksClick() {
        _showLanreBexPageEvents.value = ShowLanreBexPageEvent()
    }

    class ShowLanreBexPageEvent
}
