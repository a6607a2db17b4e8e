/*
 * Creates a dialog fragment by loading its class from a name string, gives it the purchase id
 * under the key "purchaseId", and shows it on the given manager under a fixed tag. newInstance can
 * also be called on its own, which returns the built fragment without showing it.
 */
package fr.ixvator.navigation.p2ppurchasesentconfirmation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Navigator responsible to open P2P shipment confirmation for Part.
 */
class LanmeTraShipmentConfirmationPartNavigator @Inject constructor() {

    @VisibleForTesting
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun newInstance(purchaseId: Int): DialogFragment {
        // The declared exceptions come from reflection: a missing class, an inaccessible
        // constructor, or an abstract class or one without a no-argument constructor. A result
        // that is not a DialogFragment fails the cast instead.
        return Class.forName(P2P_PURCHASE_SHIPMENT_CONFIRMATION_PART_FRAGMENT_CLASS_NAME)
            .newInstance()
            .let { fragment ->
                fragment as DialogFragment
                fragment.apply {
                    arguments = bundleOf(
                        PURCHASE_ID to purchaseId,
                    )
                }
            }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun show(
        fragmentManager: FragmentManager,
        purchaseId: Int
    ) {
        val fragment = newInstance(purchaseId = purchaseId)

        fragment.show(
            /* manager = */ fragmentManager,
            /* tag     = */ "P2PPurchaseShipmentConfirmationPartModalFragment",
        )
    }

    companion object {
        @VisibleForTesting
        const val P2P_PURCHASE_SHIPMENT_CONFIRMATION_PART_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationPartModalFragment"
        const val PURCHASE_ID = "purchaseId"
    }
}
