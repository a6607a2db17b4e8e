/*
 * Builds the installments simulations summary fragment without a compile-time reference to its
 * class. It loads the class by name, creates it through its no-argument constructor and attaches
 * the amount, category and installments under the keys declared below.
 */
package fr.ixvator.features.selectpaymentmethod

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import javax.inject.Inject

class InstallmentsSimulationsSummaryNavigator @Inject constructor() {

    // The fragment is instantiated reflectively from its class name.
    fun newInstance(
        amount: Price,
        category: String,
        installments: Installments
    ): Fragment = (Class.forName(FRAGMENT)
        .newInstance() as Fragment)
        .withArgs(
            ARG_AMOUNT to amount,
            ARG_CATEGORY to category,
            ARG_INSTALLMENTS to installments
        )

    companion object {
        const val TAG = "InstallmentsSimulationsSummaryFragment"

        // This is the fully qualified name given to Class.forName. Creation throws if the class is
        // absent or has no public no-argument constructor.
        @VisibleForTesting
        const val FRAGMENT =
            "fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment"

        // Both sides of the argument bundle rely on these keys, so renaming one breaks the
        // handoff.
        const val ARG_AMOUNT = "arg:amount"
        const val ARG_CATEGORY = "arg:category"
        const val ARG_INSTALLMENTS = "arg:installments"
    }
}
