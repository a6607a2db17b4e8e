/*
 * Declares how to build the dialog that confirms a vehicle is unavailable, with the same factory
 * signature as the availability navigator; its companion holds the tag and the two argument keys
 * the implementation writes.
 */
package fr.ixvator.features.vehicleavailability

import androidx.fragment.app.DialogFragment
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

public interface ConfirmVehicleUnavailabilityNavigator {

    public fun newInstance(
        agreement: Agreement?,
        agreementId: String,
        from: P2PVehicleEntryPoint,
    ): DialogFragment

    public companion object {

        public const val TAG: String = "ConfirmVehicleUnavailabilityFragment"
        /**
         * Same text as the availability navigator's id key.
         */
        internal const val AGREEMENT_ID_KEY: String = "extra:agreement_id"
        internal const val FROM_KEY: String = "extra:from"
    }
}
