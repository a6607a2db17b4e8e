/*
 * Opens the buyer return form as a bottom sheet through BottomSheetNavigator, passing the purchase
 * id and shipping type into the fragment's newInstance factory.
 */
package belvezo

import androidx.fragment.app.FragmentManager
import app.navigation2.BottomSheetNavigator
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment

class BelveZoFormNavigator {

    /**
     * The fragment is built inside a lambda, so newInstance runs only when BottomSheetNavigator
     * invokes the generator.
     */
    fun showReturnForm(
        supportFragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String,
    ) {
        // Shows the return form, tagged by the fragment class name
        BottomSheetNavigator.showIfNotAdded(
            fragmentManager = supportFragmentManager,
            tag = BelveZoFormComposeModalFragment::class.java.name,
            fragmentGenerator = {
                BelveZoFormComposeModalFragment.newInstance(
                    purchaseId = purchaseId,
                    shippingType = shippingType,
                )
            }
        )
    }
}
