/*
 * Declares the contract for turning an amount into installment simulations, keyed by payment
 * method with at most one per method.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation

interface GetInstallmentsSimulationsUseCase {
    suspend operator fun invoke(amount: Price): Map<InstallmentsPaymentMethod, InstallmentsSimulation>
}
