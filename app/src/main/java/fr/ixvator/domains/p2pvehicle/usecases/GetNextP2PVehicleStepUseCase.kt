/*
 * Declares a callable resolver that takes an Agreement and, optionally, the current FlowNavigation
 * step. It yields the next FlowNavigation destination, or a P2PVehicleError on failure.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement

interface GetNextP2PVehicleStepUseCase {

    /**
     * Closed set of nine stateless destinations. Error here is a navigation target, separate from
     * the P2PVehicleError failure side.
     */
    sealed class FlowNavigation {
        data object Messaging : FlowNavigation()
        data object RequestVehicleAvailability : FlowNavigation()
        data object WireCommitment : FlowNavigation()
        data object IBAN : FlowNavigation()
        data object CreateWallet : FlowNavigation()
        data object SelectWarranty : FlowNavigation()
        data object Summary : FlowNavigation()
        data object Error : FlowNavigation()
        data object TalsaRix : FlowNavigation()
    }

    /**
     * currentFlow defaults to null, so callers may pass only the Agreement.
     */
    suspend operator fun invoke(
        agreement: Agreement,
        currentFlow: FlowNavigation? = null
    ): ResultOf<FlowNavigation, P2PVehicleError>
}
