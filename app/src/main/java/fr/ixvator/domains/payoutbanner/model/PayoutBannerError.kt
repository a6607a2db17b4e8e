/*
 * Payout banner errors: Dac7 wraps the underlying DAC7 error, while Kyc carries no detail.
 */
package fr.ixvator.domains.payoutbanner.model

import fr.ixvator.domains.dac7.model.Dac7Error

sealed interface PayoutBannerError {
    data class Dac7(val error: Dac7Error) : PayoutBannerError
    data object Kyc : PayoutBannerError
}
