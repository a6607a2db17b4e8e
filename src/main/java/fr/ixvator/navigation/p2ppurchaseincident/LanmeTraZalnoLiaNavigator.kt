/*
 * Creates and shows the incident-solved dialog for a purchase. newInstance builds the fragment
 * named by the constant through reflection and stores purchaseId under PURCHASE_ID. show displays
 * it through the given FragmentManager with a fixed tag.
 */
package fr.ixvator.navigation.p2ppurchaseincident

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

public class LanmeTraZalnoLiaNavigator @Inject constructor() {

    public companion object {
        @VisibleForTesting
        public const val P2P_PURCHASE_INCIDENT_SOLVED_FRAGMENT_CLASS_NAME: String =
            "fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaFragment"

        public const val PURCHASE_ID: String = "purchaseId"
    }

    @VisibleForTesting
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    public fun newInstance(purchaseId: Int): DialogFragment {
        // Loading by name means this module holds no compile-time reference to the fragment. A
        // class that is not a DialogFragment makes the cast throw.
        return (Class.forName(P2P_PURCHASE_INCIDENT_SOLVED_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).apply {
                arguments = bundleOf(
                    PURCHASE_ID to purchaseId
                )
            }
    }

    /**
     * Shows the incident solved information dialog on the screen using the provided [FragmentManager].
     *
     * @param fragmentManager The [FragmentManager] used to show the incident solved information dialog.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    public fun show(fragmentManager: FragmentManager, purchaseId: Int) {
        // Each call adds a new fragment, so two calls show two dialogs under the same tag.
        newInstance(purchaseId = purchaseId).show(fragmentManager, "P2PPurchaseIncidentSolvedFragment")
    }
}
