/*
 * Declares suspend calls for agreements, refunds, warranties, payouts and fund transfers. Each
 * call returns a ResultOf whose failure side is a P2PVehicleError, so callers branch over one
 * closed error set. Most calls are keyed by an agreement id. A few take an ad id, a list id or
 * encoded data to find or create data. Calls whose success type is Unit report only whether they
 * succeeded.
 */
package fr.ixvator.domains.p2pvehicle.repository

import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.EngagedAgreement
import fr.ixvator.libraries.vehiclecore.model.InformationalFee
import fr.ixvator.libraries.vehiclecore.model.PayoutStatus
import fr.ixvator.libraries.vehiclecore.model.PriceSummary
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantySubscription

interface DaltaDorRepository {
    /**
     * The success value is Unit, so the answer comes only from whether the ResultOf succeeds or
     * fails.
     */
    suspend fun hasRefund(agreementId: String): ResultOf<Unit, P2PVehicleError>

    /**
     * Only addressLine2 may be null. The parameters match createWarrantyRefund exactly.
     */
    suspend fun createRefund(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String
    ): ResultOf<Unit, P2PVehicleError>

    /**
     * Like hasRefund, it reports through success or failure only.
     */
    suspend fun hasWarrantyRefund(agreementId: String): ResultOf<Unit, P2PVehicleError>

    suspend fun getInformationalFeeList(): ResultOf<List<InformationalFee>, P2PVehicleError>

    suspend fun getBuyerEngagedAgreement(listId: String): ResultOf<EngagedAgreement, P2PVehicleError>

    suspend fun createAgreement(adId: String): ResultOf<Agreement, P2PVehicleError>

    /**
     * It has the same parameter and result types as createAgreement, so callers handle both
     * results the same way.
     */
    suspend fun createAgreementOld(adId: String): ResultOf<Agreement, P2PVehicleError>

    suspend fun confirmAgreement(agreementId: String): ResultOf<Unit, P2PVehicleError>

    suspend fun cancel(agreementId: String): ResultOf<Unit, P2PVehicleError>

    suspend fun proposal(encodedData: String): ResultOf<Unit, P2PVehicleError>

    suspend fun getPriceSummary(adId: String): ResultOf<PriceSummary, P2PVehicleError>

    suspend fun denyVehicleAvailability(agreementId: String): ResultOf<Unit, P2PVehicleError>

    suspend fun requestVehicleAvailability(agreementId: String): ResultOf<Unit, P2PVehicleError>

    suspend fun getAgreementByAdId(adId: String): ResultOf<Agreement, P2PVehicleError>
    suspend fun getAgreement(agreementId: String): ResultOf<Agreement, P2PVehicleError>
    suspend fun payoutFunds(agreementId: String): ResultOf<Unit, P2PVehicleError>
    /**
     * The price may be null.
     */
    suspend fun transferFunds(agreementId: String, price: Price?): ResultOf<Unit, P2PVehicleError>

    /**
     * The warranty may be null. Unlike most agreement-id calls, this one yields an Agreement
     * rather than Unit.
     */
    suspend fun updateAgreementSelectedWarranty(agreementId: String, warranty: Warranty?): ResultOf<Agreement, P2PVehicleError>
    suspend fun getPayoutStatus(agreementId: String): ResultOf<PayoutStatus, P2PVehicleError>

    suspend fun instantiateTransaction(
        agreementId: String,
        firstname: String,
        lastname: String
    ): ResultOf<Unit, P2PVehicleError>

    /**
     * This is the only call that takes a mileage, and the only one that yields a
     * WarrantySubscription.
     */
    suspend fun createWarrantySubscription(
        agreementId: String,
        firstname: String,
        lastname: String,
        mileage: Int
    ): ResultOf<WarrantySubscription, P2PVehicleError>

    suspend fun createWarrantyRefund(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String
    ): ResultOf<Unit, P2PVehicleError>
}
