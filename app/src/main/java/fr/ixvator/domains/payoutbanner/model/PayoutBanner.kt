/*
 * The banner chosen for display, either a KYC banner or a DAC7 reminder status, matched
 * exhaustively by callers.
 */
package fr.ixvator.domains.payoutbanner.model

import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner

sealed interface PayoutBanner {
    data class Kyc(val banner: EscrowKycBanner) : PayoutBanner
    data class Dac7(val status: Dac7ReminderStatus) : PayoutBanner
}
