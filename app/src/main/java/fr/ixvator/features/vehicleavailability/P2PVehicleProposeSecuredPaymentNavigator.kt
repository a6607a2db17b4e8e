/*
 * Declares the factory for the dialog that proposes secured payment, given a list id and an
 * encoded string that the implementation stores under the two internal keys.
 */
package fr.ixvator.features.vehicleavailability

import androidx.fragment.app.DialogFragment

public interface P2PVehicleProposeSecuredPaymentNavigator {

    public fun newInstance(listId: String, encodedData: String): DialogFragment

    public companion object {
        public const val TAG: String = "P2PVehicleProposeSecuredPaymentFragment"
        internal const val EXTRA_LIST_ID = "extra:list_id"
        internal const val EXTRA_ENCODED_DATA = "extra:encoded_data"
    }
}
