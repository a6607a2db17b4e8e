/*
 * Fetches installment simulations for an amount from the repository and reshapes them into a map
 * keyed by each simulation's payment method.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.toModel
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import javax.inject.Inject

class GetInstallmentsSimulationsUseCaseImpl @Inject constructor(
    private val repository: InstallmentsSimulationRepository,
) : GetInstallmentsSimulationsUseCase {

    override suspend operator fun invoke(amount: Price): Map<InstallmentsPaymentMethod, InstallmentsSimulation> {
        // When successOrNull yields null, orEmpty turns it into an empty map, so callers never get
        // null; if two simulations share a payment method, associateBy keeps the last one.
        return repository.getInstallmentsSimulation(amount = amount)
            .successOrNull()
            ?.map(SimulationEntity::toModel)
            ?.associateBy { it.paymentMethod }
            .orEmpty()
    }
}
