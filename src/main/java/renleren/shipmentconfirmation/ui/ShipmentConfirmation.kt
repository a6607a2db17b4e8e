/*
 * Renders the parcel shipment confirmation flow: the route collects view model state and one-off
 * events, and the screen shows a loader, a retry error view, or a modal form. Data moves one way.
 * uiState fields go down into CarrierSection and its children, and each edit or click goes back up
 * as a callback to the view model, which publishes new state. Which inputs appear depends on
 * whether carrier options exist and on the selected CarrierItem. The carrier is picked in a modal
 * sheet whose visibility is local remembered state, not part of uiState. Close, Dismiss and Error
 * events are consumed one at a time inside a single LaunchedEffect.
 */
package renleren.shipmentconfirmation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.fenlelia.spark.tools.modifiers.a_2
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import kotlinx.collections.immutable.ImmutableList

/**
 * Connects the view model to the stateless screen. State comes in through uiState, user actions go
 * back as view model method references, and navigation leaves through the caller's callbacks.
 */
@Composable
internal fun ShipmentConfirmationRoute(
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onShowNearbyPickupDrive: (CarrierItem?) -> Unit,
    onDonwloadLabelClicked: (String?) -> Unit,
    onShowCarrierInstructions: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ShipmentConfirmationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop reaching the screen while it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps one SnackbarHostState across recompositions. A fresh instance on each
    // recomposition would drop any snackbar already queued or showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // This is resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect coroutine below.
    val errorMessage = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_error)

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves. It keeps the onClose and onDismiss captured on the first composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                ShipmentConfirmationEvent.Close -> onClose()
                ShipmentConfirmationEvent.Dismiss -> onDismiss()
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // collector handles no further event until then.
                ShipmentConfirmationEvent.Error -> snackbarHostState.showSnackbar(errorMessage)
            }
        }
    }

    ShipmentConfirmationScreen(
        snackbarHostState = snackbarHostState,
        onDismiss = onDismiss,
        onConfirmedParcelShipment = viewModel::onConfirmedParcelShipment,
        onParcelHasNotSentYet = viewModel::onParcelHasNotSentYet,
        onCarrierOptionSelected = viewModel::onCarrierOptionSelected,
        onCarrierNameChanged = viewModel::onCarrierNameChange,
        onTrackingNumberChanged = viewModel::onTrackingNumberChange,
        onRetryPrepareParcelLoading = viewModel::loadDataBasedOnInitialShippingTypeInput,
        onShowNearbyPickupDrive = { onShowNearbyPickupDrive(uiState.selectedCarrier) },
        onShowCarrierInstructions = { onShowCarrierInstructions() },
        onDownloadLabelClicked = { onDonwloadLabelClicked(uiState.parcelShippingLabelUrl) },
        uiState = uiState,
        modifier = modifier,
    )
}

/**
 * Decides what is visible purely from uiState. Everything the user does is reported through the
 * lambdas, which lets the route own all behaviour.
 */
@Composable
internal fun ShipmentConfirmationScreen(
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onConfirmedParcelShipment: () -> Unit,
    onParcelHasNotSentYet: () -> Unit,
    onCarrierOptionSelected: (CarrierItem) -> Unit,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    onRetryPrepareParcelLoading: () -> Unit,
    onShowNearbyPickupDrive: () -> Unit,
    onShowCarrierInstructions: () -> Unit,
    onDownloadLabelClicked: () -> Unit,
    uiState: ParcelShipmentConfirmationUiState,
    modifier: Modifier,
) {
    // Loading is checked first. If isLoading and hasPrepareParcelLoadingError are both true, only
    // the loader shows. Either early return skips the scaffold and its snackbar host.
    if (uiState.isLoading) {
        Loader()
        return
    }

    // The retry reaches loadDataBasedOnInitialShippingTypeInput through the route. Dismissing here
    // uses the same onDismiss as the scaffold's close action.
    if (uiState.hasPrepareParcelLoadingError) {
        PrepareParcelLoadingError(
            onDismiss = onDismiss,
            onRetry = onRetryPrepareParcelLoading,
        )
        return
    }

    // The scaffold's close maps to onDismiss. The route's onClose is reached only through a Close
    // event from the view model.
    ModalScaffold(
        onClose = onDismiss,
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        mainButton = {
            ConfirmShipmentButton(
                uiState = uiState,
                onClick = onConfirmedParcelShipment,
            )
        },
        supportButton = {
            ShipmentConfirmationContent(
                uiState = uiState,
                onDownloadLabelClicked = onDownloadLabelClicked,
                onParcelHasNotSentYet = onParcelHasNotSentYet,
                modifier = Modifier,
            )
        },
    ) {
        Column {
            ShipmentConfirmationInstructions(
                uiState = uiState,
                onShowNearbyPickupDrive = onShowNearbyPickupDrive,
                onShowCarrierInstructions = onShowCarrierInstructions,
            )
            // onDone gets the same confirmation callback as the main button, so the keyboard's
            // Done action on the tracking field also confirms the shipment.
            CarrierSection(
                carrierName = uiState.carrierName,
                item = uiState.selectedCarrier,
                options = uiState.carriers,
                trackingNumber = uiState.trackingNumber,
                errorType = uiState.trackingNumberErrorType,
                isCarrierNameError = uiState.isCarrierNameError,
                onCarrierSelected = onCarrierOptionSelected,
                onCarrierNameChanged = onCarrierNameChanged,
                onTrackingNumberChanged = onTrackingNumberChanged,
                onDone = onConfirmedParcelShipment,
            )
        }
    }
}

/**
 * Picks the secondary action from isRelaisColisXL. For example, if the flag is true and
 * parcelShippingLabelUrl is null, nothing is shown: neither the download button nor the
 * not-sent-yet link.
 */
@Composable
internal fun ShipmentConfirmationContent(
    uiState: ParcelShipmentConfirmationUiState,
    onDownloadLabelClicked: () -> Unit,
    onParcelHasNotSentYet: () -> Unit,
    modifier: Modifier,
) {
    val isRelaisColisXL = uiState.isRelaisColisXL

    if (isRelaisColisXL) {
        PrepareParcelError(
            uiState = uiState,
            modifier = modifier,
            onClick = onDownloadLabelClicked,
        )
    } else {
        NotSentYetLink(
            onClick = onParcelHasNotSentYet,
            modifier = modifier,
        )
    }
}

@Composable
private fun NotSentYetLink(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ContainedTextButton(
        onClick = onClick,
        text = stringResource(R.string.renleRen_parcel_shipmentConfirmation_link),
        modifier = modifier,
    )
}

/**
 * Shows the download button only when parcelShippingLabelUrl is non-null. The click passes no URL;
 * the route reads it from uiState when the button is pressed.
 */
@Composable
private fun PrepareParcelError(
    uiState: ParcelShipmentConfirmationUiState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val onDownloadRelaisColisLabel = uiState.parcelShippingLabelUrl

    if (onDownloadRelaisColisLabel != null) {
        ContainedTextButton(
            onClick = onClick,
            text = stringResource(R.string.renleRen_parcel_downloadLabel),
            modifier = modifier,
        )
    }
}

@Composable
private fun CarrierRadioItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared so that the whole row and the radio button show the same press feedback
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable spans the full row width, so tapping the text or empty space selects the
    // option just as tapping the radio does.
    Row(
        modifier = a_2.a(
            modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onClick,
                ),
            Spacing.medium,
        ).padding(end = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button calls the same onClick as the row, so a tap on either produces one
        // selection call.
        RadioButton(
            selected = selected,
            onClick = onClick,
            interactionSource = interactionSource,
        )
        Text(
            text = text,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1,
        )
    }
}

/**
 * A non-null, non-empty options list means the user picks a carrier from a sheet. A null or empty
 * list falls back to two free-text fields. For example, options = an empty list renders
 * TrackingNumberFields.
 */
@Composable
private fun CarrierSection(
    carrierName: String?,
    item: CarrierItem?,
    options: ImmutableList<CarrierItem>?,
    trackingNumber: String?,
    errorType: TrackingNumberErrorType,
    isCarrierNameError: Boolean,
    onCarrierSelected: (CarrierItem) -> Unit,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val hasOptions = !options.isNullOrEmpty()
    if (hasOptions) {
        // options is known to be non-null in this branch because isNullOrEmpty returned false.
        CarrierSelection(
            carrierName = carrierName,
            item = item,
            options = options,
            trackingNumber = trackingNumber,
            errorType = errorType,
            isCarrierNameError = isCarrierNameError,
            onCarrierSelected = onCarrierSelected,
            onCarrierNameChanged = onCarrierNameChanged,
            onTrackingNumberChanged = onTrackingNumberChanged,
            onDone = onDone,
            modifier = modifier,
        )
    } else {
        TrackingNumberFields(
            carrierName = carrierName,
            trackingNumber = trackingNumber,
            errorType = errorType,
            isCarrierNameError = isCarrierNameError,
            onCarrierNameChanged = onCarrierNameChanged,
            onTrackingNumberChanged = onTrackingNumberChanged,
            onDone = onDone,
            modifier = modifier,
        )
    }
}

@Composable
private fun CarrierSelection(
    carrierName: String?,
    item: CarrierItem?,
    options: ImmutableList<CarrierItem>,
    trackingNumber: String?,
    errorType: TrackingNumberErrorType,
    isCarrierNameError: Boolean,
    onCarrierSelected: (CarrierItem) -> Unit,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used by the carrier name field's Next action to move focus down to the tracking number
    // field.
    val focusManager = LocalFocusManager.current
    // Sheet visibility lives only here, not in uiState. It survives recomposition but resets to
    // closed if this composable leaves composition, for example when options become empty.
    var showBottomSheet by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(vertical = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // null means no carrier has been chosen yet, so the field shows placeholder text instead
        // of a name.
        val selectedCarrierLabel = when (item) {
            is CarrierItem.Known -> item.name // this is the user selected carrier
            CarrierItem.Other -> stringResource(R.string.returnItemServiceShipmentConfirmation_otherCarrier)
            CarrierItem.DoNotHaveItYet -> stringResource(R.string.returnItemServiceShipmentConfirmation_standard_doNotKnow)
            null -> stringResource(R.string.returnItemServiceShipmentConfirmation_physicalBillerPlaceHolder)
        }

        // The field stays collapsed; choosing a carrier happens in the bottom sheet
        DropdownTextField(
            value = selectedCarrierLabel,
            onValueChange = {},
            expanded = false,
            onExpandedChange = { showBottomSheet = it },
            onDismissRequest = { showBottomSheet = false },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_label),
            dropdownContent = {},
        )

        // The free-text carrier name field appears only for Other, where no name comes from the
        // option itself.
        AnimatedVisibility(visible = item == CarrierItem.Other) {
            FilledTextField(
                value = carrierName ?: "",
                onValueChange = onCarrierNameChanged,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_label),
                placeholder = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_placeholder),
                state = if (isCarrierNameError) FormFieldState.Error else null,
                stateMessage = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_helper),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
        }

        // The tracking number field is shown for Other and any Known carrier. It is hidden for
        // DoNotHaveItYet and when nothing is selected.
        AnimatedVisibility(visible = item == CarrierItem.Other || item is CarrierItem.Known) {
            FilledTextField(
                value = trackingNumber ?: "",
                onValueChange = onTrackingNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_trackingNumberField_label),
                placeholder = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_trackingNumberField_placeholder),
                state = if (errorType != TrackingNumberErrorType.NONE) FormFieldState.Error else null,
                stateMessage = trackingNumberErrorText(errorType),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
            )
        }
    }

    // The sheet exists in composition only while showBottomSheet is true, so each opening starts
    // with new sheet state.
    if (showBottomSheet) {
        CarrierBottomSheet(
            options = options,
            selected = item,
            onSelected = onCarrierSelected,
            onDismiss = { showBottomSheet = false },
        )
    }
}

/**
 * Fallback form with both fields always visible. The column scrolls vertically so the fields stay
 * reachable when space is short.
 */
@Composable
private fun TrackingNumberFields(
    carrierName: String?,
    trackingNumber: String?,
    errorType: TrackingNumberErrorType,
    isCarrierNameError: Boolean,
    onCarrierNameChanged: (String) -> Unit,
    onTrackingNumberChanged: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        FilledTextField(
            value = carrierName ?: "",
            onValueChange = onCarrierNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_label),
            placeholder = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_placeholder),
            state = if (isCarrierNameError) FormFieldState.Error else null,
            stateMessage = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_transporterField_helper),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )

        FilledTextField(
            value = trackingNumber ?: "",
            onValueChange = onTrackingNumberChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_trackingNumberField_label),
            placeholder = stringResource(R.string.returnItemServiceShipmentConfirmation_standard_trackingNumberField_placeholder),
            state = if (errorType != TrackingNumberErrorType.NONE) FormFieldState.Error else null,
            stateMessage = trackingNumberErrorText(errorType),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CarrierBottomSheet(
    options: ImmutableList<CarrierItem>,
    selected: CarrierItem?,
    onSelected: (CarrierItem) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open fully expanded, with no intermediate
    // half-height state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // forEach is inline, so stringResource can be called inside it within this composable
        // content lambda. Each option gets one row, in list order.
        options.forEach { option ->
            val optionLabel = when (option) {
                is CarrierItem.Known -> option.name
                CarrierItem.Other -> stringResource(R.string.returnItemServiceShipmentConfirmation_otherCarrier)
                CarrierItem.DoNotHaveItYet -> stringResource(R.string.returnItemServiceShipmentConfirmation_standard_doNotKnow)
            }
            // onSelected runs before onDismiss, so the view model receives the choice before the
            // sheet is removed. Tapping the option that is already selected still calls
            // onSelected.
            CarrierRadioItem(
                text = optionLabel,
                selected = option == selected,
                onClick = {
                    onSelected(option)
                    onDismiss()
                },
            )
        }
    }
}

/**
 * Maps the tracking number error type to helper text. It is composable only because stringResource
 * must run in composition.
 */
@Composable
private fun trackingNumberErrorText(errorType: TrackingNumberErrorType): String {
    return when (errorType) {
        // NONE yields no message text. The fields pair this case with a null state, so no error
        // styling appears.
        TrackingNumberErrorType.NONE -> ""
        TrackingNumberErrorType.EMPTY_STRING -> stringResource(R.string.returnItemServiceShipmentConfirmation_standard_empty_error)
        TrackingNumberErrorType.WRONG_FORMAT -> stringResource(R.string.returnItemServiceShipmentConfirmation_standard_format_error)
    }
}
