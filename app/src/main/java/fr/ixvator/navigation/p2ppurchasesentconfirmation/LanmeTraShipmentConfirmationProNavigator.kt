/*
 * Does the same as the Part navigator for a different fragment class and tag. newInstance loads
 * the class by name, instantiates it reflectively, casts it to DialogFragment and sets the
 * purchase id as its only argument, and show adds it to the supplied manager.
 */
package fr.ixvator.navigation.p2ppurchasesentconfirmation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Navigator responsible to open P2P shipment confirmation for Pro.
 */
class LanmeTraShipmentConfirmationProNavigator @Inject constructor() {

    @VisibleForTesting
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun newInstance(purchaseId: Int): DialogFragment {
        return Class.forName(P2P_PURCHASE_SHIPMENT_CONFIRMATION_PRO_FRAGMENT_CLASS_NAME)
            .newInstance().let { fragment ->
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

        // show commits a fragment transaction, so it must run on a manager whose state has not
        // been saved.
        fragment.show(
            /* manager = */ fragmentManager,
            /* tag     = */ "P2PPurchaseShipmentConfirmationProModalFragment",
        )
    }

    companion object {
        @VisibleForTesting
        const val P2P_PURCHASE_SHIPMENT_CONFIRMATION_PRO_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationProModalFragment"
        /**
         * This is the same key string as the Part navigator's PURCHASE_ID, so a fragment reading
         * "purchaseId" gets the id from either navigator.
         */
        const val PURCHASE_ID = "purchaseId"
    }
}
