/*
 * Hosts the dialog's Compose UI. It starts collecting the dialog's events once, then applies the
 * theme and turns the view model's LiveData into page, button and screen state. It shows a
 * snackbar on errors and revalidates the plate and VIN on every edit. The main button is enabled
 * only when both the plate and the VIN match.
 */
package app.state5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.designsystem.AppTheme
import app.snackbar.SnackbarHostState
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

@Composable
fun VehicleHistoryReportDialogContent(dialog: VehicleHistoryReportDialog) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key runs the collection once each time this enters composition, and the collection
    // is cancelled when it leaves.
    LaunchedEffect(Unit) {
        dialog.collectEvents(lifecycleOwner)
    }
    AppTheme {
        VehicleHistoryReportDialogScreen(dialog)
    }
}

@Composable
private fun VehicleHistoryReportDialogScreen(dialog: VehicleHistoryReportDialog) {
    // These defaults apply until each LiveData first emits.
    val page by dialog.viewModel.page.observeAsState(VehicleHistoryReportPage.CREATION)
    val buttonState by dialog.viewModel.buttonState.observeAsState(VehicleHistoryReportButtonState.DISABLE)
    val state by dialog.viewModel.state.observeAsState(VehicleHistoryReportState.InitialState)
    // The error text appears when hasError is true or when the state is TechnicalError.
    val errorMessage = if (
        dialog.viewModel.hasError.observeAsState(false).value ||
        state == VehicleHistoryReportState.TechnicalError
    ) {
        dialog.getString(2132090956)
    } else {
        null
    }
    val snackBarHostState = remember { SnackbarHostState() }
    // Keyed on the message, so the snackbar appears only when the message changes. An error that
    // persists while the text is already shown does not show it again, but going from null back to
    // the text does.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            snackBarHostState.showSnackbar(errorMessage)
        }
    }
    VehicleHistoryReportContent(
        snackBarHostState = snackBarHostState,
        page = page,
        buttonState = buttonState,
        onCloseClick = dialog::dismiss,
        onInfoClick = dialog::onInformationImageClicked,
        onNextClick = dialog.viewModel::onNextButtonClick,
        accessibilityCheckboxListener = dialog.viewModel::onReportAccessibilityChanged,
        showButtonClick = dialog.viewModel::onShowHistoryReportButtonClicked,
        onLegalsClick = dialog::onLegalsClicked,
        isLicensePlateValid = state != VehicleHistoryReportState.NumberPlateError,
        isVinCodeValid = state != VehicleHistoryReportState.VinCodeError,
        onInfoChanged = { licensePlate: String, vinCode: String ->
            val viewModel = dialog.viewModel
            val buttonStateData = viewModel.buttonState
            // The VIN code must be exactly three digits
            val vinCodeMatches = vinCode.length == 3 && vinCode.all { it.isDigit() }
            // Accepts plates such as 1234-AB-75 or AB-123-CD
            val licensePlateMatches = Regex(
                "^(\\d{1,4}-[a-zA-Z]{1,3}-(2[abAB]{1}|97\\d{1}|\\d{1,2}))|([a-zA-Z]{1,3}-\\d{1,3}-[a-zA-Z]{1,3})"
            ).matches(licensePlate)
            buttonStateData.value = if (vinCodeMatches && licensePlateMatches) {
                // The values are stored only when both inputs are valid. For example, "AB-123-CD"
                // with "123" stores both and enables the button. Editing the VIN to "12" then
                // disables the button, but the view model keeps "123".
                viewModel.vinCode = vinCode
                viewModel.licensePlate = licensePlate
                VehicleHistoryReportButtonState.ENABLE
            } else {
                VehicleHistoryReportButtonState.DISABLE
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
