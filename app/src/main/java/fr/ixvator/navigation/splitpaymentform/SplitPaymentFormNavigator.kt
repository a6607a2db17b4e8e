/*
 * Creates the split payment form fragment by reflection from its class name, needing no
 * compile-time reference to that class.
 */
package fr.ixvator.navigation.splitpaymentform

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import javax.inject.Inject

class SplitPaymentFormNavigator @Inject constructor() {
    /**
     * Throws if the class cannot be found or cannot be instantiated with a no-argument
     * constructor.
     */
    fun newInstance(): Fragment =
        Class.forName(FRAGMENT_CLASS_NAME)
            .newInstance() as Fragment

    companion object {
        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.selectpaymentmethod.ui.split.SplitPaymentFormFragment"

        const val TAG = "SplitPaymentFormFragment"
    }
}
