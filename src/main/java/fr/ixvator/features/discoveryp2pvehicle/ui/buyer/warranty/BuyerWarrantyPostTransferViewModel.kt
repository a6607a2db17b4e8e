/*
 * Backs the buyer warranty widget with a Spotlight taken from saved state. On creation it sends a
 * load tracking event with the spotlight's price and listId. On a tap it maps the spotlight step
 * to a warranty type and emits an event for the fragment.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.buyer.warranty

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import javax.inject.Inject

@HiltViewModel
internal class BuyerWarrantyPostTransferViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    tracker: P2PVehicleTracker
) : ViewModel() {

    /**
     * Read from the handle on every access; requireNotNull throws IllegalArgumentException if the
     * argument is absent.
     */
    private val spotlight: Spotlight
        get() = requireNotNull(handle.get<Spotlight>(BuyerWarrantyPostTransferFragment.ARG_SPOTLIGHT))

    private val _showWarrantyLandingEvent = SingleLiveEvent<ShowWarrantyLandingEvent>()
    val showWarrantyLandingEvent: LiveData<ShowWarrantyLandingEvent> = _showWarrantyLandingEvent

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not resend the event.
     */
    init {
        tracker.send(
            action = P2PVehicleTrackingEvent.HOMEPAGE_BUYER_WIDGET_WARRANTY_LOAD,
            price = spotlight.price,
            listId = spotlight.listId
        )
    }

    fun onWarrantyMyCarClick() {
        // For example, BUYER_WARRANTY_LANDING_OPTIMUM gives OPTIMUM; any other step gives null, so
        // the method returns without emitting and the tap does nothing.
        val warrantyType = when (spotlight.step) {
            Step.BUYER_WARRANTY_LANDING_MAXIMUM -> Agreement.WarrantyType.MAXIMUM
            Step.BUYER_WARRANTY_LANDING_OPTIMUM -> Agreement.WarrantyType.OPTIMUM
            else -> null
        } ?: return
        _showWarrantyLandingEvent.value = ShowWarrantyLandingEvent(warrantyType, spotlight)
    }

    data class ShowWarrantyLandingEvent(
        val warrantyType: Agreement.WarrantyType,
        val spotlight: Spotlight
    )
}
