/*
 * Shows a full-screen modal that asks the user to confirm a parcel was shipped. For one shipping
 * type it also collects a carrier name and a tracking number. The first overload gets the view
 * model, collects its UI state and its one-off events, and passes the state and the view model's
 * callbacks to the second, stateless overload. That overload lays out the illustration, the texts,
 * the two buttons and, only for the custom shipping type, the two-field form. User input goes back
 * to the view model through callbacks, and results return as new state or as events that close,
 * dismiss or show a snackbar.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationEvent
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationUiState
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationViewModel
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point. A Success event calls onClose and a Cancel event calls onDismiss.
 * onDismiss is also passed down as the action of the modal's close control, so closing that way
 * skips the view model.
 */
@Composable
fun ParcelShipmentConfirmationModalScreen(
    onDismiss: () -> Unit,
    onClose: (() -> Unit),
    modifier: Modifier = Modifier,
    viewModel: ParcelShipmentConfirmationViewModel = hiltViewModel()
) {
    // Remembered so the same host survives recomposition; the event collector and the scaffold's
    // SnackbarHost must share this one instance for shown snackbars to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state; each new state value triggers recomposition of the stateless overload.
    val state by viewModel.parcelShipmentConfirmationUiState.collectAsStateWithLifecycle()

    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // started by LaunchedEffect below.
    val localExceptionTitleText = stringResource(
        id = R.string.p2p_parcel_shipment_confirmation_part_error
    )

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        // With collectLatest, a new event cancels the handling of the previous one, so an event
        // arriving while a snackbar is still suspended in showSnackbar cancels that call.
        viewModel.parcelShipmentConfirmationEventFlow.collectLatest { event ->
            when (event) {
                ParcelShipmentConfirmationEvent.Success -> onClose()
                ParcelShipmentConfirmationEvent.Cancel -> onDismiss()
                is ParcelShipmentConfirmationEvent.Error -> {
                    // Shows the same fixed text for every error event; nothing from the event
                    // itself is displayed. The call suspends until the snackbar is dismissed or
                    // times out.
                    snackbarHostState.showSnackbar(localExceptionTitleText)
                }
                else -> {}
            }
        }
    }

    // Method references bind to this view model instance, so every user action in the stateless
    // layout is routed to it.
    ParcelShipmentConfirmationModalScreen(
        snackbarHostState = snackbarHostState,
        onDismiss = onDismiss,
        onConfirmedParcelShipment = viewModel::onConfirmedParcelShipment,
        onParcelHasNotSentYet = viewModel::onParcelHasNotSentYet,
        onCarrierNameChanged = viewModel::onCarrierNameChange,
        onTrackingNumberChanged = viewModel::onTrackingNumberChange,
        uiState = state,
        modifier = modifier,
    )
}

/**
 * Stateless layout that takes all state and callbacks as parameters. The primary button shows its
 * loading indicator from uiState.loading and confirms; the secondary button reports through
 * onParcelHasNotSentYet, unlike the close control, which calls onDismiss directly.
 */
@Composable
fun ParcelShipmentConfirmationModalScreen(
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onConfirmedParcelShipment: () -> Unit,
    onParcelHasNotSentYet: () -> Unit,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    uiState: ParcelShipmentConfirmationUiState,
    modifier: Modifier = Modifier
) {
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onDismiss),
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            ModalVerticalButtons(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                primaryButtonType = ButtonType.Visible(
                    text = stringResource(
                        R.string.p2p_parcel_shipment_confirmation_part_main_button
                    ),
                    isLoading = uiState.loading,
                    onClick = onConfirmedParcelShipment
                ),
                secondaryButtonType = ButtonType.Visible(
                    text = stringResource(
                        R.string.p2p_parcel_shipment_confirmation_part_secondary_button
                    ),
                    onClick = onParcelHasNotSentYet
                )
            )
        }
    ) { innerPadding ->
        ModalColumnContent(innerPadding = innerPadding, horizontalPadding = 0.dp) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(height = 24.dp)
                // Compared against uiState.shippingType both to pick the description and to decide
                // whether the form appears. Any other value gives the default description and no
                // form.
                val customShippingType = "custom_shipping"

                Illustration(
                    modifier = Modifier
                        .size(221.dp, 142.dp)
                        .align(Alignment.CenterHorizontally),
                    drawableRes = R.drawable.p2p_parcel_shipment_confirmation_image,
                    contentDescription = stringResource(
                        R.string.p2p_parcel_shipment_confirmation_part_content_description
                    )
                )

                VerticalSpacer(height = 24.dp)

                Text(
                    text = stringResource(R.string.p2p_parcel_shipment_confirmation_part_title),
                    style = SparkTheme.typography.headline1
                )
                VerticalSpacer(height = 8.dp)
                // For example, with shippingType "custom_shipping" the custom-shipping description
                // is shown; with any other value the generic one is shown.
                val description = when (uiState.shippingType) {
                    customShippingType -> stringResource(
                        R.string.p2p_parcel_shipment_confirmation_part_description_custom_shipping
                    )
                    else -> {
                        stringResource(R.string.p2p_parcel_shipment_confirmation_part_description)
                    }
                }

                Text(
                    text = description,
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onSurface
                )
                // The form is added only for the custom type, so for other types the carrier and
                // tracking callbacks are never called from this screen.
                if(uiState.shippingType == customShippingType) {
                    VerticalSpacer(height = 8.dp)
                    CustomShippingWeltaToForm(
                        modifier = Modifier.fillMaxWidth(),
                        carrierName = uiState.carrierName,
                        trackingNumber = uiState.trackingNumber,
                        missingTrackingNumberError = uiState.missingTrackingNumberError,
                        missingCarrierNameError = uiState.missingCarrierNameError,
                        onCarrierNameChanged = onCarrierNameChanged,
                        onTrackingNumberChanged = onTrackingNumberChanged,
                        onConfirmedParcelShipment = onConfirmedParcelShipment
                    )
                }
            }
        }
    }
}

/**
 * Form for the carrier name and tracking number. Null values are shown as empty text, and each
 * error flag switches only its own field to the error state; the hint text is passed to both
 * fields regardless of the flags.
 */
@Composable
fun CustomShippingWeltaToForm(
    carrierName: String?,
    trackingNumber: String?,
    missingTrackingNumberError: Boolean,
    missingCarrierNameError: Boolean,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    onConfirmedParcelShipment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the composition so the carrier field's Next action can move focus to the tracking
    // field.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The Next IME action moves focus forward, so the user goes from the carrier name to the
        // tracking number without touching the screen.
        TextField(
            value = carrierName ?: "",
            onValueChange = onCarrierNameChanged,
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(
                R.string.p2p_parcel_shipment_confirmation_part_carrier_name_label
            ),
            placeholderText = stringResource(
                R.string.p2p_parcel_shipment_confirmation_part_carrier_name_placeholder
            ),
            textFieldState = if(missingCarrierNameError) TextFieldState.Error else null,
            hintText = stringResource(R.string.p2p_parcel_shipment_confirmation_part_carrier_error),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            )
        )

        // The Done IME action calls the same confirmation callback as the primary button, so
        // submitting from the keyboard follows the same view-model path and validation.
        TextField(
            value = trackingNumber ?: "",
            onValueChange = onTrackingNumberChanged,
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(
                R.string.p2p_parcel_shipment_confirmation_part_tracking_number_label
            ),
            placeholderText = stringResource(
                R.string.p2p_parcel_shipment_confirmation_part_tracking_number_placeholder
            ),
            textFieldState = if(missingTrackingNumberError) TextFieldState.Error else null,
            hintText = stringResource(R.string.p2p_parcel_shipment_confirmation_part_tracking_number_error),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onConfirmedParcelShipment() })
        )
    }
}
