/*
 * Builds the unavailability confirmation dialog by creating a new
 * ConfirmVehicleUnavailabilityFragment and attaching an arguments bundle with the agreement id and
 * the entry point, under keys shared through the interface's companion so the fragment reads the
 * same names.
 */
package fr.ixvator.features.vehicleavailability.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

internal class ConfirmVehicleUnavailabilityNavigatorImpl
@Inject
constructor() : ConfirmVehicleUnavailabilityNavigator {

    override fun newInstance(
        agreement: Agreement?,
        agreementId: String,
        from: P2PVehicleEntryPoint,
    ): DialogFragment = ConfirmVehicleUnavailabilityFragment().apply {
        // Set inside apply before the fragment is returned, so the arguments exist before any
        // caller shows it.
        arguments = bundleOf(
            ConfirmVehicleUnavailabilityNavigator.AGREEMENT_ID_KEY to agreementId,
            ConfirmVehicleUnavailabilityNavigator.FROM_KEY to from
        )
    }
}
