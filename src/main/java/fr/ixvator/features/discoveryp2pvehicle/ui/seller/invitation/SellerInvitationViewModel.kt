package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

@HiltViewModel
internal class SellerInvitationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    tracker: P2PVehicleTracker,
) : ViewModel() {

    /**
     * Retrieves the summary of a recent vehicle deposit.
     *
     * This function fetches the [Spotlight] object from the [SavedStateHandle].
     *
     * @return The [Spotlight] object containing the recent vehicle deposit summary.
     * @throws IllegalArgumentException if the required value is not found in the handle.
     */
    private fun getSummary(): Spotlight {
        // This throws when the fragment was not built through newInstance, so the ViewModel cannot
        // be created without the deposit argument.
        return handle.get<Spotlight>(SellerInvitationFragment.ARG_RECENT_VEHICLE_DEPOSIT)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    // Send loading view of Seller Invitation event with the price and list id of the summary
    init {
        // The event is sent once per ViewModel instance, so configuration changes that keep the
        // ViewModel do not send it again.
        tracker.send(
            type = P2PVehicleTrackingEvent.HOMEPAGE_SELLER_WIDGET_INVITATION_LOAD,
            sellPrice = getSummary().price,
            listId = getSummary().listId
        )
    }
}
