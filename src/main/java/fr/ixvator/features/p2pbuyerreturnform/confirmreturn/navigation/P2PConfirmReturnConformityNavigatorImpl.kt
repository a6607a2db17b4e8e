/*
 * Builds and shows the dialog that confirms a return's conformity for a purchase. A remote feature
 * flag decides whether the dialog is a Compose-based fragment or a view-based one. show asks
 * getTag for the fragment tag and newInstance for the dialog. newInstance takes its fragment from
 * getFragment and stores the purchase id under the "purchaseId" argument key. getFragment and
 * getTag each read the flag on their own, so each reflects the flag's value at the moment it is
 * called.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn.navigation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalComposeFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator
import javax.inject.Inject

class P2PConfirmReturnConformityNavigatorImpl @Inject constructor() : P2PConfirmReturnConformityNavigator {

    @VisibleForTesting
    override fun newInstance(purchaseId: String): DialogFragment {

        val fragment = getFragment()
        // Passing the id through arguments rather than a constructor lets the fragment get it back
        // after the system recreates it.
        fragment.arguments = bundleOf(
            "purchaseId" to purchaseId
        )
        return fragment
    }

    override fun show(fragmentManager: FragmentManager, purchaseId: String) {
        val tag = getTag()
        // The tag is the simple name of whichever class was chosen, so a tag lookup in this
        // FragmentManager can find the dialog again.
        newInstance(purchaseId).show(fragmentManager, tag)
    }

    // The Compose version of the modal is used when the remote migration flag is on
    @VisibleForTesting
    fun getFragment(): DialogFragment {
        return if (RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.P2PConfirmReturnConformityComposeMigration)) {
            BelveZoFormConfirmReturnConformityModalComposeFragment()
        } else {
            BelveZoFormConfirmReturnConformityModalFragment()
        }
    }

    @VisibleForTesting
    fun getTag(): String? {
        // This must test the same flag as getFragment so the tag names the class that is actually
        // shown.
        return if (RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.P2PConfirmReturnConformityComposeMigration)) {
            BelveZoFormConfirmReturnConformityModalComposeFragment::class.simpleName
        } else {
            BelveZoFormConfirmReturnConformityModalFragment::class.simpleName
        }
    }
}
