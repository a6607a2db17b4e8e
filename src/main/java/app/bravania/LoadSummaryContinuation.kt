/*
 * Extension functions on SummaryViewModel that push SummaryEvents into its events channel: one
 * sends a cancel request carrying the current agreement, the other asks the repository again for
 * the agreement's next step and maps the answer to a screen event.
 */
package app.bravania

import app.outcome.Outcome
import app.transaction2.TransactionBase

internal suspend fun SummaryViewModel.sendCancelAgreement() {
    events.send(CancelAgreement(agreement = getAgreement()))
}

internal suspend fun SummaryViewModel.reloadSummary() {
    // The loader is shown before the suspending repository call and hidden again on both outcomes
    // before the event is built and sent.
    savedStateHandle["saved_state:loader_visibility"] = true

    when (val outcome = agreementRepository.resolveAgreementAction(
        agreement = getAgreement(),
        transactionBase = TransactionBase.None
    )) {
        is Outcome.Success -> {
            val next = outcome.value
            savedStateHandle["saved_state:loader_visibility"] = false
            // A Wallet answer opens the wallet form and an Iban answer opens the IBAN screen,
            // while None or any other value falls back to ShowError.
            when (next) {
                TransactionBase.Wallet -> ShowWalletForm(
                    agreementId = getAgreement().id,
                    vehicleAdInfo = requireNotNull(savedStateHandle["extra:vehicle_ad_info"]),
                    from = requireNotNull(savedStateHandle["extra:from"])
                )

                TransactionBase.Iban -> ShowIBAN(
                    agreement = getAgreement(),
                    from = requireNotNull(savedStateHandle["extra:from"])
                )

                else -> ShowError
            }
        }

        is Outcome.Failure -> {
            savedStateHandle["saved_state:loader_visibility"] = false
            ShowError
        }
    }.also {
        events.send(it)
    }
}
