package fr.ixvator.features.p2pbuyerreturnform.navigator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * API for displaying the return conformity confirmation dialog from other modules.
 * Usage looks like this:
 * P2PConfirmReturnConformityNavigator.show(parentFragmentManager, purchaseId)
 */
interface P2PConfirmReturnConformityNavigator {
    /**
     * Opens the conformity confirmation dialog for the given purchase using the supplied
     * FragmentManager.
     */
    fun show(fragmentManager: FragmentManager, purchaseId: String)

    /**
     * Builds the DialogFragment without showing it; meant mainly for tests.
     * Other callers should use show().
     */
    fun newInstance(
        purchaseId: String
    ): DialogFragment

    /**
     * Bundle key for the purchase id; the builder and the dialog reading it must use the same
     * string.
     */
    companion object {
        const val PURCHASE_ID = "purchaseId"
    }
}
