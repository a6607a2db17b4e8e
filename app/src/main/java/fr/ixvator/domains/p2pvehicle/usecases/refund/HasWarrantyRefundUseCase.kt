/*
 * Declares a suspending, function-style check of whether an agreement already has a warranty
 * refund.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface HasWarrantyRefundUseCase {
    suspend operator fun invoke(
        agreementId: String
    ): ResultOf<Boolean, P2PVehicleError>
}
