/*
 * Holds one composable lambda that stacks four InstallmentsSimulationSummary rows so that every
 * mix of isSelected and isInvalid can be seen together. The rows appear in the order declared,
 * inside the caller's column. Each row gets its own SimulationSummary and an empty onClick, so
 * nothing here changes state. Being an object val, the lambda is built once and then reused.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.ixvator.core.Price

internal object ComposableSingletonsInstallmentsSimulationSummary {

    /**
     * All four calls use the same Price(66_00) balance, so only the selection and validity flags
     * differ between rows. The ColumnScope receiver means this lambda can only be invoked inside a
     * column scope.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        // Not selected / Valid simmulation
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(
                isSelected = false,
                availableBalance = Price(66_00),
                isInvalid = false,
            ),
            onClick = {
                // no op for preview
            },
        )

        // Selected / Valid simmulation
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(
                isSelected = true,
                availableBalance = Price(66_00),
                isInvalid = false,
            ),
            onClick = {
                // no op for preview
            },
        )

        // Not selected / Invalid simmulation
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(
                isSelected = false,
                availableBalance = Price(66_00),
                isInvalid = true,
            ),
            onClick = {
                // no op for preview
            },
        )

        // Selected / Invalid simmulation
        InstallmentsSimulationSummary(
            simulationSummary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(
                isSelected = true,
                availableBalance = Price(66_00),
                isInvalid = true,
            ),
            onClick = {
                // no op for preview
            },
        )
    }
}
