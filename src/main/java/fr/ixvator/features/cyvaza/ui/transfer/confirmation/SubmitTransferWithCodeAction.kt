/*
 * Requests a KYC check for the agreement and price, then turns the resulting KycState into the
 * next confirmation event. An OtpNeeded state leads to code validation. Any other state follows
 * the same warranty-or-done branching as submitTransferPayment. A failed request posts the Failure
 * event.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent
import app.kyc3.KycState
import app.outcome.Outcome

@Suppress("ThrowsCount")
internal suspend fun submitTransferWithCode(viewModel: TransferConfirmationViewModel) {
    // Both values are read once for the request. The events below fetch the agreement and price
    // again from the view model.
    val agreementId = viewModel.getAgreement().id
    val price = viewModel.getPrice()
    // requestKyc receives the agreement id and price positionally, in that order.
    when (
        val result = viewModel.agreementRepository.api.requestKyc(
            agreementId,
            price,
        )
    ) {
        is Outcome.Success -> viewModel.updateState(
            event = when (val kycState = result.value) {
                // A one-time code is required before the transfer can go through
                is KycState.OtpNeeded -> TransferConfirmationEvent.CodeValidation(
                    dallaNoArgs = DallaNoArgs(
                        requestId = kycState.requestId,
                        wordingArgs = viewModel.wordingArgs,
                    ),
                    agreement = viewModel.getAgreement(),
                    price = viewModel.getPrice(),
                    adInfo = viewModel.getAdInfo(),
                )

                else -> {
                    // Every KycState other than OtpNeeded counts as cleared. The version's
                    // warranty flag picks the next screen.
                    if (viewModel.version.hasWarranty()) {
                        TransferConfirmationEvent.ShowWarrantyForm(
                            agreement = viewModel.getAgreement(),
                            price = viewModel.getPrice(),
                        )
                    } else {
                        TransferConfirmationEvent.ShowTransferDone(
                            agreement = viewModel.getAgreement(),
                            price = viewModel.getPrice(),
                        )
                    }
                }
            }
        )

        is Outcome.Failure -> viewModel.updateState(
            event = TransferConfirmationEvent.Failure
        )
    }
}
