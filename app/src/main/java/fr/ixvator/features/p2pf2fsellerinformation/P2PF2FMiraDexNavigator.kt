package fr.ixvator.features.p2pf2fsellerinformation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class P2PF2FMiraDexNavigator @Inject constructor() {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun newInstance(purchaseId: String): DialogFragment {
        // The fragment is created by reflection from its class name, so renaming or moving
        // P2PF2FMiraDexFragment makes Class.forName throw at runtime. It also needs a
        // public no-argument constructor.
        return (
            Class.forName(P2P_F2F_SELLER_INFORMATION_FRAGMENT_CLASS_NAME)
                .newInstance() as DialogFragment
            )
            .apply {
                // The id goes into arguments rather than a constructor so it survives fragment
                // re-creation.
                arguments = bundleOf(PURCHASE_ID to purchaseId)
            }
    }

    /** Showing as a Dialog using FragmentManager */
    fun show(fragmentManager: FragmentManager, purchaseId: String) {
        newInstance(purchaseId)
            .show(fragmentManager, P2P_F2F_SELLER_INFORMATION_FRAGMENT_TAG)
    }

    companion object {
        const val PURCHASE_ID = "purchaseId"
        /**
         * Key under which a purchase-detail refresh is signalled.
         */
        const val REFRESH_PURCHASE_DETAIL = "refreshPurchaseDetail"
        const val P2P_F2F_SELLER_INFORMATION_FRAGMENT_TAG = "P2PF2FSellerInformationDialogFragment"
        const val P2P_F2F_SELLER_INFORMATION_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexFragment"
    }
}
