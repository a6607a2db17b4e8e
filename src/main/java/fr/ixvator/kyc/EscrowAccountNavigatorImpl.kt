/*
 * Shows the escrow account information dialog. A new EscrowAccountInfoDialogFragment receives the
 * subcategory id in its arguments bundle under the interface's SUBCATEGORY_ID_KEY, and it is then
 * shown on the given FragmentManager under TAG.
 */
package fr.ixvator.kyc

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import fr.ixvator.kyc.ui.escrow.EscrowAccountInfoDialogFragment
import javax.inject.Inject

class EscrowAccountNavigatorImpl @Inject constructor() : EscrowAccountNavigator {
    override fun showEscrowAccountInfoDialogFragment(
        fragmentManager: FragmentManager,
        subCategoryId: String
    ) {
        EscrowAccountInfoDialogFragment().apply {
            // Arguments, unlike constructor parameters, are restored when the system recreates the
            // fragment, so the dialog keeps its subcategory id.
            arguments = bundleOf(EscrowAccountNavigator.SUBCATEGORY_ID_KEY to subCategoryId)
        }.show(
            fragmentManager,
            TAG
        )
    }

    companion object {
        const val TAG = "EscrowAccountInfoDialogFragment"
    }
}
