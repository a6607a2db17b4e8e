/*
 * Asks the repository for installment simulations of the given amount and turns each one into a
 * model, keyed by the payment method it describes.
 */
package fr.ixvator.features.selectpaymentmethod.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.toModel
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import javax.inject.Inject

internal class GetInstallmentsSimulationsUseCase @Inject constructor(
    private val repository: InstallmentsSimulationRepository,
) {

    /**
     * If the repository result is not a success, successOrNull yields null, the chain stops and an
     * empty map is returned, so callers can't tell failure from no offers.
     */
    suspend operator fun invoke(amount: Price): Map<InstallmentsPaymentMethod, InstallmentsSimulation> {
        return buildMap {
            repository.getInstallmentsSimulation(amount)
                .successOrNull()
                ?.map { entity -> entity.toModel() }
                ?.forEach { model -> put(model.paymentMethod, model) }
        }
    }
}
