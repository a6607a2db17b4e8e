package fr.ixvator.features.selectpaymentmethod.split

import androidx.fragment.app.Fragment

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments

/**
 * Returns a Fragment rather than a class, so callers stay decoupled from the summary screen's
 * implementation and only pass amount, category and installments.
 */
interface InstallmentsSimulationsSummaryNavigator {
    /**
     * Creates a new instance of [Fragment] for displaying installments payment summary.
     *
     * @param amount The total amount to be paid in installments.
     * @param category The category of the product or service being purchased.
     * @param installments The installments to summarize.
     * @return A [Fragment] instance for the installments payment summary.
     */
    fun newInstance(
        amount: Price,
        category: String,
        installments: Installments
    ): Fragment
}
