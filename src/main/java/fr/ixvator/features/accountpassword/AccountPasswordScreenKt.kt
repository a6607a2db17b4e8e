/*
 * Builds an account password form in Compose that creates or updates a password and reports each
 * edit and the submit to its caller. AccountPasswordScreen holds the typed passwords, visibility
 * toggles and checkbox in saveable state and passes them down to the stateless
 * AccountPasswordForm. It also handles one-shot events: it clears focus and both inputs, shows a
 * snackbar message and then acknowledges the event. The form lays out a scrolling area with an
 * icon, title, fields, rules and a checkbox row, and pins the submit button below it. The field
 * composables turn each PasswordInputState into an error level and a supporting message.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import button.FilledButton
import common.PasswordRulesView
import placeholder.loadingContent
import placeholder.loadingPlaceholder
import placeholder.placeholderShape
import rules.PasswordRules
import rules.toAccessibilityText
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import textfield.PasswordVisibilityIcon
import theme.LocalShapes

@Composable
fun AccountPasswordScreen(
    state: AccountPasswordState,
    passwordRules: PasswordRules,
    onEventConsumed: () -> Unit,
    onCtaPositioned: (Int) -> Unit,
    onOldPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onSnackbarEvent: (String) -> Unit,
    onCtaClicked: (String, String, Boolean) -> Unit,
    modifier: Modifier,
) {
    // The focus manager moves focus from the current password field to the new one, and clears
    // focus on Done, on submit and when an event arrives.
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val resources = LocalContext.current.resources
    // rememberSaveable keeps the typed values and toggles across configuration changes. The screen
    // owns these values, so state only learns of them through the callbacks below.
    var oldPassword by rememberSaveable { mutableStateOf("") }
    var newPassword by rememberSaveable { mutableStateOf("") }
    var isOldPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var isNewPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var isChecked by rememberSaveable { mutableStateOf(false) }

    // Forward every edit of the inputs to the caller
    LaunchedEffect(oldPassword) {
        // A LaunchedEffect keyed on the value runs again on every change. It also runs once on
        // first composition, so the caller receives the initial empty string or a restored value.
        onOldPasswordChanged(oldPassword)
    }
    LaunchedEffect(newPassword) {
        onNewPasswordChanged(newPassword)
    }

    // This effect runs each time state.event changes to a different value, and a null event exits
    // at once. Resetting both inputs to empty also triggers the two effects above, so the caller
    // learns that both fields are empty. If the caller sets the event back to null in
    // onEventConsumed, the effect runs again and stops at the early return.
    LaunchedEffect(state.event) {
        val event = state.event ?: return@LaunchedEffect
        focusManager.clearFocus()
        oldPassword = ""
        newPassword = ""
        // The message is resolved here because onSnackbarEvent takes a plain String and not a
        // resource id.
        onSnackbarEvent(resources.getString(event.messageRes))
        onEventConsumed()
    }

    // onCheckedChange ignores any argument and flips isChecked, so each tap inverts it. The submit
    // lambda clears focus first, then sends the current old password, new password and checkbox
    // value.
    AccountPasswordForm(
        passwordRules = passwordRules,
        scrollState = scrollState,
        state = state,
        oldPassword = oldPassword,
        newPassword = newPassword,
        isOldPasswordVisible = isOldPasswordVisible,
        isNewPasswordVisible = isNewPasswordVisible,
        isChecked = isChecked,
        onNewPasswordKeyboardAction = { focusManager.clearFocus() },
        onOldPasswordKeyboardAction = { focusManager.moveFocus(FocusDirection.Down) },
        onCtaClicked = {
            focusManager.clearFocus()
            onCtaClicked(oldPassword, newPassword, isChecked)
        },
        onCtaPositioned = onCtaPositioned,
        onOldPasswordChanged = { oldPassword = it },
        onNewPasswordChanged = { newPassword = it },
        onCheckedChange = { isChecked = !isChecked },
        onOldPasswordVisibilityChanged = { isOldPasswordVisible = it },
        onNewPasswordVisibilityChanged = { isNewPasswordVisible = it },
        modifier = modifier,
    )
}

/**
 * The title text is a single fixed string resource.
 */
@Composable
fun AccountPasswordTitle(
    modifier: Modifier,
) {
    Text(
        text = stringResource(id = 2132083142),
        modifier = modifier,
    )
}

/**
 * The outer Column splits the space into a weighted scrolling area and the button below it, so the
 * button stays on screen while the content scrolls.
 */
@Composable
fun AccountPasswordForm(
    passwordRules: PasswordRules,
    scrollState: ScrollState,
    state: AccountPasswordState,
    oldPassword: String,
    newPassword: String,
    isOldPasswordVisible: Boolean,
    isNewPasswordVisible: Boolean,
    isChecked: Boolean,
    onNewPasswordKeyboardAction: () -> Unit,
    onOldPasswordKeyboardAction: () -> Unit,
    onCtaClicked: () -> Unit,
    onCtaPositioned: (Int) -> Unit,
    onOldPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onCheckedChange: () -> Unit,
    onOldPasswordVisibilityChanged: (Boolean) -> Unit,
    onNewPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // The weight bounds this column to the height left over after the button, and
        // verticalScroll then scrolls anything taller.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
        ) {
            AccountPasswordIcon(
                modifier = Modifier
                    .size(width = 106.dp, height = 88.dp)
                    .align(Alignment.CenterHorizontally),
            )
            VerticalSpacer(16.dp)
            AccountPasswordTitle(modifier = Modifier.fillMaxWidth())

            // The resources are read here so the semantics block below can build the accessibility
            // text for the rules.
            val resources = LocalContext.current.resources
            val passwordState = state.passwordState
            val isSubmitting = state.isSubmitting
            val isLoading = state.isLoading

            // The current password is only asked for when updating an existing one
            AnimatedVisibility(
                visible = passwordState == AccountPasswordState.PasswordState.Update,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            ) {
                // This field is enabled only when the form is neither submitting nor loading, the
                // same rule the new password field uses.
                ConfirmPasswordField(
                    value = oldPassword,
                    isEnabled = !state.isSubmitting && !state.isLoading,
                    isPasswordVisible = isOldPasswordVisible,
                    state = state.oldPasswordInputState,
                    onKeyboardAction = onOldPasswordKeyboardAction,
                    onValueChange = onOldPasswordChanged,
                    onPasswordVisibilityChanged = onOldPasswordVisibilityChanged,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The new password field is always shown. While isLoading is true, a placeholder with
            // the medium theme shape covers it.
            PasswordInputField(
                value = newPassword,
                isEnabled = !isSubmitting && !isLoading,
                isPasswordVisible = isNewPasswordVisible,
                state = state.newPasswordInputState,
                onKeyboardAction = onNewPasswordKeyboardAction,
                onValueChange = onNewPasswordChanged,
                onPasswordVisibilityChanged = onNewPasswordVisibilityChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .loadingPlaceholder(isLoading)
                    .placeholderShape(LocalShapes.current.medium)
                    .semantics(mergeDescendants = true) {
                        // The merged content description gives a screen reader the password rules
                        // along with the field.
                        contentDescription = passwordRules.toAccessibilityText(resources)
                    },
            )

            // The rules are already described by the new password input
            PasswordRulesView(
                passwordRules,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics {},
            )
            VerticalSpacer(24.dp)

            // The checkbox row shows isChecked. A tap calls onCheckedChange, and the value becomes
            // the third argument of onCtaClicked.
            PasswordStateHeader(
                state = state.passwordState,
                isVisible = isChecked,
                onAction = onCheckedChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .loadingContent(isLoading)
                    .placeholderShape(LocalShapes.current.medium),
            )
            Spacer(Modifier.weight(1f))
            VerticalSpacer(12.dp)
        }

        // The button sits outside the scrolling column and reports its measured pixel height to
        // onCtaPositioned each time it is positioned. It shows a spinner while the form is
        // submitting or loading.
        AccountPasswordCta(
            enabled = state.isCtaEnabled,
            isLoading = isSubmitting || isLoading,
            onClick = onCtaClicked,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { onCtaPositioned(it.size.height) },
        )
    }
}

@Composable
fun AccountPasswordCta(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The button is enabled only when it is not loading and the caller allows it. For example, if
    // isCtaEnabled is true and isSubmitting is true, the button is disabled and shows its loading
    // state.
    FilledButton(
        onClick = onClick,
        text = stringResource(id = 2132083155),
        modifier = modifier,
        enabled = !isLoading && enabled,
        isLoading = isLoading,
    )
}

@Composable
fun AccountPasswordIcon(
    modifier: Modifier,
) {
    // The image and its content description both come from fixed resources.
    Image(
        painter = painterResource(id = 2131230953),
        contentDescription = stringResource(id = 2132083156),
        modifier = modifier,
    )
}

@Composable
fun PasswordInputField(
    value: String,
    isEnabled: Boolean,
    isPasswordVisible: Boolean,
    state: AccountPasswordState.PasswordInputState,
    onKeyboardAction: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The state maps to a Pair of error level and message that is destructured here. With None
    // both are null, so no error shows. Each other case uses the Error level with its own message.
    // The when has no else branch, so these four branches cover every PasswordInputState.
    val (
        level: ErrorLevel?,
        message: String?,
    ) = when (state) {
        is AccountPasswordState.PasswordInputState.None -> {
            null to null
        }

        is AccountPasswordState.PasswordInputState.SamePassword -> {
            ErrorLevel.Error to
                    stringResource(
                        id = 2132083154
                    )
        }

        is AccountPasswordState.PasswordInputState.UnsafePassword -> {
            ErrorLevel.Error to
                    stringResource(
                        id = 2132083151
                    )
        }

        is AccountPasswordState.PasswordInputState.Invalid -> {
            ErrorLevel.Error to
                    stringResource(
                        id = 2132083150
                    )
        }
    }

    // The Done IME action calls onKeyboardAction, which the screen wires to clearing focus. The
    // input stays masked unless isPasswordVisible is true.
    FilledTextField(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        singleLine = true,
        label = stringResource(
            id = 2132083148
        ),
        keyboardActions = KeyboardActions(onDone = { onKeyboardAction() }),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        level = level,
        supportingText = message,
        trailingIcon = {
            PasswordVisibilityIcon(
                isVisible = isPasswordVisible,
                onVisibilityChange = onPasswordVisibilityChanged,
            )
        },
    )
}

@Composable
fun ConfirmPasswordField(
    value: String,
    isEnabled: Boolean,
    isPasswordVisible: Boolean,
    state: AccountPasswordState.PasswordInputState,
    onKeyboardAction: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The Next IME action calls onKeyboardAction, which the screen wires to moving focus down to
    // the new password field. Only the Invalid state shows an error here; SamePassword and
    // UnsafePassword leave this field without a message.
    FilledTextField(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        singleLine = true,
        label = stringResource(
            id = 2132083143
        ),
        keyboardActions = KeyboardActions(onNext = { onKeyboardAction() }),
        supportingText = if (state == AccountPasswordState.PasswordInputState.Invalid) {
            stringResource(
                id = 2132083141
            )
        } else {
            null
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        level = if (state == AccountPasswordState.PasswordInputState.Invalid) ErrorLevel.Error else null,
        trailingIcon = {
            PasswordVisibilityIcon(
                isVisible = isPasswordVisible,
                onVisibilityChange = onPasswordVisibilityChanged,
            )
        },
    )
}

/**
 * Both the whole row and the checkbox call onAction, so tapping either the label or the box
 * toggles the value.
 */
@Composable
fun PasswordStateHeader(
    state: AccountPasswordState.PasswordState,
    isVisible: Boolean,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.clickable(onClick = onAction),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val resources = LocalContext.current.resources
        // Resolved again only when the password state changes
        val text = remember(state) {
            // Create and Update each pick their own string resource, and the when has no else
            // branch because these two cover the PasswordState values.
            when (state) {
                AccountPasswordState.PasswordState.Create -> {
                    resources.getString(2132083144)
                }

                AccountPasswordState.PasswordState.Update -> {
                    resources.getString(2132083145)
                }
            }
        }

        // ToggleableState(isVisible) gives On for true and Off for false, so this checkbox never
        // shows the indeterminate state.
        TriStateCheckbox(
            state = ToggleableState(isVisible),
            onClick = onAction,
            modifier = Modifier.size(24.dp),
        )
        HorizontalSpacer(12.dp)
        // The label is also set as the merged content description, so the screen reader reads it
        // as one node.
        Text(
            text = text,
            modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = text
            },
        )
    }
}
