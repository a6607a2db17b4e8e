/*
 * Gives callers that know only the InstallmentsSimulationsSummaryNavigator interface a way to get
 * the installments simulations summary screen. The empty injectable constructor lets the
 * dependency graph supply it.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments

import androidx.fragment.app.Fragment
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethod.split.InstallmentsSimulationsSummaryNavigator
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import javax.inject.Inject

internal class InstallmentsSimulationsSummaryNavigatorImpl @Inject constructor() : InstallmentsSimulationsSummaryNavigator {

    override fun newInstance(
        amount: Price,
        category: String,
        installments: Installments
    ): Fragment {
        // Returns the fragment without showing it, so adding it to a container is left to the
        // caller.
        return InstallmentsSimulationsSummaryFragment.newInstance(amount, category, installments)
    }
}
