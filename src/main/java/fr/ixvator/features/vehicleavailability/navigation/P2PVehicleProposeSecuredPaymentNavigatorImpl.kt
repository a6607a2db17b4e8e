/*
 * Creates a new ProposeSecuredPaymentFragment per call and stores the list id and encoded data as
 * string arguments; the return type is inferred as the fragment class, which still satisfies the
 * interface's DialogFragment.
 */
package fr.ixvator.features.vehicleavailability.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import javax.inject.Inject

internal class P2PVehicleProposeSecuredPaymentNavigatorImpl @Inject constructor() : P2PVehicleProposeSecuredPaymentNavigator {

    override fun newInstance(listId: String, encodedData: String) = ProposeSecuredPaymentFragment().apply {
        // Unqualified keys resolve through the implemented interface's companion.
        arguments = bundleOf(
            EXTRA_LIST_ID to listId,
            EXTRA_ENCODED_DATA to encodedData
        )
    }
}
