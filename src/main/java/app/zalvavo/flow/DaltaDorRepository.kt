/*
 * Passes each DaltaDorApiService call through mapHttpErrorResult and, where needed, first turns
 * the response entity into an app model such as an agreement, an OTP requirement, a warranty
 * subscription or a payout status. Each public suspend method builds its request body from plain
 * arguments, calls exactly one API method, and may map the success value before wrapping. Many
 * operations also have a Legacy variant that calls the matching ...Old endpoint with the same
 * arguments. The only state is the injected api. The OTP transfer flow has an order of calls:
 * confirmTransferRequest supplies the request id that confirmTransferWithOtp later sends back.
 */
package app.zalvavo.flow

import agreementmapper.toAgreement
import app.kyc3.EngagedAgreement
import agreementmodel.KycStatus
import app.kyc3.OtpNeeded
import agreementmodel.OtpNotNeeded
import app.kyc3.PayoutStatus
import app.kyc3.WarrantySubscription
import apiresult.mapHttpErrorResult
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.repositories.daltador.api.DaltaDorApiService
import fr.ixvator.repositories.daltador.entity.InstantiateTransactionRequest
import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity
import fr.ixvator.repositories.daltador.entity.User
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import fr.ixvator.repositories.daltador.entity.request.ConfirmTransferRequest
import fr.ixvator.repositories.daltador.entity.request.ConfirmTransferWithOtpRequest
import fr.ixvator.repositories.daltador.entity.request.CreateRefundRequest
import fr.ixvator.repositories.daltador.entity.request.CreateWarrantySubscriptionRequest
import fr.ixvator.repositories.daltador.entity.request.DataBodyRequest
import fr.ixvator.repositories.daltador.entity.request.SelectedWarrantyBodyRequest
import fr.ixvator.repositories.daltador.entity.request.TransferRequest
import fr.ixvator.repositories.daltador.entity.request.VehicleTransferOtp

/**
 * Keeps no fields besides api, so methods do not depend on earlier calls unless the caller passes
 * a returned value forward, as in the OTP flow.
 */
class DaltaDorRepository(private val api: DaltaDorApiService) {

    suspend fun requestAvailabilityLegacy(adId: String) = mapHttpErrorResult(
        api.requestAvailabilityOld(adId)
    )

    /**
     * A null price sends a null body; a non-null price is wrapped in a TransferRequest.
     */
    suspend fun transferFunds(adId: String, price: Price?) = mapHttpErrorResult(
        api.transferFunds(adId, price?.let { TransferRequest(price = it) })
    )

    /**
     * A null warranty still sends a SelectedWarrantyBodyRequest, but with selectedWarranty set to
     * null.
     */
    suspend fun updateSelectedWarranty(id: String, warranty: Warranty?) = mapHttpErrorResult(
        api.updateAgreementSelectedWarranty(
            id,
            SelectedWarrantyBodyRequest(
                selectedWarranty = warranty?.let {
                    // Only price and durationInMonths are copied from the Warranty into the
                    // entity.
                    DaltaDorEntity.WarrantyEntity(
                        price = it.price,
                        durationInMonths = it.durationInMonths,
                    )
                },
            ),
        ).map { it.toAgreement() }
    )

    /**
     * The empty map lambda discards the response value, so success carries Unit.
     */
    suspend fun cancelAgreement(id: String) = mapHttpErrorResult(
        api.cancel(id).map { }
    )

    suspend fun cancelAgreementLegacy(id: String) = mapHttpErrorResult(
        api.cancelOld(id).map { }
    )

    suspend fun confirmAgreement(id: String) = mapHttpErrorResult(
        api.confirmAgreement(id)
    )

    suspend fun confirmAgreementLegacy(id: String) = mapHttpErrorResult(
        api.confirmAgreementOld(id)
    )

    suspend fun confirmProposalAgreement(id: String) = mapHttpErrorResult(
        api.confirmProposalAgreement(id)
    )

    /**
     * The response decides the next step. If confirmTransferOtpInfo is present, the result is
     * OtpNeeded with its requestId. Otherwise it is OtpNotNeeded and no OTP call is required.
     */
    suspend fun confirmTransferRequest(adId: String, price: Price) = mapHttpErrorResult(
        api.confirmTransfer(
            adId,
            ConfirmTransferRequest(price = price)
        ).map { entity ->
            entity.confirmTransferOtpInfo?.let { OtpNeeded(it.requestId) } ?: OtpNotNeeded
        }
    )

    /**
     * otpRequestId should be the requestId from OtpNeeded returned by confirmTransferRequest.
     * otpCode is sent as the token field. Note that price comes before adId here, unlike in the
     * API call.
     */
    suspend fun confirmTransferWithOtp(
        price: Price, adId: String,
        otpCode: String, otpRequestId: String,
    ) = mapHttpErrorResult(
        api.confirmTransferWithOtp(
            adId,
            ConfirmTransferWithOtpRequest(
                price = price,
                otpInfo = VehicleTransferOtp(
                    token = otpCode,
                    requestId = otpRequestId,
                )
            )
        )
    )

    suspend fun createAgreement(adId: String) = mapHttpErrorResult(
        api.createAgreement(adId).map { it.toAgreement() }
    )

    suspend fun createAgreementLegacy(adId: String) = mapHttpErrorResult(
        api.createAgreementOld(adId).map { it.toAgreement() }
    )

    /**
     * otherReason is always sent as null, so only the reasons string carries the refund reason.
     */
    suspend fun createRefund(
        agreementId: String,
        reasons: String,
        bic: String,
        iban: String,
    ) = mapHttpErrorResult(
        api.createRefund(
            agreementId,
            CreateRefundRequest(
                reasons = reasons,
                otherReason = null,
                bic = bic,
                iban = iban,
            )
        )
    )

    /**
     * Builds the same body as createRefund but sends it to the warranty refund endpoint.
     */
    suspend fun createWarrantyRefund(
        agreementId: String,
        reasons: String,
        bic: String,
        iban: String,
    ) = mapHttpErrorResult(
        api.createWarrantyRefund(
            agreementId,
            CreateRefundRequest(
                reasons = reasons,
                otherReason = null,
                bic = bic,
                iban = iban,
            )
        )
    )

    /**
     * months becomes the request's period. If the response lacks quotationUrl, requireNotNull
     * throws IllegalArgumentException inside the mapping lambda.
     */
    suspend fun createWarrantyQuotation(
        months: Int,
        agreementId: String,
        email: String,
        phone: String,
    ) = mapHttpErrorResult(
        api.createWarrantyQuotation(
            agreementId,
            CreateWarrantySubscriptionRequest(
                contactEmail = email,
                contactPhone = phone,
                period = months,
            )
        ).map { WarrantySubscription(requireNotNull(it.quotationUrl)) }
    )

    suspend fun denyAvailability(adId: String) = mapHttpErrorResult(
        api.denyAvailability(adId)
    )

    suspend fun denyAvailabilityLegacy(adId: String) = mapHttpErrorResult(
        api.denyAvailabilityOld(adId)
    )

    suspend fun getAgreement(agreementId: String) = mapHttpErrorResult(
        api.getAgreement(agreementId).map { it.toAgreement() }
    )

    suspend fun getAgreementByAdId(adId: String) = mapHttpErrorResult(
        api.getAgreementByAdId(adId).map { it.toAgreement() }
    )

    /**
     * allowCreation must be present or requireNotNull throws with the given message. A missing
     * agreement stays null instead of failing.
     */
    suspend fun getBuyerEngagedAgreement(adId: String) = mapHttpErrorResult(
        api.getBuyerEngagedAgreement(adId).map {
            EngagedAgreement(
                allowCreation = requireNotNull(it.allowCreation) { "EngagedAgreementEntity.allowCreation must not be null" },
                agreement = it.agreement?.toAgreement(),
            )
        }
    )

    suspend fun getPayoutStatus(adId: String) = mapHttpErrorResult(
        api.getPayoutStatus(adId).map {
            // A null status throws IllegalArgumentException. Otherwise it is converted through
            // toKycStatus.
            PayoutStatus(status = requireNotNull(it.status).toKycStatus())
        }
    )

    suspend fun hasRefund(agreementId: String) = mapHttpErrorResult(
        api.hasRefund(agreementId)
    )

    suspend fun hasWarrantyRefund(agreementId: String) = mapHttpErrorResult(
        api.hasWarrantyRefund(agreementId)
    )

    suspend fun instantiateTransaction(
        adId: String,
        firstName: String,
        lastName: String,
    ) = mapHttpErrorResult(
        api.instantiateTransaction(
            adId,
            InstantiateTransactionRequest(
                requester = User(
                    firstName = firstName,
                    lastName = lastName,
                )
            )
        )
    )

    /**
     * The four known constants map one-to-one by name. Any other constant of
     * PayoutStatusEntity.Status falls into the else branch as KYC_FAILED.
     */
    private fun PayoutStatusEntity.Status.toKycStatus(): KycStatus = when (this) {
        PayoutStatusEntity.Status.KYC_OK -> KycStatus.KYC_OK
        PayoutStatusEntity.Status.KYC_MISSING -> KycStatus.KYC_MISSING
        PayoutStatusEntity.Status.KYC_PENDING -> KycStatus.KYC_PENDING
        PayoutStatusEntity.Status.KYC_FAILED -> KycStatus.KYC_FAILED
        else -> KycStatus.KYC_FAILED
    }

    /**
     * The response is passed through unchanged, and the same holds for payoutLegacy.
     */
    suspend fun payout(adId: String) = mapHttpErrorResult(api.payout(adId))

    suspend fun payoutLegacy(adId: String) = mapHttpErrorResult(api.payoutOld(adId))

    /**
     * adId travels inside the DataBodyRequest body rather than as a separate argument to the API
     * method.
     */
    suspend fun proposal(adId: String) = mapHttpErrorResult(
        api.proposal(DataBodyRequest(adId = adId))
    )

    suspend fun proposalLegacy(adId: String) = mapHttpErrorResult(
        api.proposalOld(DataBodyRequest(adId = adId))
    )

    suspend fun requestAvailability(adId: String) = mapHttpErrorResult(
        api.requestAvailability(adId)
    )
}
