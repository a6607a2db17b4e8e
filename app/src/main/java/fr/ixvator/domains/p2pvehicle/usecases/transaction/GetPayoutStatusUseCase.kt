/*
 * Declares a suspending lookup of one agreement's payout status, returning either a PayoutStatus
 * or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.PayoutStatus

interface GetPayoutStatusUseCase {
    suspend operator fun invoke(agreementId: String): ResultOf<PayoutStatus, P2PVehicleError>
}
