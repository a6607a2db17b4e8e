/*
 * Declares the contract for fetching installment simulations for a price, returning either a list
 * of simulation entities or an ApiCallFailure.
 */
package fr.ixvator.repositories.installmentssimulationrepository

import fr.ixvator.core.Price
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity

interface InstallmentsSimulationRepository {

    suspend fun getInstallmentsSimulation(amount: Price): ResultOf<List<SimulationEntity>, ApiCallFailure>
}
