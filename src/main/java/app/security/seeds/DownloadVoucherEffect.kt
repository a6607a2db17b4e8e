package app.security.seeds

import androidx.compose.runtime.MutableState
import app.chat.SnackbarDuration
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel.DownloadVoucherButtonState
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel.PrepareReturnParcelUiState

/**
 * Handle the side effects of clicking on the Download Voucher button.
 *
 * @param uiState UI state driving the composable.
 * @param genericErrorMessage Generic error message to display if an error occurs.
 * @param onDone Called once the error snackbar has been shown.
 * @param onVoucherDownloaded Called when the voucher is downloaded.
 * @param uiStateFlow Snackbar host state used to show the error.
 */
internal suspend fun DownloadVoucherEffect(
    uiState: PrepareReturnParcelUiState,
    genericErrorMessage: String,
    onDone: () -> Unit,
    onVoucherDownloaded: (String) -> Unit,
    uiStateFlow: MutableState<SnackbarHostState>
) {
    // Any other button state has no side effect.
    when (uiState.downloadVoucherButtonState) {
        DownloadVoucherButtonState.Success -> {
            // A Success state with a null URL does nothing, and no error is shown for it.
            uiState.voucherUrl?.let {
                onVoucherDownloaded(it)
            }
        }

        // onDone runs only after showSnackbar returns, so the error state is reset once the
        // snackbar has been dismissed, not while it is still showing.
        DownloadVoucherButtonState.Error -> {
            uiStateFlow.value.showSnackbar(
                message = genericErrorMessage,
                duration = SnackbarDuration.Short
            )
            onDone()
        }

        else -> Unit
    }
}
