/*
 * Builds the installments summary fragment without a compile-time reference to its class. It loads
 * the class from the fully qualified name in FRAGMENT, creates it through its no-argument
 * constructor, and attaches the amount, category and installments as arguments under the ARG_
 * keys.
 */
package fr.ixvator.features.selectpaymentmethodold

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import javax.inject.Inject

@Deprecated(
    message = "Legacy",
    replaceWith = ReplaceWith(
        "InstallmentsSimulationsSummaryNavigator inside SPM For Split",
        imports = emptyArray())
)
class InstallmentsSimulationsSummaryNavigator @Inject constructor() {

    public companion object {
        public const val TAG: String = "InstallmentsSimulationsSummaryFragment"

        // The fragment is instantiated by reflection from its class name
        @VisibleForTesting
        public const val FRAGMENT: String = "fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment"
        /**
         * The fragment must read its arguments back with these same key strings.
         */
        public const val ARG_AMOUNT: String = "arg:amount"
        public const val ARG_CATEGORY: String = "arg:category"
        public const val ARG_INSTALLMENTS: String = "arg:installments"
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    public fun newInstance(amount: Price, category: String, installments: Installments): Fragment {
        // Throws ClassNotFoundException if FRAGMENT no longer names an existing class.
        val fragmentClass = Class.forName(FRAGMENT)
        // Instantiation needs an accessible no-argument constructor, and the cast throws
        // ClassCastException if the loaded class is not a Fragment.
        val fragment = (fragmentClass.newInstance() as Fragment).withArgs(
            ARG_AMOUNT to amount,
            ARG_CATEGORY to category,
            ARG_INSTALLMENTS to installments
        )
        return fragment
    }
}
