/*
 * Builds the parcel preparation dialog from a ParcelPreparation state and sends user actions back
 * through the callbacks it receives. The only state it keeps locally is UI state, such as the
 * snackbar host. ParcelPreparationContent works out the XL shipping flag once and hands it, along
 * with the advices flag, to both the top bar and the bottom bar so they show matching layouts. A
 * label download error that carries a uuid becomes a one-shot snackbar, after which the error is
 * reported as dismissed. PickUpPointSection chooses between no button, a drop-off point button and
 * a relay point button.
 */
package adview.callbacks

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ContainedTextButton
import dialogs.DialogHost
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState.ParcelPreparation

@Composable
fun ParcelPreparationContent(
    preparation: ParcelPreparation,
    onDismiss: () -> Unit,
    onShowLabelInBrowser: (url: String) -> Unit,
    onCloseOrNavigateToTransactionDetails: (url: String) -> Unit,
    onShowParticipatingRelayPoints: (url: String) -> Unit,
    onDownloadLabelError: () -> Unit,
    onDownloadLabelErrorDismissed: () -> Unit,
    onRelaisColisXLAdvicesClicked: () -> Unit,
    onShowNearByPickupDriveClicked: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only these two shipping types count as XL; any other value, including an unknown one, leads
    // to the relay point button in PickUpPointSection.
    val isXLShipping = preparation.shippingType in listOf("relais_colis_drive", "relais_colis_max")
    val displayRelaisColisXLAdvices = rememberSaveable { false }
    val snackBarHostState = remember { SnackbarHostState() }
    val fetchLabelError = preparation.downloadLabelError

    // A new error id shows the snackbar once
    fetchLabelError.uuid?.let { uuid ->
        val snackbarMessage = stringResource(id = R.string.p2p_download_label_toast_error)
        // showSnackbar suspends until the snackbar is dismissed or times out, so the dismissed
        // callback runs only afterwards. If the uuid changes or becomes null first, the effect is
        // cancelled and that callback is skipped.
        LaunchedEffect(uuid) {
            snackBarHostState.showSnackbar(message = snackbarMessage)
            onDownloadLabelErrorDismissed()
        }
    }

    // The caller's modifier reaches only the bottom bar; the top bar buttons use the default
    // Modifier.
    DialogHost(
        onDismiss = { onDismiss() },
        snackbar = {
            SnackbarHost(hostState = snackBarHostState)
        },
        content = {
            ScreenContentRenderer(
                state = preparation,
                onCloseOrNavigateToTransactionDetails = onCloseOrNavigateToTransactionDetails,
                onShowLabelInBrowser = onShowLabelInBrowser,
                onDownloadLabelError = onDownloadLabelError
            )
        },
        topBar = {
            PickUpPointSection(
                preparation = preparation,
                isXLShipping = isXLShipping,
                displayRelaisColisXLAdvices = displayRelaisColisXLAdvices,
                onShowNearByPickupDriveClicked = onShowNearByPickupDriveClicked,
                onDismiss = onDismiss
            )
        },
        bottomBar = {
            PickUpPointDetails(
                preparation = preparation,
                isXLShipping = isXLShipping,
                displayRelaisColisXLAdvices = displayRelaisColisXLAdvices,
                onRelaisColisXLAdvicesClicked = onRelaisColisXLAdvicesClicked,
                onShowNearByPickupDriveClicked = onShowNearByPickupDriveClicked,
                onShowParticipatingRelayPoints = onShowParticipatingRelayPoints,
                modifier = modifier
            )
        }
    )
}

@Composable
private fun PickUpPointSection(
    preparation: ParcelPreparation,
    isXLShipping: Boolean,
    displayRelaisColisXLAdvices: Boolean,
    onShowNearByPickupDriveClicked: (url: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val pickupPoint = preparation.pickupPoint

    // Branch order matters because the advices check wins over the XL check. For example, a
    // relais_colis_max shipment with a known pickup point and advices shown renders no top-bar
    // button, while the same shipment without advices gets DeliveryPointButton.
    if (displayRelaisColisXLAdvices && pickupPoint != null) {
        // No button while the advices are shown for a known pickup point
    } else if (isXLShipping) {
        DeliveryPointButton(preparation, onShowNearByPickupDriveClicked, modifier)
    } else {
        RelayPointActionButton(modifier, onDismiss)
    }
}

@Composable
private fun DeliveryPointButton(
    preparation: ParcelPreparation,
    onShowNearByPickupDriveClicked: (url: String) -> Unit,
    modifier: Modifier
) {
    // A null drop-off points url is passed on as an empty string, so the callback always receives
    // a non-null value.
    ContainedTextButton(
        onClick = { onShowNearByPickupDriveClicked(preparation.dropOffPointsUrl.orEmpty()) },
        text = stringResource(R.string.p2p_parcel_preparation_delivery_point_button),
        modifier = modifier
    )
}

/**
 * Clicking forwards straight to onDismiss with no argument, so unlike DeliveryPointButton this
 * button passes no url to its caller.
 */
@Composable
private fun RelayPointActionButton(modifier: Modifier, onDismiss: () -> Unit) {
    ContainedTextButton(
        onClick = { onDismiss() },
        text = stringResource(R.string.p2p_parcel_preparation_discover_advices),
        modifier = modifier
    )
}
