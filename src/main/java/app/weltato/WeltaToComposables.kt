/*
 * Renders a form where the user picks a carrier from a bottom sheet or types a provider name,
 * enters a tracking reference and submits it. WeltaToScreen reads uiState from the view model and
 * shows either a loading indicator or WeltaToContent. It also listens to formEvents to call
 * onSuccess or show a snackbar. WeltaToContent maps the UI state onto WeltaToForm. Every edit and
 * selection goes back to view model callbacks, whose updated uiState drives the next
 * recomposition, while the sheet's visibility stays local to WeltaToForm.
 */
package app.weltato

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.hilt.navigation.compose.hiltViewModel
import dimens.Spacing
import fields.FieldState
import fields.FormSelectField
import fields.FormTextField
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormEvent
import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormUIState
import kotlinx.collections.immutable.ImmutableList
import loading.LoadingIndicator
import scaffold.FormScaffold
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.emphasized

/**
 * A full-width row where any tap runs onClick, and the label turns bold when isSelected is true.
 */
@Composable
fun InputField(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val style = if (isSelected) LocalAppTypography.current.body.emphasized() else LocalAppTypography.current.body
        Text(text = label, color = LocalAppColors.current.content, style = style)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CarrierBottomSheet(
    carriers: ImmutableList<CarrierItem>,
    selectedCarrier: CarrierItem?,
    onCarrierSelect: (CarrierItem) -> Unit,
    onDismiss: () -> Unit,
) {
    // Passing true as the first argument skips the partially expanded state, so the sheet opens
    // fully.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(true),
    ) {
        Column {
            // Each carrier row is labelled with toString() and is bold when it equals
            // selectedCarrier. A tap reports the pick and then calls onDismiss, so the sheet
            // closes after a single selection.
            carriers.forEach { carrier ->
                InputField(
                    label = carrier.toString(),
                    isSelected = carrier == selectedCarrier,
                    onClick = {
                        onCarrierSelect(carrier)
                        onDismiss()
                    },
                )
            }
        }
    }
}

@Composable
fun WeltaToForm(
    providerName: String,
    carrier: CarrierItem?,
    carriers: ImmutableList<CarrierItem>,
    trackingNumber: String?,
    isCarrierError: Boolean,
    isReferenceError: Boolean,
    isProviderNameError: Boolean,
    onCarrierClick: (CarrierItem) -> Unit,
    onProviderNameChange: (String) -> Unit,
    onTrackingChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Only this composable holds the sheet's visibility, and plain remember loses it on
    // configuration change. The view model only learns of the carrier the user picks.
    var showCarrierSheet by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(vertical = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // With no known carriers the select field is left out entirely, and the provider-name
        // field below becomes visible.
        if (carriers.isNotEmpty()) {
            // A known carrier shows its own name, while Other and no selection each show a fixed
            // string resource.
            val carrierLabel = when (carrier) {
                is CarrierItem.Known -> carrier.name
                CarrierItem.Other -> stringResource(2132088693)
                null -> stringResource(2132088695)
            }
            // The field is a read-only trigger: expanded stays false and onValueChange ignores
            // input. The sheet opens through onClick or onExpandedChange. The state message is
            // passed on every call, and FieldState.Error is set only when isCarrierError is true.
            FormSelectField(
                value = carrierLabel,
                onValueChange = {},
                expanded = false,
                onExpandedChange = { showCarrierSheet = it },
                onClick = { showCarrierSheet = true },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = stringResource(2132088691),
                state = if (isCarrierError) FieldState.Error else null,
                stateMessage = stringResource(2132088690),
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
        }
        // The free-text provider name is only asked for when no known carrier can be picked
        AnimatedVisibility(visible = carriers.isEmpty() || carrier == CarrierItem.Other) {
            // Pressing Next on the keyboard moves focus down to the tracking field.
            FormTextField(
                value = providerName,
                onValueChange = onProviderNameChange,
                modifier = Modifier.fillMaxWidth(),
                state = if (isProviderNameError) FieldState.Error else null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
        }
        // A null tracking number shows as an empty field. Pressing Done on the keyboard runs
        // onSubmit, just like the bottom bar.
        FormTextField(
            value = trackingNumber ?: "",
            onValueChange = onTrackingChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(2132088700),
            placeholder = stringResource(2132088701),
            state = if (isReferenceError) FieldState.Error else null,
            stateMessage = stringResource(2132088699),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
        )
    }
    // The sheet sits outside the Column. Both a dismiss gesture and a selection reset
    // showCarrierSheet to false.
    if (showCarrierSheet) {
        CarrierBottomSheet(
            carriers = carriers,
            selectedCarrier = carrier,
            onCarrierSelect = onCarrierClick,
            onDismiss = { showCarrierSheet = false },
        )
    }
}

@Composable
fun WeltaToContent(
    snackbarHostState: SnackbarHostState,
    formState: WeltaToFormUIState,
    onBack: () -> Unit,
    onCarrierClick: (CarrierItem) -> Unit,
    onProviderNameChange: (String) -> Unit,
    onReferenceChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier,
) {
    // The continue action is disabled while sendingData is true, so it can't submit again during a
    // request in flight.
    FormScaffold(
        onClose = onBack,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Text(
                text = stringResource(R.string.common_continue),
                modifier = Modifier.clickable(enabled = !formState.sendingData, onClick = onSubmit),
            )
        },
    ) {
        // Null provider name and reference in the state become empty strings before they reach the
        // form.
        WeltaToForm(
            providerName = formState.providerName.orEmpty(),
            carrier = formState.selectedCarrierOption,
            carriers = formState.knownCarriersOptions,
            trackingNumber = formState.reference.orEmpty(),
            isCarrierError = formState.missingSelectedCarrierError,
            isReferenceError = formState.missingReferenceError,
            isProviderNameError = formState.missingProviderNameError,
            onCarrierClick = onCarrierClick,
            onProviderNameChange = onProviderNameChange,
            onTrackingChange = onReferenceChange,
            onSubmit = onSubmit,
        )
    }
}

@Composable
fun WeltaToScreen(
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WeltaToViewModel = hiltViewModel(),
) {
    // Each new uiState value recomposes the screen, which switches between the loading indicator
    // and the form.
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The message is resolved here because stringResource is composable and cannot be called
    // inside the coroutine below.
    val message = stringResource(R.string.error_generic)
    // Keyed on Unit, so the collector starts once and runs while this screen stays in composition.
    // The Error event's payload is not read, and every error shows the same generic message.
    LaunchedEffect(Unit) {
        viewModel.formEvents.collect { event ->
            when (event) {
                WeltaToFormEvent.Success -> onSuccess()
                is WeltaToFormEvent.Error -> snackbarHostState.showSnackbar(message)
            }
        }
    }

    // While loading, the loading indicator replaces the whole scaffold, including the close action
    // and the snackbar host.
    if (uiState.loading) {
        LoadingIndicator()
    } else {
        WeltaToContent(
            snackbarHostState = snackbarHostState,
            formState = uiState,
            onBack = onClose,
            onCarrierClick = viewModel::onCarrierOptionSelected,
            onProviderNameChange = viewModel::onProviderNameChange,
            onReferenceChange = viewModel::onReferenceChange,
            onSubmit = viewModel::onConfirmClicked,
            modifier = modifier
        )
    }
}
