/*
 * Declares the contract for subscribing an agreement to a warranty from a first name, a last name
 * and a mileage. It returns a WarrantySubscription or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.WarrantySubscription

interface CreateWarrantySubscriptionUseCase {
    suspend operator fun invoke(
        agreementId: String,
        firstname: String,
        lastname: String,
        mileage: Int
    ): ResultOf<WarrantySubscription, P2PVehicleError>
}
