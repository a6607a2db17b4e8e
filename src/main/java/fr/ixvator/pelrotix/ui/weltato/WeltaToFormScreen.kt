/*
 * Renders a modal form for entering a carrier name and a tracking reference, backed by
 * WeltaToFormViewModel. WeltaToFormScreen collects the view model's state flow to pick titles and
 * button text, set field errors and show loading. Field edits and confirm actions go back through
 * view model method references. A separate one-time event flow is collected as well: error events
 * show a snackbar and success events call onSuccess. FormFields keeps no values of its own,
 * receiving values, error flags and callbacks, and moves focus from the carrier field to the
 * tracking field before the Done key triggers confirm.
 */
package fr.ixvator.pelrotix.ui.weltato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.pelrotix.ui.weltato.model.WeltaToFormEvent
import kotlinx.coroutines.flow.collectLatest
import fr.ixvator.pelrotix.R as P2pR

@Composable
fun WeltaToFormScreen(
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WeltaToFormViewModel = hiltViewModel()
) {
    // collectAsState returns a State, and reading state.value inside the scaffold lambdas makes
    // them recompose on each new emission.
    val state = viewModel.stateFlow.collectAsState()
    // remember keeps the same snackbar host across recompositions, so a snackbar already showing
    // is not lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine below.
    val errorMessage = stringResource(id = R.string.commonandroid_error_default)
    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handler for the previous event when a new one arrives, so a
        // handler still suspended in showSnackbar is dropped if another event follows.
        viewModel.eventFlow.collectLatest {
            // The Error branch uses only the type check and no data from the event, so every error
            // shows the same generic message.
            when (it) {
                is WeltaToFormEvent.Error -> snackbarHostState.showSnackbar(
                    message = errorMessage,
                    colors = SnackbarColors.Error
                )
                WeltaToFormEvent.Success -> onSuccess()
            }
        }
    }
    // The main button's text, like the title and info text below, switches between edit and add
    // strings on state.value.isEdit, and its spinner follows state.value.loading.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        mainButton = {
            val buttonModifier = Modifier.fillMaxWidth()
            val loading = state.value.loading
            val buttonText =
                if (state.value.isEdit)
                    stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_edit_button)
                else
                    stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_add_button)
            ButtonFilled(
                text = buttonText,
                onClick = viewModel::onConfirmClicked,
                modifier = buttonModifier,
                loading = loading,
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                val title =
                    if (state.value.isEdit)
                        stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_edit_title)
                    else
                        stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_add_title)
                Text(
                    text = title,
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.headline1
                )
                // Information
                val info =
                    if (state.value.isEdit)
                        stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_edit_info)
                    else
                        stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_add_info)
                Text(
                    text = info,
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1
                )
                // onConfirmClicked is passed both here as the keyboard Done action and to the main
                // button, so both ways of submitting reach the same view model method.
                FormFields(
                    providerName = state.value.providerName,
                    reference = state.value.reference,
                    providerNameMissingError = state.value.missingProviderNameError,
                    referenceMissingError = state.value.missingReferenceError,
                    onProviderNameChange = viewModel::onProviderNameChange,
                    onReferenceChange = viewModel::onReferenceChange,
                    onImeDone = viewModel::onConfirmClicked
                )
            }
        }
    )
}

/**
 * Every keystroke leaves through the change callbacks, and the field only shows the new text once
 * the caller passes the updated value back in.
 */
@Composable
fun FormFields(
    providerName: String,
    reference: String,
    providerNameMissingError: Boolean,
    referenceMissingError: Boolean,
    onProviderNameChange: (String) -> Unit,
    onReferenceChange: (String) -> Unit,
    onImeDone: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The focus manager lets the carrier field's Next action move focus to the following
        // focusable element, which in this column is the tracking field.
        val focusManager = LocalFocusManager.current
        // Carrier field
        val providerError =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_carrier_error)
        val providerLabel =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_carrier_label)
        val providerPlaceholder =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_carrier_placeholder)
        // state stays null unless providerNameMissingError is true, so the Error styling appears
        // only then; stateMessage is passed either way.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = providerName,
            onValueChange = onProviderNameChange,
            label = providerLabel,
            placeholder = providerPlaceholder,
            state = if (providerNameMissingError) TextFieldState.Error else null,
            stateMessage = providerError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Next)
            }),
        )
        // Tracking number field
        val trackingError =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_tracking_number_error)
        val trackingLabel =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_tracking_number_label)
        val trackingPlaceholder =
            stringResource(id = P2pR.string.p2p_transaction_tracking_information_form_tracking_number_placeholder)
        // With ImeAction.Done, pressing the key calls onImeDone, which the screen wires to
        // confirm, so the user can submit from the keyboard without tapping the button.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = reference,
            onValueChange = onReferenceChange,
            label = trackingLabel,
            placeholder = trackingPlaceholder,
            state = if (referenceMissingError) TextFieldState.Error else null,
            stateMessage = trackingError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                onImeDone()
            }),
        )
    }
}
