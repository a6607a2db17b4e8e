/*
 * Fetches installment simulations for one amount from the repository, converts each to its model
 * and returns them keyed by payment method.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethodold.model.toModel
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository

import javax.inject.Inject

class GetInstallmentsSimulationsUseCase @Inject constructor(
    private val repository: InstallmentsSimulationRepository
) {
    suspend operator fun invoke(
        amount: Price
    ): Map<InstallmentsPaymentMethod, InstallmentsSimulation> {
        // Stays empty when the repository call fails, so callers get an empty map rather than an
        // error.
        val result = mutableMapOf<InstallmentsPaymentMethod, InstallmentsSimulation>()

        // Each simulation is stored under its own payment method, so if two share a method, the
        // later one in the list replaces the earlier one.
        repository.getInstallmentsSimulation(
            amount = amount
        ).successOrNull()?.map { it.toModel() }?.forEach { result[it.paymentMethod] = it }

        // The map is returned as a read-only Map view.
        return result
    }
}
