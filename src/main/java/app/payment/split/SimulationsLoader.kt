/*
 * Fetches simulations through the interactor from the current simulations value, then publishes
 * either a loaded list or an error state.
 */
package app.payment.split

import ad.metadata.InstallmentOption
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import kotlinx.coroutines.flow.update

internal suspend fun SimulationsViewModel.loadSimulations() {
    val simulations = interactor.getInstallmentsSimulation(this.simulations.value)
    mutableState.update {
        it.copy(
            simulationsState = if (simulations.isNotEmpty()) {
                // A 3x summary keeps only the 3x simulation, and requireNotNull throws if the map
                // lacks it; otherwise every map value is kept.
                val additionalInstallmentOption = when (summary.value) {
                    InstallmentOption.INSTALLMENT_3X -> listOf(requireNotNull(simulations[PaymentMethod.Installments3x]))
                    else -> simulations.values.toList()
                }
                Simulations(simulations = additionalInstallmentOption)
            } else {
                SimulationError
            }
        )
    }
}
