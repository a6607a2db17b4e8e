/*
 * Builds and shows the dialog that confirms a return shipment for a purchase. It chooses between a
 * Compose-based and a view-based fragment using the P2PConfirmReturnConformityComposeMigration
 * flag, the same flag the conformity navigator reads, so both dialogs switch together. show takes
 * the tag from getTag and the dialog from newInstance. newInstance gets its fragment from
 * getFragment and attaches the purchase id under the "purchaseId" argument key.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn.navigation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalComposeFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator
import javax.inject.Inject

class P2PConfirmReturnShipmentNavigatorImpl @Inject constructor() : P2PConfirmReturnShipmentNavigator {

    @VisibleForTesting
    override fun newInstance(purchaseId: String): DialogFragment {

        val fragment = getFragment()
        // Setting the id as an argument before show keeps it across fragment recreation.
        fragment.arguments = bundleOf(
            "purchaseId" to purchaseId
        )
        return fragment
    }

    override fun show(fragmentManager: FragmentManager, purchaseId: String) {
        val tag = getTag()
        newInstance(purchaseId).show(fragmentManager, tag)
    }

    // The Compose version of the modal is used when the remote migration flag is on
    @VisibleForTesting
    fun getFragment(): DialogFragment {
        return if (RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.P2PConfirmReturnConformityComposeMigration)) {
            BelveZoFormConfirmReturnShipmentModalComposeFragment()
        } else {
            BelveZoFormConfirmReturnShipmentModalFragment()
        }
    }

    @VisibleForTesting
    fun getTag(): String? {
        // This mirrors getFragment's flag check so the tag matches the class that is displayed.
        return if (RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.P2PConfirmReturnConformityComposeMigration)) {
            BelveZoFormConfirmReturnShipmentModalComposeFragment::class.simpleName
        } else {
            BelveZoFormConfirmReturnShipmentModalFragment::class.simpleName
        }
    }
}
