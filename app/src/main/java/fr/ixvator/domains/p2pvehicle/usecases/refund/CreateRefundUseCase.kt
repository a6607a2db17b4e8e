/*
 * Contract for creating a refund for an agreement with a postal address, where only the second
 * address line may be null.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface CreateRefundUseCase {
    suspend operator fun invoke(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String,
    ): ResultOf<Unit, P2PVehicleError>
}
