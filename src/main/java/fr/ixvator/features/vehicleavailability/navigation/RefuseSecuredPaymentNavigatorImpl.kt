/*
 * Returns a new RefuseSecuredPaymentFragment whose arguments hold only the agreement id under the
 * interface's key; the inferred return type is the fragment class, a DialogFragment subtype as the
 * override requires.
 */
package fr.ixvator.features.vehicleavailability.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import javax.inject.Inject

internal class RefuseSecuredPaymentNavigatorImpl
@Inject
constructor() : RefuseSecuredPaymentNavigator {

    override fun newInstance(agreementId: String) =
        RefuseSecuredPaymentFragment().apply {
            // Set before returning, so the id is present before any caller shows the dialog.
            arguments = bundleOf(
                RefuseSecuredPaymentNavigator.EXTRA_AGREEMENT_ID to agreementId
            )
        }
}
