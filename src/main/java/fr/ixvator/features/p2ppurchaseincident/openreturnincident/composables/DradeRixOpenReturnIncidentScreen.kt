/*
 * Renders the screen for opening a return incident on a peer-to-peer purchase, choosing what to
 * show from IncidentInfoUiState: an error page with a retry button, a loading screen, nothing at
 * all, or the incident form. On success, control passes from the internal entry point through a
 * Box wrapper into a modal scaffold holding a reason dropdown, a description field and an
 * authorization checkbox, with send and more-solutions buttons. All form values are read from the
 * state, and every user action goes to a caller-supplied callback, so nothing changes on screen
 * until the caller supplies a new state. The only local state is the snackbar host and whether the
 * dropdown is open. A successful submission calls onCloseAndRefresh, and a failed one shows a
 * snackbar whose outcome calls onRetry or onErrorDismissed.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.p2pcore.models.IncidentReasonUi

/**
 * Entry point that branches on the state. onRetryGetIncidentInfo reloads the incident info from
 * the error page, while onRetry only retries a failed submission from the snackbar. The modifier
 * is used only in the Success branch.
 */
@Composable
internal fun DradeRixOpenReturnIncidentScreen(
    uiState: IncidentInfoUiState,
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onRetryGetIncidentInfo: () -> Unit,
    onReasonSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (uiState) {
        IncidentInfoUiState.Error -> {
            // Shown when the incident info could not be loaded. The button asks the caller to load
            // it again rather than resubmit the form.
            GenericError(
                modifier = Modifier.fillMaxSize(),
                drawableId = CommonAndroidR.drawable.commonandroid_illu_error,
                title = R.string.p2p_purchase_incident_open_return_incident_error_title,
                description = R.string.p2p_purchase_incident_open_return_incident_error_message,
                button = GenericErrorButton(
                    label = R.string.p2p_purchase_incident_contact_form_retry,
                    onClick = onRetryGetIncidentInfo
                ),
            )
        }
        IncidentInfoUiState.Loading -> LoadingScreen()
        is IncidentInfoUiState.Success -> {
            // Resolves to the private overload below because of the named state argument, whose
            // type is the smart-cast Success.
            DradeRixOpenReturnIncidentScreen(
                onClose = onClose,
                onCloseAndRefresh = onCloseAndRefresh,
                onRetry = onRetry,
                onErrorDismissed = onErrorDismissed,
                onMoreSolutionsClicked = onMoreSolutionsClicked,
                onOpenIncidentCtaClicked = onOpenIncidentCtaClicked,
                onAuthorizationChecked = onAuthorizationChecked,
                onDescriptionChanged = onDescriptionChanged,
                onReasonSelected = onReasonSelected,
                state = uiState,
                modifier = modifier
            )
        }
        // Undefined draws nothing, so the screen stays blank until the caller moves to another
        // state.
        IncidentInfoUiState.Undefined -> Unit
    }
}

/**
 * Wraps the content in a Box aligned to the top start. The caller's modifier goes on the Box, and
 * the content gets a plain Modifier.
 */
@Composable
private fun DradeRixOpenReturnIncidentScreen(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onReasonSelected: (Int) -> Unit,
    state: IncidentInfoUiState.Success,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        DradeRixOpenReturnIncidentContent(
            onClose = onClose,
            onCloseAndRefresh = onCloseAndRefresh,
            onRetry = onRetry,
            onErrorDismissed = onErrorDismissed,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            onOpenIncidentCtaClicked = onOpenIncidentCtaClicked,
            onAuthorizationChecked = onAuthorizationChecked,
            onDescriptionChanged = onDescriptionChanged,
            onReasonSelected = onReasonSelected,
            state = state,
            modifier = Modifier,
        )
    }
}

/**
 * One option row in the reason dropdown. The whole row is the click target, and the selected mark
 * comes from reason.isSelected, so it reflects the caller's state rather than a local toggle.
 */
@Composable
private fun IncidentItem(
    selectItem: () -> Unit,
    reason: IncidentReasonUi,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = selectItem)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick makes the radio button display-only, so each tap is handled once, by the
        // row's clickable.
        RadioButton(selected = reason.isSelected, onClick = null)
        Text(reason.label)
    }
}

@Composable
internal fun DradeRixOpenReturnIncidentContent(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onOpenIncidentCtaClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onReasonSelected: (Int) -> Unit,
    state: IncidentInfoUiState.Success,
    modifier: Modifier = Modifier
) {
    // Keyed on the submitted flag, so the effect runs again each time the flag changes. It closes
    // the screen only when the flag is true, and it also fires on first composition if the state
    // arrives already submitted.
    LaunchedEffect(state.isIncidentSubmitted) {
        if (state.isIncidentSubmitted) {
            onCloseAndRefresh()
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // The uuid keys the snackbar effect. A new error with the same message but a new uuid shows
    // the snackbar again, while recompositions with the same uuid do not show it twice.
    val (errorMessageRes, uuid) = state.submissionError
    if (errorMessageRes != null) {
        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the coroutine started by LaunchedEffect.
        val retry = stringResource(id = R.string.p2p_purchase_incident_contact_litigation_submit_retry)
        val errorMessage = stringResource(id = errorMessageRes)
        LaunchedEffect(uuid) {
            // showSnackbar suspends until the snackbar times out, is swiped away, or its action is
            // pressed, and then returns which of these happened.
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retry,
                duration = SnackbarDuration.Long,
            )
            // A timeout or swipe reports Dismissed and goes to onErrorDismissed. Pressing the
            // retry action reports ActionPerformed and goes to onRetry.
            when (result) {
                SnackbarResult.Dismissed -> onErrorDismissed()
                SnackbarResult.ActionPerformed -> onRetry()
            }
        }
    }

    // The send button is enabled only while state.canSubmitForm is true, and its loading indicator
    // is always off. Both buttons apply the slot modifier supplied by the scaffold.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                Snackbar(it)
            }
        },
        mainButton = {
            val sendButtonLabel =
                stringResource(id = R.string.p2p_purchase_incident_open_return_incident_send_button)
            ButtonFilled(
                text = sendButtonLabel,
                modifier = it,
                isLoading = false,
                enabled = state.canSubmitForm,
                onClick = onOpenIncidentCtaClicked
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(R.string.p2p_purchase_incident_contestation_contact_more_solutions),
                modifier = it,
                isLoading = false,
                onClick = onMoreSolutionsClicked
            )
        },
        content = { innerPadding ->
            FormBody(
                values = innerPadding,
                state = state,
                onReasonSelected = onReasonSelected,
                onDescriptionChanged = onDescriptionChanged,
                onAuthorizationChecked = onAuthorizationChecked
            )
        }
    )
}

/**
 * Lays out the form inside the scaffold's padding. The open or closed state of the dropdown is the
 * one piece of state this function remembers itself.
 */
@Composable
private fun FormBody(
    values: PaddingValues,
    state: IncidentInfoUiState.Success,
    onReasonSelected: (Int) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onAuthorizationChecked: () -> Unit,
) {
    var optionsExpanded by remember { mutableStateOf(false) }
    ModalColumnContent(innerPadding = values) {
        Text(
            text = stringResource(id = R.string.p2p_purchase_incident_contact_title),
            style = SparkTheme.typography.display3,
        )
        // Read-only field that shows the selected label from state, so onValueChange is empty. The
        // text changes only after onReasonSelected leads the caller to send new state, and picking
        // an item reports its id and closes the dropdown.
        SelectTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.incidentInfo.selectedLabel,
            label = stringResource(id = R.string.p2p_purchase_incident_contact_hint),
            expanded = optionsExpanded,
            onValueChange = {},
            onExpandedChange = {
                optionsExpanded = it
            },
            onDismissRequest = {
                optionsExpanded = false
            },
            enabled = true,
            readOnly = true,
            required = true,
            dropdownContent = {
                state.incidentInfo.items.forEach { incidentReasonUi ->
                    IncidentItem(
                        selectItem = {
                            onReasonSelected(incidentReasonUi.id)
                            optionsExpanded = false
                        },
                        reason = incidentReasonUi,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            },
        )
        // The counter only displays descriptionCount against maxCharacter from the state, and
        // nothing here cuts the text at that limit. Clearing sends an empty string through the
        // same callback, and the Done key does nothing.
        MultilineTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.p2p_purchase_incident_open_return_incident_description),
            value = state.formState.description,
            counter = TextFieldCharacterCounter(
                state.formState.descriptionCount,
                state.formState.maxCharacter
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {}),
            onValueChange = onDescriptionChanged,
            onValueClear = { onDescriptionChanged("") },
            maxLines = 8,
            minLines = 5,
        )
        // The opt-in row is given fillMaxSize, so it takes whatever room is left in the column.
        CustomerServiceOptIn(
            authorizationChecked = state.formState.authorizationChecked,
            onAuthorizationChecked = onAuthorizationChecked,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The whole row toggles the opt-in. The callback receives no value, so the caller must flip
 * authorizationChecked itself. The checkbox has a null onClick so each tap is handled only once,
 * and the Boolean maps only to On or Off, never Indeterminate.
 */
@Composable
internal fun CustomerServiceOptIn(
    authorizationChecked: Boolean,
    onAuthorizationChecked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onAuthorizationChecked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            state = if (authorizationChecked) {
                ToggleableState.On
            } else {
                ToggleableState.Off
            },
            onClick = null,
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.p2p_purchase_incident_open_return_incident_messages_access)
        )
    }
}
