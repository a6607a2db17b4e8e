/*
 * Two composable lambdas show InstallmentsSimulationSummary and differ only in the Boolean passed
 * first to SimulationSummary. The price and the no-op edit callback stay the same.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.runtime.Composable
import fr.ixvator.core.Price

// Composable lambdas rendering the simulation summary with fixed sample data.
object `ComposableSingletons$InstallmentsSimulationSummaryKt` {
    internal var lambda_1: @Composable () -> Unit = {
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(false, Price(6600)),
            onEditButtonClick = {}
        )
    }

    /**
     * True here against false in lambda_1, and clicks on edit do nothing.
     */
    internal var lambda_2: @Composable () -> Unit = {
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(true, Price(6600)),
            onEditButtonClick = {}
        )
    }
}
