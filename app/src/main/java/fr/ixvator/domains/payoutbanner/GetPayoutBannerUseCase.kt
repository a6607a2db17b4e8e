/*
 * Picks at most one payout banner by combining the KYC banner flow with the DAC7 reminder status
 * flow, recomputing whenever either emits once both have emitted. A KYC failure is treated like
 * having no banner, whereas a DAC7 failure is surfaced as an error.
 */
package fr.ixvator.domains.payoutbanner

import fr.ixvator.domains.dac7.GetDac7ReminderStatusUseCase
import fr.ixvator.domains.kycbanner.GetEscrowKycBannerUseCase
import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.payoutbanner.model.PayoutBanner
import fr.ixvator.domains.payoutbanner.model.PayoutBannerError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GetPayoutBannerUseCase @Inject constructor(
    private val getKycBanner: GetEscrowKycBannerUseCase,
    private val getDac7ReminderStatus: GetDac7ReminderStatusUseCase,
) {
    /**
     * With the default null screen the Home exception never applies, so any KYC banner wins.
     */
    suspend operator fun invoke(
        screen: BannerScreen? = null
    ): Flow<ResultOf<PayoutBanner?, PayoutBannerError>> =
        combine(
            getKycBanner(screen),
            getDac7ReminderStatus(),
        ) { kycResult, dac7Result ->
            val kycBanner = kycResult.successOrNull()

            // The KYC banner takes precedence, except on the home screen
            when {
                kycBanner != null && screen != BannerScreen.Home ->
                    ResultOf.Success(PayoutBanner.Kyc(kycBanner))
                // A null hasFiscalData counts as missing, so the reminder shows unless it is
                // exactly true.
                dac7Result is ResultOf.Success && dac7Result.value.hasFiscalData != true ->
                    ResultOf.Success(PayoutBanner.Dac7(dac7Result.value))
                dac7Result is ResultOf.Failure ->
                    ResultOf.Failure(PayoutBannerError.Dac7(dac7Result.value))
                else -> ResultOf.Success(null)
            }
        }
}
