/*
 * Shows a dialog fragment for one purchase, using the navigator's tag and its newInstance builder
 * on the FragmentManager passed in.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator
import javax.inject.Inject

data class CloseIncidentFlow @Inject constructor(
    val purchaseId: String,
    val dradeRixSolvedNavigator: LanmeTraZalnoLiaNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        // The builder is passed as a lambda, so creating the fragment is left to the extension.
        fragmentManager.showDialogFragmentLazy(
            tag = dradeRixSolvedNavigator.dradeRixSolvedFragmentTag,
            create = {
                dradeRixSolvedNavigator.newInstance(purchaseId = purchaseId)
            }
        )
    }

}
