/*
 * Loaded simulations state carrying the simulations to display.
 */
package app.payment.split

import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation

data class Simulations(
    val simulations: List<InstallmentsSimulation>
) : ISimulationsState
