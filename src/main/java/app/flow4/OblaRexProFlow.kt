/*
 * Shows OblaRexProModalFragment in one fragment transaction: it is created, given its arguments
 * with the seller type fixed to PRO, added under its class name, then committed.
 */
package app.flow4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ad.extensions.SellerType
import fr.ixvator.features.p2pavailabilityconfirmation.pro.OblaRexProModalFragment
import ui.compose.util.setFragmentArguments

data class OblaRexProFlow(
    private val purchaseId: String,
    private val shippingType: String,
    private val isClickAndCollect: Boolean,
) : NavigationFlow(), FragmentFlow {
    override fun show(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

        // Reflection needs a public no-argument constructor, and the cast throws unless the class
        // extends DialogFragment.
        val fragment = OblaRexProModalFragment::class.java.newInstance() as DialogFragment
        fragment.setFragmentArguments(
            "purchase_id" to purchaseId,
            "shipping_type" to shippingType,
            "is_click_and_collect" to isClickAndCollect,
            "seller_type" to SellerType.PRO.aliasAsString(),
        )
        transaction.add(
            fragment,
            OblaRexProModalFragment::class.java.name,
        )
        // The back-stack entry lets Back pop this transaction, which removes the dialog again.
        transaction.addToBackStack(null)

        transaction.commit()
    }
}
