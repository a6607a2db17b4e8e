/*
 * Builds the availability-confirmation dialog: a feature flag picks which fragment class is used,
 * and both receive the same arguments bundle.
 */
package app.feature.placeholders

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.featureflags.NewMangoPayWalletProcessFlag
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

class ConfirmAvailabilityDialogFactory {
    fun createConfirmDialog(
        agreement: Agreement?,
        agreementId: String,
        from: P2PVehicleEntryPoint
    ): DialogFragment {
        // The flag is read on each call, so one factory can return either fragment over time.
        val dialogFragment: DialogFragment = if (NewMangoPayWalletProcessFlag.isEnabled()) {
            ConfirmVehicleAvailabilityFragment()
        } else {
            ConfirmVehicleAvailabilitySuccessFragment()
        }
        // Arguments are set before the fragment is returned; agreement may be null and is stored
        // as null under its key.
        dialogFragment.setArguments(
            bundleOf(
                Pair("extra:agreement_id", agreementId),
                Pair("extra:agreement", agreement),
                Pair("extra:from", from),
            )
        )
        return dialogFragment
    }
}
