/*
 * Renders the modal that shows a shipping label QR code, driven by the state that
 * P2PShippingLabelQRViewModel emits. ShippingLabelQRScreen collects the view model's uiStateFlow
 * and sends each state to an error modal, a loading modal, a composable supplied by the caller, or
 * LoadedContent. LoadedContent shows the QR image loaded from a URL, the reference with a button
 * that copies it to the clipboard and confirms with a snackbar, and instructions for the carrier.
 * Each ModalScaffold built here gets the same onClose as its dismiss request.
 */
package com.fenlelia.features.p2pshippinglabelqr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingType
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonTinted
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.copyOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch

/**
 * The model defaults to a Hilt-provided instance, and callers may pass one explicitly.
 * waitingForLabelGeneration is rendered as given, with no scaffold added around it.
 */
@Composable
fun ShippingLabelQRScreen(
    onClose: () -> Unit,
    waitingForLabelGeneration: @Composable () -> Unit,
    model: P2PShippingLabelQRViewModel = hiltViewModel(),
) {
    // collectAsState makes the screen recompose on every emission. Binding the value to state lets
    // the Loaded branch read its fields through a smart cast. Any state not matched by the four
    // named branches renders nothing.
    when (val state = model.uiStateFlow.collectAsState().value) {
        ShippingLabelQRUiState.Error -> Error(onClose)
        ShippingLabelQRUiState.Loading -> Loading(onClose)
        ShippingLabelQRUiState.WaitingForLabelGeneration -> waitingForLabelGeneration()
        is ShippingLabelQRUiState.Loaded -> LoadedContent(
            onClose,
            state.qrCodeUrl,
            state.reference,
            state.shippingType,
        )

        else -> {
            // nothing
        }
    }
}

/**
 * A null reference shows an empty line, and tapping copy then does nothing. A null shippingType
 * shows empty info text.
 */
@Composable
fun LoadedContent(
    onClose: () -> Unit,
    qrUrl: String,
    reference: String?,
    shippingType: ShippingType?,
) {
    val clipboardManager = LocalClipboardManager.current
    // The context is read here because the click lambda below is not composable and cannot call
    // stringResource, so it uses getString instead.
    val context = LocalContext.current
    // This scope is tied to this composition and is cancelled when LoadedContent leaves it, which
    // also cancels a pending snackbar.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions, so the host and the click
    // handler share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    ModalScaffold(
        onCloseDialogRequest = onClose,
        snackBar = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
        primaryAction = {
            ButtonFilled(
                text = stringResource(id = R.string.p2p_shipping_label_qr_close_button),
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The width is fixed at 162 dp, and FillWidth scales the image's height in
                // proportion to it.
                Image(
                    model = qrUrl,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .width(162.dp)
                        .align(Alignment.CenterHorizontally),
                )
                VerticalSpacer(SpaceSize.large)
                // The minimum width matches the 162 dp image, so the row is at least as wide as
                // the QR code. SpaceBetween spreads any extra width across its three children. For
                // example, if they need 120 dp, the remaining 42 dp becomes two 21 dp gaps, which
                // pushes the label left and the copy button right.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .widthIn(min = 162.dp)
                        .align(Alignment.CenterHorizontally),
                ) {
                    Column {
                        Text(
                            text = stringResource(id = R.string.p2p_shipping_label_qr_reference_id),
                            color = SparkTheme.colors.onSurface,
                            style = SparkTheme.typography.body2.highlight,
                        )
                        Text(
                            text = reference ?: "",
                            color = SparkTheme.colors.onSurface,
                            style = SparkTheme.typography.body2,
                        )
                    }
                    HorizontalSpacer(SpaceSize.large)
                    IconButtonTinted(
                        imageVector = SparkIcons.copyOutline,
                        intent = IconButtonIntent.Neutral,
                        onClick = {
                            if (reference != null) {
                                // The reference is copied before the confirmation is requested, so
                                // the text is on the clipboard even if the snackbar is cancelled.
                                clipboardManager.setText(AnnotatedString(reference))
                                coroutineScope.launch {
                                    // The message is resolved through context.getString because
                                    // this runs inside the coroutine, outside composition.
                                    snackbarHostState.showSnackbar(
                                        message = context.getString(R.string.p2p_shipping_label_qr_reference_id_copied_message),
                                        icon = SparkIcons.copyOutline,
                                        colors = SnackbarColors.Valid,
                                    )
                                }
                            }
                        },
                    )
                }
                VerticalSpacer(SpaceSize.xlarge)
                Text(
                    text = stringResource(id = R.string.p2p_shipping_label_qr_title),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.headline1,
                )
                VerticalSpacer(SpaceSize.medium)
                Text(
                    text = when (shippingType) {
                        ShippingType.HERMES -> stringResource(
                            id = R.string.p2p_shipping_label_qr_hermes_info,
                        )

                        ShippingType.DHL -> stringResource(id = R.string.p2p_shipping_label_qr_dhl_info)
                        null -> ""
                    },
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1,
                )
            }
        },
    )
}

/**
 * Wraps LoadingModal in a ModalScaffold so the user can still dismiss the modal through onClose
 * while data loads.
 */
@Composable
private fun Loading(
    onClose: () -> Unit,
) {
    ModalScaffold(
        onCloseDialogRequest = onClose,
        content = {
            LoadingModal()
        },
    )
}

/**
 * Wraps ErrorModal in a ModalScaffold. Dismissing it only calls onClose, and nothing here retries
 * the request.
 */
@Composable
private fun Error(
    onClose: () -> Unit,
) {
    ModalScaffold(
        onCloseDialogRequest = onClose,
        content = {
            ErrorModal()
        },
    )
}
