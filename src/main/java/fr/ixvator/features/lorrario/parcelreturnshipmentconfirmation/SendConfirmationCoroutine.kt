/*
 * Sends the purchase's shipment confirmation inside the view model's scope and reports its
 * progress through the button state in saved state. It writes Loading first, then Success or Error
 * depending on the repository outcome. Each write replaces the whole value under the same
 * saved-state key with a copy of the current uiState, so only the button state changes.
 */
package fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

internal class SendConfirmationCoroutine(
    private val viewModel: LorraRioShipmentConfirmationViewModel
) {
    operator fun invoke() = viewModel.viewModelScope.launch {
        with(viewModel) {
            // Loading is stored before the suspending call, so the button can show progress while
            // the request is in flight.
            savedStateHandle.set(
                "handle:parcel_return_shipment_confirmation",
                uiState.value.copy(
                    sendConfirmationButtonState =
                    LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Loading
                )
            )

            // Only the outcome type is checked; any payload on Success is ignored.
            when (confirmationRepository.repository.sendConfirmation(purchaseId)) {
                is Success -> {
                    savedStateHandle["handle:parcel_return_shipment_confirmation"] =
                        uiState.value.copy(
                            sendConfirmationButtonState =
                            LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Success
                        )
                }

                is Failure -> {
                    savedStateHandle["handle:parcel_return_shipment_confirmation"] =
                        uiState.value.copy(
                            sendConfirmationButtonState =
                            LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Error
                        )
                }
            }
        }
    }
}
