/*
 * Fetches the voucher URL for the purchase inside the view model's scope and stores the result
 * under HANDLE_KEY, the key that backs uiState. On success it stores both the Success button state
 * and the URL, which the activity watches in order to open it. On failure it sets only Error and
 * leaves any earlier URL unchanged.
 */
package fr.ixvator.features.lorrario.preparereturnparcel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

internal class DownloadVoucherCoroutine(
    private val viewModel: PrepareReturnParcelViewModel
) {
    operator fun invoke() = viewModel.viewModelScope.launch {
        when (val result = viewModel.repository.repository.fetchVoucherUrl(viewModel.purchaseId)) {
            is Success -> {
                // The URL and the Success state are written in one copy, so a collector never sees
                // one without the other.
                viewModel.savedStateHandle[PrepareReturnParcelViewModel.HANDLE_KEY] =
                    viewModel.uiState.value.copy(
                        downloadVoucherButtonState =
                        PrepareReturnParcelViewModel.DownloadVoucherButtonState.Success,
                        voucherUrl = result.value.voucherUrl
                    )
            }

            is Failure -> {
                viewModel.savedStateHandle[PrepareReturnParcelViewModel.HANDLE_KEY] =
                    viewModel.uiState.value.copy(
                        downloadVoucherButtonState =
                        PrepareReturnParcelViewModel.DownloadVoucherButtonState.Error
                    )
            }
        }
    }
}
