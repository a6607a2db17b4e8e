/*
 * Declares the contract for attaching a chosen Warranty to an agreement, returning an Agreement or
 * a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.p2pvehicle.Warranty

interface SelectWarrantyUseCase {
    suspend operator fun invoke(
        agreementId: String,
        warranty: Warranty
    ): ResultOf<Agreement, P2PVehicleError>
}
