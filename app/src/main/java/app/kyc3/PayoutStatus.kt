/*
 * Wraps a single KycStatus2 value as the payout status, with nothing else.
 */
package app.kyc3

internal data class PayoutStatus(
    val status: KycStatus2
)
