/*
 * Declares how to build the dialog that confirms a vehicle is available. An implementation returns
 * a DialogFragment for an optional agreement, its id and an entry point, and the companion holds
 * the tag plus the argument keys that implementation writes.
 */
package fr.ixvator.features.vehicleavailability

import androidx.fragment.app.DialogFragment
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

public interface ConfirmVehicleAvailabilityNavigator {

    public fun newInstance(
        agreement: Agreement?,
        agreementId: String,
        from: P2PVehicleEntryPoint,
    ): DialogFragment

    public companion object {

        public const val TAG: String = "ConfirmVehicleAvailabilityFragment"
        public const val FROM_VALUE_MAIL: String = "mail"
        /**
         * Internal keys, so only this module writes and reads them; the agreement entry may hold
         * null.
         */
        internal const val AGREEMENT_KEY: String = "extra:agreement"
        internal const val AGREEMENT_ID_KEY: String = "extra:agreement_id"
        internal const val FROM_KEY: String = "extra:from"
    }
}
