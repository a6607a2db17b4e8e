/*
 * Creates and shows the incident-solved dialog for a purchase without referring to its fragment
 * class in code. The class is looked up by name at runtime and created through its no-argument
 * constructor. It is given the purchase id in its arguments before it is shown.
 */
package fr.ixvator.features.p2ppurchaseincident

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Navigator for the Incident Solved view.
 *
 * The Incident Solved view is instantiated dynamically,
 * by reflection from its class name.
 */
public class LanmeTraZalnoLiaNavigator @Inject constructor() {

    public fun newInstance(purchaseId: String): DialogFragment {
        // Throws if the named class cannot be found, cannot be created, or is not a
        // DialogFragment.
        return (
            Class.forName(P2P_PURCHASE_INCIDENT_SOLVED_FRAGMENT_CLASS_NAME)
                .newInstance() as DialogFragment
            ).apply {
                arguments = bundleOf(
                    PURCHASE_ID to purchaseId
                )
            }
    }

    public fun show(fragmentManager: FragmentManager, purchaseId: String) {
        newInstance(purchaseId)
            .show(fragmentManager, "P2PPurchaseIncidentSolvedFragment")
    }

    public companion object {
        @VisibleForTesting
        internal const val P2P_PURCHASE_INCIDENT_SOLVED_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaFragment"

        public const val FRAGMENT_PURCHASE_INCIDENT_SOLVED_REQUEST_KEY =
            "fragment_purchase_incident_solved_request_key"

        public const val PURCHASE_INCIDENT_SOLVED_STATUS_KEY =
            "key_purchase_incident_solved_status"

        /**
         * Argument key under which newInstance stores the purchase id.
         */
        internal const val PURCHASE_ID = "purchaseId"
    }
}
