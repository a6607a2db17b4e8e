/*
 * Renders an account email section as two cards: one shows the current email and switches to an
 * edit form, and one holds a switch for allowing contact by salesmen. AccountEmail is the entry
 * point. It keeps the typed email and the switch value locally, turns each one-shot event from the
 * caller's AccountEmailPartState into a callback or snackbar message, and then reports the event
 * as consumed. Email chooses consult or edit content from the screen mode and maps the state's
 * error and loading flags onto the field and buttons. The caller owns the state and must send
 * updated values back after each callback for the screen to move on.
 */
package fr.ixvator.features.accountemailpart

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.PenEdit
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun AccountEmail(
    state: AccountEmailPartState,
    onEditClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onUpdateClicked: (email: String) -> Unit,
    onEventConsumed: () -> Unit,
    onNewEmailChanged: (email: String) -> Unit,
    onSnackbarEvent: (snakbarEvent: SnackbarEvent) -> Unit,
    onVerifyEmail: (newEmailRequestId: String) -> Unit,
    onSalesmenContactChanged: (isSalesmenContactAllowed: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState(), enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Captured here so the update action can clear focus, which closes the keyboard, before
        // the new email is sent.
        val focusManager = LocalFocusManager.current

        // Survives recomposition and configuration changes. It is cleared only by cancel, so after
        // a successful update it keeps the last typed value unless the caller's flow resets it.
        var newEmail by rememberSaveable { mutableStateOf("") }
        // Keyed on the salesmen state so a new value from the state replaces the locally toggled
        // one. Between state updates, the local value shows the user's choice at once. NotEligible
        // always starts unchecked.
        var isSalesmenContactAllowed by rememberSaveable(state.salesmenContactState) {
            mutableStateOf(
                value = when (state.salesmenContactState) {
                    is AccountEmailPartState.SalesmenContactState.NotEligible -> false
                    is AccountEmailPartState.SalesmenContactState.Eligible -> state.salesmenContactState.isContactAllowed
                }
            )
        }
        // Resolved during composition because the LaunchedEffect body is a coroutine, not a
        // composable, so stringResource cannot be called inside it.
        val resources = resources()

        // Keyed on the event so each new event runs once; the switch reads `state.event` again
        // through `val event` so the smart cast to each subtype holds inside the branches.
        LaunchedEffect(key1 = state.event) {
            when (val event = state.event) {
                // Nothing to consume
                is AccountEmailPartState.Event.None -> return@LaunchedEffect
                is AccountEmailPartState.Event.VerifyEmail ->
                    onVerifyEmail(event.requestId)
                is AccountEmailPartState.Event.EmailUpdated ->
                    onSnackbarEvent(SnackbarEvent.Success(message = resources.getString(R.string.account_email_part_change_success)))
                is AccountEmailPartState.Event.NetworkError ->
                    onSnackbarEvent(SnackbarEvent.Error(message = resources.getString(R.string.account_email_part_change_message_error_no_connection)))
                is AccountEmailPartState.Event.TechnicalError ->
                    onSnackbarEvent(SnackbarEvent.Error(message = resources.getString(R.string.account_email_part_change_technical_error)))
                is AccountEmailPartState.Event.TooManyRequestsError ->
                    onSnackbarEvent(SnackbarEvent.Error(message = resources.getString(R.string.account_email_part_change_error_too_many_request)))
            }
            // Reached for every event except None, so the holder can reset the event. A new event
            // equal to the previous one would not relaunch this effect unless the key changes in
            // between, which is why consumption matters.
            onEventConsumed()
        }

        // The text field shows the trimmed local value, so a trailing space typed by the user
        // disappears at once. Cancel empties the local text before telling the caller. Update
        // sends the locally held text, not a value read from the state.
        Email(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            state = state,
            newEmail = newEmail,
            onNewEmailChanged = { email ->
                newEmail = email.trim('\n', '\t', ' ')
                onNewEmailChanged(newEmail)
            },
            onEditClicked = onEditClicked,
            onCancelClicked = {
                newEmail = ""
                onCancelClicked()
            },
            onUpdateClicked = {
                focusManager.clearFocus()
                onUpdateClicked(newEmail)
            }
        )
        // The switch is enabled only for the Eligible state. A toggle updates the local value
        // first so the switch moves at once, then forwards the same Boolean to the caller.
        SalesmenContact(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            isSalesmenContactAllowed = isSalesmenContactAllowed,
            isUpdateSalesmenContactAllowed = state.salesmenContactState is AccountEmailPartState.SalesmenContactState.Eligible,
            onSalesmenContactChanged = { allow ->
                isSalesmenContactAllowed = allow
                onSalesmenContactChanged(isSalesmenContactAllowed)
            }
        )
    }
}

/**
 * Builds the email card: a title, then content animated between consult and edit mode. While a
 * request is loading, the edit button, the field and the save button are disabled.
 */
@Composable
internal fun Email(
    state: AccountEmailPartState,
    newEmail: String,
    onNewEmailChanged: (string: String) -> Unit,
    onEditClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In edit mode, each error case other than None maps to its own string resource and puts the
    // field in TextFieldState.Error. With Error.None, the message resolves to an empty string
    // through toStringOrEmpty and the field state is null, so no error styling is shown.
    OutlinedCard(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        )
    ) {
        Text(
            modifier = Modifier.padding(12.dp),
            text = stringResource(id = R.string.account_email_part_title),
            style = SparkTheme.typography.headline1
        )
        // Animates only when the screen mode changes between Consult and Edit. The lambda uses its
        // own `screenModeState` parameter, not the outer state, so the outgoing content keeps
        // rendering its old mode during the transition.
        AnimatedContent(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            targetState = state.screenModeState,
            label = "EmailAnimatedContent"
        ) { screenModeState ->
            when (screenModeState) {
                is AccountEmailPartState.ScreenModeState.Consult ->
                    ConsultEmail(
                        currentEmail = screenModeState.email,
                        isEditEnabled = screenModeState.isEditEnabled && !state.isLoading,
                        onEditClicked = onEditClicked
                    )
                is AccountEmailPartState.ScreenModeState.Edit ->
                    EditEmail(
                        newEmail = newEmail,
                        isEnabled = !state.isLoading,
                        stateMessage = when (state.error) {
                            is AccountEmailPartState.Error.None -> TextResource.none()
                            is AccountEmailPartState.Error.Forbidden -> TextResource.fromStringId(R.string.account_email_part_change_error_forbidden_email)
                            is AccountEmailPartState.Error.EmailAlreadyExists -> TextResource.fromStringId(R.string.account_email_part_change_error_conflict_email)
                            is AccountEmailPartState.Error.BadEmailFormat -> TextResource.fromStringId(R.string.account_email_part_change_error_email_not_processable)
                        }.toStringOrEmpty(),
                        state = if (state.error is AccountEmailPartState.Error.None) null else TextFieldState.Error,
                        onNewEmailChanged = onNewEmailChanged,
                        isSubmitEnabled = state.isCorrect && !state.isLoading,
                        onImeDone = {
                            if (state.isCorrect) {
                                // The keyboard Done action goes through the same update path as
                                // the save button, which also clears focus. It fires only when
                                // state.isCorrect is true, so Done on an invalid address does
                                // nothing.
                                onUpdateClicked()
                            }
                        },
                        onCancelClicked = onCancelClicked,
                        onUpdateClicked = onUpdateClicked
                    )
            }
        }
    }
}

/**
 * Read-only view of the email: a lock illustration, the address on a single line, and an edit
 * button. Whether the button is enabled is decided entirely by the caller through isEditEnabled.
 */
@Composable
internal fun ConsultEmail(
    currentEmail: String,
    isEditEnabled: Boolean,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Illustration(
            icon = SparkIcons.LockOutline,
            contentDescription = stringResource(id = R.string.account_email_part_lock_content_description),
            modifier = Modifier.size(20.dp)
        )
        // It is the only weighted child in the row, so it takes all the width left after the icon
        // and the button, whatever the 0.5f value. Long addresses are cut with an ellipsis.
        Text(
            modifier = Modifier
                .weight(0.5f)
                .padding(start = 8.dp, end = 8.dp),
            text = currentEmail,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The border is applied before the size, so it is drawn around the 36dp button area.
        IconButton(
            modifier = Modifier.border(
                width = 1.dp,
                color = SparkTheme.colors.neutral,
                shape = SparkTheme.shapes.extraSmall
            ).size(36.dp),
            onClick = onEditClicked,
            enabled = isEditEnabled,
            content = {
                Icon(
                    sparkIcon = SparkIcons.PenEdit,
                    contentDescription = stringResource(R.string.account_email_part_edit_content_description)
                )
            }
        )
    }
}

/**
 * Edit form for the new email: a text field using an email keyboard, followed by a row with cancel
 * on the left and save on the right. The parent computes every enabled flag and the error display
 * and passes them in.
 */
@Composable
internal fun EditEmail(
    newEmail: String,
    isEnabled: Boolean,
    stateMessage: String,
    state: TextFieldState?,
    onNewEmailChanged: (string: String) -> Unit,
    isSubmitEnabled: Boolean,
    onImeDone: () -> Unit,
    onCancelClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Done is the only IME action set up, matching `ImeAction.Done` in the keyboard options
        // below.
        val keyboardActions = KeyboardActions(onDone = { onImeDone() })
        // A controlled field: it shows only the newEmail passed in. Each keystroke goes through
        // onNewEmailChanged and appears only after the parent updates that value. The field is
        // disabled while loading, and state together with stateMessage drive its error look.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            value = newEmail,
            onValueChange = onNewEmailChanged,
            label = stringResource(R.string.account_email_part_new_email),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = keyboardActions,
            state = state,
            stateMessage = stateMessage
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel stays clickable even while loading. Only the field and save button follow the
            // loading state.
            ButtonOutlined(
                onClick = onCancelClicked,
                text = stringResource(id = R.string.account_email_part_button_cancel)
            )
            // Enabled only when the parent passes isSubmitEnabled, which is state.isCorrect and
            // not loading.
            ButtonFilled(
                onClick = onUpdateClicked,
                enabled = isSubmitEnabled,
                text = stringResource(id = R.string.account_email_part_button_save)
            )
        }
    }
}

/**
 * Card for the salesmen contact choice: a title next to a switch, with explanatory text below. The
 * switch is controlled, so it only changes position when the caller's callback updates
 * isSalesmenContactAllowed. When isUpdateSalesmenContactAllowed is false, the switch is disabled
 * but still shows its current value.
 */
@Composable
internal fun SalesmenContact(
    isSalesmenContactAllowed: Boolean,
    isUpdateSalesmenContactAllowed: Boolean,
    onSalesmenContactChanged: (allow: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedCard(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        )
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As the only weighted child, the title takes the width left after the switch, so the
            // switch keeps its natural size at the end of the row.
            Text(
                modifier = Modifier
                    .weight(0.75f),
                text = stringResource(R.string.account_email_part_salesmen_title),
                style = SparkTheme.typography.headline1
            )
            // Passes the requested new value straight to onSalesmenContactChanged and keeps no
            // state of its own.
            Switch(
                checked = isSalesmenContactAllowed,
                onCheckedChange = onSalesmenContactChanged,
                enabled = isUpdateSalesmenContactAllowed
            )
        }
        // Placed below the title row, with the card padding repeated on the sides and bottom.
        Text(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            text = stringResource(R.string.account_email_part_salesmen_text)
        )
    }
}
