/*
 * Implements the simulation lookup by calling ApiService with the amount in cents inside resultOf.
 * Any failure is converted to an ApiCallFailure and then handed to detectJsonDecodingExceptions
 * with List as the expected type.
 */
package fr.ixvator.repositories.installmentssimulationrepository

import fr.ixvator.core.Price
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.resultOf
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity

import javax.inject.Inject

internal class InstallmentsSimulationRepositoryImpl @Inject constructor(
    private val api: ApiService,
) : InstallmentsSimulationRepository {

    override suspend fun getInstallmentsSimulation(
        amount: Price,
    ): ResultOf<List<SimulationEntity>, ApiCallFailure> = resultOf {
        // Only the cents value of the Price reaches the API.
        api.getInstallmentsSimulation(amount.cents)
    }.mapFailure(Throwable::toApiCallFailure)
        .onFailure { throwable ->
            throwable.detectJsonDecodingExceptions(List::class)
        }
}
