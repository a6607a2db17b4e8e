/*
 * Wraps two repository calls and reshapes their failures for callers. The OTP transfer
 * confirmation keeps its successes but collapses every error into one of two KYC states. The
 * agreement lookup by ad turns the no-engagement sentinel into a successful null.
 */
package ads.data

import fr.ixvator.core.Price
import kyc.KycNotNeeded
import kyc.KycPendingState
import kyc.KycRequest
import kyc.NoEngagementSentinel
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.zalvavo.flow.DaltaDorRepository

class EngagementService(
    val api: DaltaDorRepository,
) {
    suspend fun getPriceEstimate(
        price: Price,
        adId: String,
        engagementId: String,
        otpToken: String
    ): Outcome<Any> {
        return when (val o = api.confirmTransferWithOtp(
            price = price,
            adId = adId,
            otpToken = otpToken,
            engagementId = engagementId
        )) {
            is Success -> {
                o
            }

            is Failure -> Failure(
                when (o.error) {
                    is KycRequest -> {
                        // Only a KycRequest error maps here. The original error value is dropped
                        // in both branches, so callers learn nothing beyond this choice.
                        KycPendingState
                    }

                    else -> KycNotNeeded
                }
            )
        }
    }

    suspend fun checkQualadex(adId: String): Outcome<Any?> {
        return when (val o = api.getAgreementByAdId(adId)) {
            is Failure -> {
                // This is an equality test, not a type check: only the sentinel itself becomes
                // Success(null), so callers can read null as no engagement for this ad.
                if (o.error == NoEngagementSentinel) {
                    Success(null)
                } else {
                    o
                }
            }

            is Success -> {
                o
            }
        }
    }
}
