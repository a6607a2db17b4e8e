/*
 * Builds the availability confirmation dialog as a fresh ConfirmVehicleAvailabilityFragment whose
 * arguments bundle carries the agreement id, the optional agreement and the entry point under the
 * interface's keys, for the fragment to read back after creation or recreation.
 */
package fr.ixvator.features.vehicleavailability.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

internal class ConfirmVehicleAvailabilityNavigatorImpl
@Inject
constructor() : ConfirmVehicleAvailabilityNavigator {

    override fun newInstance(
        agreement: Agreement?,
        agreementId: String,
        from: P2PVehicleEntryPoint,
    ): DialogFragment = ConfirmVehicleAvailabilityFragment().apply {
        // Arguments go through a bundle, not constructor parameters, so the fragment system can
        // restore them; bundleOf stores a null agreement as null and throws
        // IllegalArgumentException for a value type a Bundle cannot hold.
        arguments = bundleOf(
            ConfirmVehicleAvailabilityNavigator.AGREEMENT_ID_KEY to agreementId,
            ConfirmVehicleAvailabilityNavigator.AGREEMENT_KEY to agreement,
            ConfirmVehicleAvailabilityNavigator.FROM_KEY to from
        )
    }
}
