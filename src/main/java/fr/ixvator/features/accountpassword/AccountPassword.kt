/*
 * Builds a change-password form with Jetpack Compose. A stateful entry composable keeps the typed
 * passwords, the two show-password flags and the sign-out-other-sessions choice in saveable state,
 * then hands them to a stateless content tree that lays out the form. Local edits are pushed to
 * the caller through effects. The caller's verdicts come back on AccountPasswordState as input
 * states, isCorrect, isLoading and a one-shot event. The entry composable turns each event into a
 * snackbar and then acknowledges it with onEventConsumed. On the save click, focus is cleared and
 * both passwords plus the checkbox value are passed up.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Bridges the caller and the form. The caller receives every password edit, computes
 * AccountPasswordState from it, and receives the save request. This composable reacts to
 * state.event and reports that it has been handled.
 */
@Composable
fun AccountPassword(
    state: AccountPasswordState,
    passwordRules: ImmutableList<PasswordRule>,
    onEventConsumed: () -> Unit,
    onCtaPositioned: (Rect) -> Unit,
    onOldPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    onCtaClicked: (
        oldPassword: String,
        newPassword: String,
        removeOtherSessions: Boolean
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // The focus manager, scroll state and resources are read once per composition so the lambdas
    // and the event effect below can use them.
    val localFocusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val resources = resources()

    // rememberSaveable keeps these values across activity recreation, so a rotation does not wipe
    // what the user typed or the toggles they set.
    var oldPassword by rememberSaveable { mutableStateOf("") }
    var newPassword by rememberSaveable { mutableStateOf("") }
    var isOldPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var isNewPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var shouldDisconnectFromOldSessions by rememberSaveable { mutableStateOf(false) }

    // Each effect is keyed on its password, so it runs once on first composition with the empty
    // string and again after every change to that value. This is the only path by which typed text
    // reaches the caller.
    LaunchedEffect(key1 = oldPassword) { onOldPasswordChanged(oldPassword) }
    LaunchedEffect(key1 = newPassword) { onNewPasswordChanged(newPassword) }

    // Keyed on the event, so the effect only restarts when state.event becomes a different value;
    // an event equal to the previous one does not run again.
    LaunchedEffect(key1 = state.event) {
        // Each failure kind picks its own error message. None returns early, so onEventConsumed is
        // not called for it.
        when (state.event) {
            is AccountPasswordState.Event.None -> return@LaunchedEffect
            is AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts -> {
                // The message is resolved here rather than passed as an id, so the snackbar
                // receives ready text.
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = resources.getString(R.string.account_password_too_many_attempts_error)
                    )
                )
            }
            is AccountPasswordState.Event.PasswordUpdateFailure.Network -> {
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = resources.getString(R.string.account_password_network_error)
                    )
                )
            }
            is AccountPasswordState.Event.PasswordUpdateFailure.Technical -> {
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = resources.getString(R.string.account_password_technical_error)
                    )
                )
            }
            is AccountPasswordState.Event.PasswordUpdateSuccess -> {
                // Emptying both fields also changes the keys of the two password effects, so the
                // caller is then told both passwords are empty.
                oldPassword = ""
                newPassword = ""
                // Focus is cleared so neither field stays active after a successful update.
                localFocusManager.clearFocus()

                // Update password success
                onSnackbarEvent(
                    SnackBarEvent.Success(
                        message = resources.getString(R.string.account_password_update_success)
                    )
                )
            }
        }

        // Runs after any failure or success branch, letting the caller reset the event once its
        // snackbar has been requested.
        onEventConsumed()
    }

    // Text edits only write local state; the effects above then report them. The save lambda reads
    // the current field values and checkbox flag at click time, after clearing focus.
    AccountPasswordContent(
        rules = passwordRules,
        scrollState = scrollState,
        state = state,
        oldPassword = oldPassword,
        newPassword = newPassword,
        isOldPasswordVisible = isOldPasswordVisible,
        isNewPasswordVisible = isNewPasswordVisible,
        shouldDisconnectFromOldSessions = shouldDisconnectFromOldSessions,
        onImeDone = { localFocusManager.clearFocus() },
        onImeNext = { localFocusManager.moveFocus(FocusDirection.Down) },
        onCtaClicked = {
            localFocusManager.clearFocus()
            onCtaClicked(
                oldPassword,
                newPassword,
                shouldDisconnectFromOldSessions
            )
        },
        onCtaPositioned = onCtaPositioned,
        onOldPasswordChanged = { oldPassword = it },
        onNewPasswordChanged = { newPassword = it },
        onDisconnectFromOldSessionsChecked = { shouldDisconnectFromOldSessions = !shouldDisconnectFromOldSessions },
        onOldPasswordVisibilityChanged = { isOldPasswordVisible = it },
        onNewPasswordVisibilityChanged = { isNewPasswordVisible = it },
        modifier = modifier
    )
}

/**
 * Stateless layout of the form. The scrollable region gets the height left after the save button,
 * which stays outside the scroll. Both inputs are disabled while state.isLoading is true.
 */
@Composable
fun AccountPasswordContent(
    rules: ImmutableList<PasswordRule>,
    scrollState: ScrollState,
    state: AccountPasswordState,
    oldPassword: String,
    newPassword: String,
    isOldPasswordVisible: Boolean,
    isNewPasswordVisible: Boolean,
    shouldDisconnectFromOldSessions: Boolean,
    onImeDone: () -> Unit,
    onImeNext: () -> Unit,
    onCtaClicked: () -> Unit,
    onCtaPositioned: (Rect) -> Unit,
    onOldPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onDisconnectFromOldSessionsChecked: () -> Unit,
    onOldPasswordVisibilityChanged: (Boolean) -> Unit,
    onNewPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this column take all remaining height above the button, and
        // verticalScroll makes that region scroll when the form is taller than the space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AccountPasswordIcon(
                modifier = Modifier
                    .size(width = 106.dp, height = 88.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            VerticalSpacer(height = 16.dp)

            AccountPasswordBodyText(modifier = Modifier.fillMaxWidth())

            VerticalSpacer(height = 24.dp)

            // The old-password field shows an error only for an Invalid input state; see its
            // composable for the mapping.
            AccountPasswordOldPasswordInput(
                oldPassword = oldPassword,
                isEnabled = !state.isLoading,
                isOldPasswordVisible = isOldPasswordVisible,
                oldPasswordInputState = state.oldPasswordInputState,
                onImeNext = onImeNext,
                onOldPasswordChanged = onOldPasswordChanged,
                onOldPasswordVisibilityChanged = onOldPasswordVisibilityChanged,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(height = 24.dp)

            // The new-password field maps each of its four input states to a style and message in
            // its own composable.
            AccountPasswordNewPasswordInput(
                newPassword = newPassword,
                isEnabled = !state.isLoading,
                isNewPasswordVisible = isNewPasswordVisible,
                newPasswordInputState = state.newPasswordInputState,
                onImeDone = onImeDone,
                onNewPasswordChanged = onNewPasswordChanged,
                onNewPasswordVisibilityChanged = onNewPasswordVisibilityChanged,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(height = 8.dp)

            // Rule list supplied by the caller, shown directly under the new-password field.
            VerifyPasswordRules(
                rules = rules,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(height = 24.dp)

            AccountPasswordOldSessions(
                shouldDisconnectFromOldSessions = shouldDisconnectFromOldSessions,
                onDisconnectFromOldSessionsChecked = onDisconnectFromOldSessionsChecked,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.weight(1f))

            AccountPasswordRequiredFields(modifier = Modifier.align(alignment = Alignment.End))

            VerticalSpacer(height = 12.dp)
        }

        // Enabled only when the state reports the input correct and no request is in flight, e.g.
        // isCorrect true and isLoading false; the loading flag is also passed on so the button can
        // show progress.
        AccountPasswordCta(
            isCtaEnabled = state.isCorrect && !state.isLoading,
            isCtaLoading = state.isLoading,
            onCtaClicked = onCtaClicked,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Reports the button's bounds in root coordinates to the caller after layout,
                    // whenever its global position may have changed.
                    onCtaPositioned(it.boundsInRoot())
                }
        )
    }
}

/**
 * Decorative illustration at the top of the form, sized and centred by the caller's modifier, with
 * a content description from resources.
 */
@Composable
fun AccountPasswordIcon(
    modifier: Modifier = Modifier
) {
    Illustration(
        painter = painterResource(id = R.drawable.account_password_security_icon),
        contentDescription = stringResource(R.string.account_password_security_icon_content_description),
        modifier = modifier
    )
}

/**
 * Explanatory text shown under the illustration.
 */
@Composable
fun AccountPasswordBodyText(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.account_password_body_text),
        modifier = modifier
    )
}

/**
 * Input for the current password. Only PasswordInputState.Invalid produces error styling and the
 * invalid-password message. Every other state leaves both the style and the supporting text null.
 */
@Composable
fun AccountPasswordOldPasswordInput(
    oldPassword: String,
    isEnabled: Boolean,
    isOldPasswordVisible: Boolean,
    oldPasswordInputState: AccountPasswordState.PasswordInputState,
    onImeNext: () -> Unit,
    onOldPasswordChanged: (String) -> Unit,
    onOldPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Autofill forwards a filled password through the same callback as typing, so autofilled text
    // also reaches local state and, through the effect, the caller.
    Autofill(
        modifier = modifier,
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onOldPasswordChanged
    ) {
        TextField(
            value = oldPassword,
            onValueChange = onOldPasswordChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = stringResource(id = R.string.account_password_current_label),
            trailingContent = {
                oldPasswordVisibilityToggle(
                    isOldPasswordVisible = isOldPasswordVisible,
                    onOldPasswordVisibilityChanged =
                    onOldPasswordVisibilityChanged
                )
            },
            state = if (oldPasswordInputState == AccountPasswordState.PasswordInputState.Invalid) {
                TextFieldState.Error
            } else {
                null
            },
            supportingText = if (oldPasswordInputState == AccountPasswordState.PasswordInputState.Invalid) {
                stringResource(id = R.string.account_password_actual_password_invalid)
            } else {
                null
            },
            visualTransformation = if (isOldPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onImeNext() })
        )
    }
}

/**
 * Input for the new password. Any state other than None turns it into an error, with a message
 * specific to the rejection.
 */
@Composable
fun AccountPasswordNewPasswordInput(
    newPassword: String,
    isEnabled: Boolean,
    isNewPasswordVisible: Boolean,
    newPasswordInputState: AccountPasswordState.PasswordInputState,
    onImeDone: () -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onNewPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Autofill(
        modifier = modifier,
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onNewPasswordChanged
    ) {
        // The when has no else branch, so adding a new subtype of PasswordInputState will stop
        // this from compiling until it gets its own style and message.
        val (textFieldState, supportingTextText) = when (newPasswordInputState) {
            is AccountPasswordState.PasswordInputState.None -> null to null
            is AccountPasswordState.PasswordInputState.SamePassword -> {
                TextFieldState.Error to stringResource(id = R.string.account_password_same_password)
            }
            is AccountPasswordState.PasswordInputState.UnsafePassword -> {
                TextFieldState.Error to stringResource(id = R.string.account_password_new_password_unsafe)
            }
            is AccountPasswordState.PasswordInputState.Invalid -> {
                TextFieldState.Error to stringResource(id = R.string.account_password_new_password_invalid_format)
            }
        }

        TextField(
            value = newPassword,
            onValueChange = onNewPasswordChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = stringResource(id = R.string.account_password_new_label),
            trailingContent = {
                newPasswordVisibilityToggle(
                    isNewPasswordVisible = isNewPasswordVisible,
                    onNewPasswordVisibilityChanged = onNewPasswordVisibilityChanged
                )
            },
            state = textFieldState,
            supportingText = supportingTextText,
            visualTransformation = if (isNewPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onImeDone() })
        )
    }
}

/**
 * Checkbox row for signing out other sessions. The row and the checkbox both call the same toggle
 * callback, which flips the flag in AccountPassword.
 */
@Composable
fun AccountPasswordOldSessions(
    shouldDisconnectFromOldSessions: Boolean,
    onDisconnectFromOldSessionsChecked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onDisconnectFromOldSessionsChecked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            state = ToggleableState(shouldDisconnectFromOldSessions),
            onClick = onDisconnectFromOldSessionsChecked,
            modifier = Modifier.size(size = 24.dp)
        )

        HorizontalSpacer(width = 12.dp)

        Text(text = stringResource(id = R.string.account_password_delete_other_session))
    }
}

/**
 * Required-fields note, right-aligned at the end of the scrollable content in a light caption
 * style.
 */
@Composable
fun AccountPasswordRequiredFields(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_password_required_fields),
        modifier = modifier,
        fontWeight = FontWeight.Light,
        style = SparkTheme.typography.caption
    )
}

/**
 * Save button. It receives separate enabled and loading flags from the content layout.
 */
@Composable
fun AccountPasswordCta(
    isCtaEnabled: Boolean,
    isCtaLoading: Boolean,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // enabled requires isCtaEnabled and not loading, so the button stays disabled during a request
    // even if a caller passes isCtaEnabled as true.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(id = R.string.account_password_save_modification),
        modifier = modifier,
        enabled = isCtaEnabled && !isCtaLoading,
        isLoading = isCtaLoading
    )
}
