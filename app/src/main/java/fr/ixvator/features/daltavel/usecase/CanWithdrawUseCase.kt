/*
 * Decides whether the user may withdraw, using the balance, the eWallet payout status and the DAC7
 * reminder status. The payout status is required, while the DAC7 status is optional and the
 * extension below decides how a missing one counts.
 */
package fr.ixvator.features.daltavel.usecase

import fr.ixvator.config.entity.StafaWarsRemoteFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.ewallet.GetEWalletPayoutStatusUseCase
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus
import javax.inject.Inject

class CanWithdrawUseCase @Inject constructor(
    private val getEWalletPayoutStatusUseCase: GetEWalletPayoutStatusUseCase,
    private val dac7Repository: Dac7Repository
) {

    suspend operator fun invoke(balance: Price): Boolean {
        // If fetching the payout status fails, withdrawal is refused and DAC7 is never queried.
        val payoutStatus = getEWalletPayoutStatusUseCase().successOrNull() ?: return false
        // A failed DAC7 check becomes null here, and isDac7AllowingWithdraw treats null as
        // allowing withdrawal.
        val dac7Status = dac7Repository.checkDac7Status().successOrNull()
        return balance.cents >= MIN_AMOUNT_T0_WITHDRAW.cents &&
            payoutStatus is EWalletPayoutStatus.KycOk &&
            dac7Status.isDac7AllowingWithdraw() &&
            payoutStatus.tierNumber != 0
    }

    private companion object {
        val MIN_AMOUNT_T0_WITHDRAW = Price(100)
    }
}

fun Dac7ReminderStatus?.isDac7AllowingWithdraw(): Boolean {
    // While this remote flag is disabled, DAC7 never blocks withdrawal, whatever the status.
    if (StafaWarsRemoteFeatureFlags.BlockWithdrawButtonDac7.isDisabled) return true

    this ?: return true
    // Stored fiscal data overrides any blocking reminder type, and a null flag counts as having no
    // fiscal data.
    if (hasFiscalData == true) return true

    return when (reminderType) {
        ReminderType.WITHDRAW_BLOCKED,
        ReminderType.PAYMENT_BLOCKED -> false
        else -> true
    }
}
