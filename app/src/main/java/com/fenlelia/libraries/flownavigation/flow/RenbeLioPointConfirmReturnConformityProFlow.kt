/*
 * Shows the return-conformity confirmation as a dialog: the flow stores a purchase id and a
 * navigator, and showDialogFragment passes the caller's FragmentManager and that id to the
 * navigator.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator
import javax.inject.Inject

data class RenbeLioPointConfirmReturnConformityProFlow @Inject constructor(
    private val purchaseId: String,
    val p2pConfirmReturnConformityNavigator: P2PConfirmReturnConformityNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * The caller's FragmentManager hosts the dialog; as a data class, two flows with equal
     * purchase id and navigator compare equal.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, purchaseId)
    }
}
