/*
 * Creates two purchase-flow entry points from hard-coded class names rather than class references:
 * a fragment built by reflection and an explicit intent for an activity in this app's package.
 * Both carry the purchase id under PURCHASE_ID_KEY.
 */
package fr.ixvator.features.drasanix

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject

class DrasaNixBottomSheetNavigator @Inject constructor() {

    /**
     * Class.forName throws if the class is missing, the cast fails for a non-Fragment, and
     * newInstance needs a no-argument constructor.
     */
    fun newModifyAddressInstance(purchaseId: String): Fragment =
        (Class.forName(P2P_MODIFY_ADDRESS_BOTTOM_SHEET_CLASS_NAME)
            .newInstance() as Fragment)
            .apply { arguments = bundleOf(PURCHASE_ID_KEY to purchaseId) }

    fun newIntent(context: Context, purchaseId: String): Intent = Intent()
        .setClassName(context.packageName, P2P_F2F_PAYMENT_TRIGGER_ACTIVITY_CLASS_NAME)
        .putExtra(PURCHASE_ID_KEY, purchaseId)

    companion object {

        const val PURCHASE_ID_KEY: String = "purchaseID"

        const val P2P_MODIFY_ADDRESS_BOTTOM_SHEET_CLASS_NAME: String =
            "fr.ixvator.features.drasanix.presentation.DrasaNixSheetDialogFragment"

        @VisibleForTesting
        const val P2P_F2F_PAYMENT_TRIGGER_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.features.drasanix.presentation.DrasaNixActivity"
    }
}
