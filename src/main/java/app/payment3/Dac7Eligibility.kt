/*
 * Decides whether a listing price qualifies by combining the tier status from IbanEditUseCase with
 * the reminder status from Dac7Repository. The tier is read first, and a missing tier returns
 * false before reminders are queried.
 */
package app.payment3

import app.dac7.ReminderStage
import app.dac7.tier.FundingTier
import app.featureflags.DacBlockWithdrawFlag
import app.outcome.getOrNull
import app.presenter.continuation.IbanEditUseCase
import continuation2.Dac7Repository
import fr.ixvator.core.Price

class Dac7Eligibility(
    private val dac7Service: IbanEditUseCase,
    private val dac7Repository: Dac7Repository,
) {
    suspend fun isEligible(listingPrice: Price): Boolean {
        val dac7Status = dac7Service.getTierStatus().getOrNull() ?: return false
        val reminderStatus = dac7Repository.getReminderStatus().getOrNull()
        // Every clause must hold. Price a of 99 fails. A null reminder status yields a null stage,
        // which passes the reminder check.
        return listingPrice.a >= minimumPrice.a &&
                dac7Status is FundingTier &&
                (DacBlockWithdrawFlag.isDisabled() || reminderStatus?.a == true || reminderStatus?.b.let { stage ->
                    stage != ReminderStage.First && stage != ReminderStage.Second
                }) &&
                dac7Status.a != 0
    }

    companion object {
        val minimumPrice = Price(100)
    }
}
