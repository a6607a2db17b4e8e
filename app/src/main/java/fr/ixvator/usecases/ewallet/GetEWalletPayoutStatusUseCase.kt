/*
 * Derives the payout status in a fixed order, where a missing user id or any repository failure
 * yields EWalletPayoutStatusError, and pending verifications take precedence over missing fields.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.ResultOf.Success
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse.StatusResponse.ACTIVE
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus.SoldaRio
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus.KycOk
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus.KycPending
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatusError

import javax.inject.Inject

// SoldaRio: required fields are still to be provided
// KycPending: verifications are pending
// KycOk: payout allowed and account holder active
class GetEWalletPayoutStatusUseCase @Inject constructor(
    @UserId private val userId: String?,
    private val escrowAccountRepository: EscrowAccountRepository
) {

    /**
     * Each early return ends the chain at the first step that settles the result.
     */
    @Suppress("ReturnCount")
    suspend operator fun invoke(): ResultOf<EWalletPayoutStatus, EWalletPayoutStatusError> {
        // Without a user id, no repository call is made.
        val externalId = userId ?: return ResultOf.Failure(EWalletPayoutStatusError)

        val requiredFields =
            when (val result = escrowAccountRepository.getRequiredFields(externalId)) {
                is Success -> result.value
                is ResultOf.Failure -> return ResultOf.Failure(EWalletPayoutStatusError)
            }

        // 2. Verification status
        if (requiredFields.hasPendingVerifications == true) {
            // This is checked before the required fields, so an account with both pending
            // verifications and missing fields reports KycPending.
            return ResultOf.Success(KycPending)
        }

        // 3. Required fields
        if (!requiredFields.requiredFields.isNullOrEmpty()) {
            // A null or empty list counts as nothing left to provide.
            return ResultOf.Success(SoldaRio)
        }

        // 4. Account holder status
        val status = when (val result = escrowAccountRepository.getAccountHolderStatus(externalId)) {
            is Success -> {
                if (result.value.isKycValid()) {
                    // A missing tierNumber becomes tier 0.
                    KycOk(tierNumber = result.value.tierNumber ?: 0)
                } else {
                    // When payout is not allowed or the holder is not ACTIVE, this returns a
                    // successful Unknown, not a failure.
                    EWalletPayoutStatus.Unknown
                }
            }

            is ResultOf.Failure -> return ResultOf.Failure(EWalletPayoutStatusError)
        }
        return ResultOf.Success(status)
    }
}

/**
 * Both conditions must hold, and a null payout_allowed counts as false.
 */
private fun AccountHolderStatusResponse.isKycValid(): Boolean {
    return payout_allowed == true && status == ACTIVE
}
