/*
 * Shows a modal that tells the seller how to prepare a parcel. Its wording and main action depend
 * on the shipping type string in the UI state. The screen only reads state and reports user
 * actions through callbacks, so the caller decides what closing, opening a label URL or navigating
 * actually does. A label download error in the state appears as a short snackbar, and the caller
 * is told when that snackbar is dismissed. For "mondial_relay", an extra block with QR code and
 * relay point details follows the description.
 */
package fr.ixvator.features.renleren.preparation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState

@Composable
fun ParcelPreparationScreen(
    parcelPreparation: ParcelPreparationViewModelUiState.ParcelPreparation,
    onDismiss: () -> Unit,
    onShowLabelInBrowser: (url: String) -> Unit,
    onCloseOrNavigateToTransactionDetails: (purchaseId: String) -> Unit,
    onShowParticipatingRelayPoints: (url: String) -> Unit,
    onDownloadLabelError: () -> Unit,
    onDownloadLabelErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbar is keyed on the error id: a null id shows nothing, and each new id restarts the
    // effect and shows the message again, while recomposing with the same id does not.
    parcelPreparation.downloadLabelError.id?.let {
        // Resolved here rather than inside the effect because stringResource is composable and
        // cannot be called from the coroutine.
        val snackbarMessage = stringResource(R.string.p2p_parcel_pro_received_modal_error)
        LaunchedEffect(it) {
            val snackbarResult = snackbarHostState.showSnackbar(
                message = snackbarMessage,
                duration = SnackbarDuration.Short
            )
            // The callback runs only when showSnackbar returns Dismissed. If the effect is
            // cancelled first, because the id changes or the screen leaves composition, it is
            // never called.
            if (snackbarResult == SnackbarResult.Dismissed) {
                onDownloadLabelErrorDismissed()
            }
        }
    }
    ModalScaffold(
        onClose = { onDismiss() },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState, snackbar = { data -> Snackbar(data) })
        },
        bottomButton = {
            val messageBottomButton = if (parcelPreparation.shippingType == "custom_shipping") {
                stringResource(R.string.p2p_parcel_preparation_default_redirection)
            } else {
                stringResource(R.string.p2p_parcel_preparation_and_label_download_main_button)
            }
            ButtonFilled(
                modifier = it,
                text = messageBottomButton,
                onClick = {
                    if (parcelPreparation.shippingType == "custom_shipping") {
                        onCloseOrNavigateToTransactionDetails(parcelPreparation.purchaseId)
                    } else {
                        // When there is no label URL, nothing opens and the error callback is
                        // called instead.
                        parcelPreparation.labelUrl?.let { url ->
                            onShowLabelInBrowser(url)
                        } ?: onDownloadLabelError()
                    }
                }
            )
        },
        secondaryButton = {
            val messageSecondaryButton =
                stringResource(R.string.p2p_parcel_preparation_close)
            ButtonOutlined(
                text = messageSecondaryButton,
                onClick = { onDismiss() },
                modifier = it
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image takes 80% of the width and is centred. Its content description is null, so
            // accessibility services skip it.
            Illustration(
                drawableRes = R.drawable.p2p_parcel_preparation_and_label_download,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.40f)
                    .fillMaxWidth(0.80f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )
            VerticalSpacer(24.dp)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_parcel_preparation_and_label_download_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(8.dp)
            // Every shipping type gets a description, including unknown ones, through the fallback
            // branch of getShippingTypeDescription.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = getShippingTypeDescription(parcelPreparation.shippingType),
                style = SparkTheme.typography.body1
            )
            // Only Mondial Relay gets the QR code and relay point block. Its "where are the relay
            // points" click goes straight to the caller's callback.
            if (parcelPreparation.shippingType == "mondial_relay") {
                VerticalSpacer(24.dp)
                MondialRelayPrintLabelAwareness(
                    qrCodeUrl = parcelPreparation.qrcodeUrl,
                    pickUpInstructions = parcelPreparation.withQRCode,
                    participatingPointsUrl = parcelPreparation.dropOffPointsUrl,
                    onWhereRelayPointsClick = onShowParticipatingRelayPoints
                )
            }
        }
    }
}

/**
 * Maps a shipping type to its description text. "shop2shop", "mondial_relay" and any unknown value
 * share the label download text. "custom_shipping" gets the default text, and "colissimo" and
 * "courrier_suivi" get the plain preparation text. It must be called during composition because it
 * reads string resources.
 */
@Composable
fun getShippingTypeDescription(shippingType: String): String = when (shippingType) {
    "shop2shop" -> {
        stringResource(R.string.p2p_parcel_preparation_and_label_download_description)
    }
    "custom_shipping" -> {
        stringResource(R.string.p2p_parcel_preparation_default_description)
    }
    "mondial_relay" -> {
        stringResource(R.string.p2p_parcel_preparation_and_label_download_description)
    }
    "colissimo",
    "courrier_suivi" -> {
        stringResource(R.string.p2p_parcel_preparation_description)
    }
    else -> {
        stringResource(R.string.p2p_parcel_preparation_and_label_download_description)
    }
}
