/*
 * Renders a modal contact form where a buyer describes an incident and opts in to a
 * customer-service authorization. The composables hold no state of their own: every shown value
 * comes from the view model's button and form states, and every user action leaves through a
 * callback, so the caller must feed updated state back in to see any change. ModalScaffold
 * supplies the snackbar host and the two action buttons, then passes its padding to FormBody.
 * FormBody draws the title, the reason tag, the description field and the opt-in row.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentViewModel
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

@Composable
@ExperimentalSparkApi
fun DradeRixBuyerReturnProContactFormScreen(
    buttonState: LanmeTraIncidentViewModel.OpenIncidentButtonViewState,
    formState: LanmeTraIncidentViewModel.FormState,
    onCloseContactForm: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onAuthorizationChecked: (Boolean) -> Unit,
    onSubmitForm: () -> Unit,
    openUrl: () -> Unit,
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The send button's enabled and loading flags come only from buttonState, so disabling
    // submission while a request runs is the caller's job. The secondary button just calls
    // openUrl.
    ModalScaffold(
        onClose = { onCloseContactForm() },
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) { data -> Snackbar(data) } },
        buttonPrimary = { buttonModifier ->
            ButtonFilled(
                text = stringResource(id = R.string.p2p_purchase_incident_contact_send_button),
                onClick = { onSubmitForm() },
                enabled = buttonState.isEnabled,
                loading = buttonState.isLoading,
                modifier = buttonModifier,
            )
        },
        buttonSecondary = { buttonModifier ->
            ButtonOutlined(
                text = stringResource(id = R.string.p2p_purchase_incident_contact_more_solutions),
                onClick = { openUrl() },
                modifier = buttonModifier,
            )
        },
    ) { padding ->
        FormBody(
            innerPadding = padding,
            formState = formState,
            onDescriptionChanged = { onDescriptionChanged(it) },
            onDescriptionCancelled = { onDescriptionCancelled() },
            onAuthorizationChecked = { onAuthorizationChecked(it) },
        )
    }
}

/**
 * focusManager defaults to the composition's LocalFocusManager and is a parameter so a different
 * one can be passed in. It is used only by the keyboard Done action.
 */
@Composable
@ExperimentalSparkApi
fun FormBody(
    innerPadding: PaddingValues,
    formState: LanmeTraIncidentViewModel.FormState,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
    onAuthorizationChecked: (Boolean) -> Unit
) {
    ModalColumnContent(innerPadding = innerPadding) {
        Text(
            text = stringResource(id = R.string.p2p_purchase_incident_contact_title),
            style = SparkTheme.typography.display3,
        )
        Text(
            text = stringResource(id = R.string.p2p_purchase_incident_contact_reason_single),
            style = SparkTheme.typography.body2,
        )
        // When the form has no reason, the tag still renders, with an empty label.
        TagTinted(text = formState.reason?.label ?: "", intent = TagIntent.Support)
        // The counter shows description.length against formState.maxCharacter, so 120 typed
        // characters with a limit of 500 reads as 120 of 500. Clearing calls
        // onDescriptionCancelled instead of sending an empty string through onDescriptionChanged.
        // Done clears focus rather than moving to another field. The field starts at 5 lines tall
        // and grows up to 9.
        MultilineTextField(
            value = formState.description,
            onValueChange = { onDescriptionChanged(it) },
            onClear = { onDescriptionCancelled() },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(
                id = R.string.p2p_purchase_incident_contact_form_description_label
            ),
            characterCounter = TextFieldCharacterCounter(
                currentCount = formState.description.length,
                maxCharacters = formState.maxCharacter
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            ),
            maxLines = 9,
            minLines = 5,
        )
        // The opt-in row gets the remaining space through fillMaxSize, which makes its clickable
        // area larger than the checkbox and its text.
        CustomerServiceOptIn(
            authorizationChecked = formState.authorizationChecked,
            modifier = Modifier.fillMaxSize(),
            onAuthorizationChecked = onAuthorizationChecked
        )
    }
}

/**
 * Draws a checkbox with its label. Its checked state comes from authorizationChecked, and it
 * reports the requested new value through onAuthorizationChecked.
 */
@Composable
fun CustomerServiceOptIn(
    authorizationChecked: Boolean,
    onAuthorizationChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable {
            // Sends the opposite of the current value, so a tap while it is false sends true.
            // Nothing flips locally, so the checkbox changes only when the caller passes back the
            // new authorizationChecked. Repeated taps before that happens each send the same
            // value.
            onAuthorizationChecked(!authorizationChecked)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles the click, so the checkbox itself has no click handler
        Checkbox(
            state = if (authorizationChecked) ToggleableState.On else ToggleableState.Off,
            onClick = null,
        )
        // Fixed 8 dp gap between the checkbox and its label.
        HorizontalSpacer(size = 8.dp)
        // The label is part of the clickable row, so tapping the text toggles the opt-in too.
        Text(text = stringResource(id = R.string.p2p_purchase_incident_contact_form_optin))
    }
}
