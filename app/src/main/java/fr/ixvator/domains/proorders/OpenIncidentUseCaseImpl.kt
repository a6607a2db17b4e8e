/*
 * Opens a return incident on an order, then reloads the order so callers see its new state.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class OpenIncidentUseCaseImpl @Inject constructor(
    private val repository: OrderDetailsRepository
) : OpenIncidentUseCase {
    override suspend operator fun invoke(
        id: String,
        reason: String,
        message: String
    ): ResultOf<OrderDetails, OrderDetailsError> {
        // If opening the incident fails, its error is kept and no reload happens; otherwise the
        // outcome is that of the reload.
        val result: ResultOf<OrderDetails, OrderDetailsError> =
            when (val incidentResult = repository.openReturnIncident(id, reason, message)) {
                is ResultOf.Success -> this.repository.get(id)
                is ResultOf.Failure -> incidentResult
            }
        // Rewraps a failure in a new Failure that holds the same error value; a success passes
        // through as it is.
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }
}
