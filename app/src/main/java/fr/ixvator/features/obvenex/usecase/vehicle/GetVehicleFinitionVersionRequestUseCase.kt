/*
 * Declares a suspending, lambda-implementable contract that yields a flow of finition version
 * requests.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import kotlinx.coroutines.flow.Flow

fun interface GetVehicleFinitionVersionRequestUseCase {
    suspend operator fun invoke(): Flow<FinitionVersionRequest>
}
