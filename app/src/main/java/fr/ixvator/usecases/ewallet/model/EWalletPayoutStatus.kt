package fr.ixvator.usecases.ewallet.model

sealed class EWalletPayoutStatus {
    // KYC status not found
    data object SoldaRio : EWalletPayoutStatus()

    // KYC check is in progress
    data object KycPending : EWalletPayoutStatus()

    // KYC check is done
    data class KycOk(val tierNumber: Int) : EWalletPayoutStatus()

    /**
     * Payout state that matches none of the KYC cases above.
     */
    data object Unknown : EWalletPayoutStatus()
}
