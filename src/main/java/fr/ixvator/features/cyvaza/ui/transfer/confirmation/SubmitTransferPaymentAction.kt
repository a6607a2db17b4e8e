/*
 * Asks the vehicle repository for a price estimate tied to the agreement, offer and transfer
 * reference, then posts the next UI event. Both branches clear isLoading. On success, the
 * version's warranty flag decides between the warranty form and the done screen.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent
import app.outcome.Outcome

@Suppress("ThrowsCount")
internal suspend fun submitTransferPayment(
    viewModel: TransferConfirmationViewModel,
    offerId: String,
    transferRef: String,
) {
    // The agreement id and current price are taken from the view model before the suspend call and
    // passed to the repository.
    val agreementId = viewModel.getAgreement().id
    val price = viewModel.getPrice()
    // Only the Success or Failure shape of the outcome matters here; its payload is not read.
    when (
        val result = viewModel
            .vehicleRepository
            .getPriceEstimate(
                price = price,
                agreementId = agreementId,
                offerId = offerId,
                transferRef = transferRef,
            )
    ) {
        is Outcome.Success -> viewModel.updateState(
            isLoading = false,
            event = if (viewModel.version.hasWarranty()) {
                // Shown when the version has a warranty, so the user fills the warranty form
                // before finishing.
                TransferConfirmationEvent.ShowWarrantyForm(
                    agreement = viewModel.getAgreement(),
                    price = viewModel.getPrice(),
                )
            } else {
                // Shown when there is no warranty, so the flow goes straight to the done screen.
                TransferConfirmationEvent.ShowTransferDone(
                    agreement = viewModel.getAgreement(),
                    price = viewModel.getPrice(),
                )
            }
        )

        is Outcome.Failure -> viewModel.updateState(
            isLoading = false,
            event = TransferConfirmationEvent.Failure
        )
    }
}
