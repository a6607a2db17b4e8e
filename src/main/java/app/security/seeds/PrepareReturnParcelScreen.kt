package app.security.seeds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import composables.SheetBottomSheet
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelViewModel.PrepareReturnParcelUiState

/**
 * Form UI to prepare a return parcel with a voucher.
 *
 * @param onClose Called when the form is closed.
 * @param resetDownloadVoucherButtonStateError Called to reset the [DownloadVoucherButtonState.Error] state to the default state.
 * @param onDownloadVoucherButtonClicked Called when user click on Download Voucher button.
 * @param downloadVoucher Called to download the voucher from its [imageUrl].
 * @param uiState UI state driving the composable.
 * @param modifier the modifier to apply to the composable
 */
@Composable
fun Screen(
    onClose: () -> Unit,
    resetDownloadVoucherButtonStateError: () -> Unit,
    onDownloadVoucherButtonClicked: () -> Unit,
    downloadVoucher: (imageUrl: String) -> Unit,
    uiState: PrepareReturnParcelUiState,
    modifier: Modifier
) {
    // The host is kept in remembered state and read through .value by both the effect and the
    // snackbar slot, so both always use the same instance.
    val uiStateFlow = remember { mutableStateOf(SnackbarHostState()) }
    // Resolved here in composition because stringResource cannot be called from inside the
    // suspending effect.
    val genericErrorMessage = stringResource(id = R.string.prepareReturnParcel_genericError)

    // Keyed on the button state, so the effect restarts on each state change; a restart cancels a
    // snackbar still waiting from the previous state.
    LaunchedEffect(uiState.downloadVoucherButtonState) {
        // resetDownloadVoucherButtonStateError is passed as onDone, so the state leaves Error
        // after the snackbar; without that, a second failure with the same Error value would not
        // restart this effect.
        DownloadVoucherEffect(uiState, genericErrorMessage, resetDownloadVoucherButtonStateError, downloadVoucher, uiStateFlow)
    }

    SheetBottomSheet(
        onClose = onClose,
        modifier = modifier,
        snackbar = {
            SolutionsNotificationSnackbar(snackbarHostState = uiStateFlow.value)
        },
        footer = {
            DownloadVoucherButton(
                downloadVoucherButtonState = uiState.downloadVoucherButtonState,
                onClick = onDownloadVoucherButtonClicked
            )
        },
        header = {
            ContentLoaderHeader(
                onCloseClicked = onClose,
                state = HeaderState.Loading(label = stringResource(id = R.string.prepareReturnParcel_title), animated = false)
            )
        },
        content = {
            PrepareReturnParcelContent()
        }
    )
}
