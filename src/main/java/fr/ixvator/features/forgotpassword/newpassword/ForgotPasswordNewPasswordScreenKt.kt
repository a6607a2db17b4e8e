/*
 * Shows the new-password form: a scrolling area with a title, a subtitle, the password field and
 * the rule list, and a submit button placed below that area. The typed text and the show/hide
 * toggle are saveable local state. Each edit goes to onPasswordChanged, and submitting passes the
 * current text to onSubmitForm. The caller's state drives the rest: its error picks the field
 * message, isCorrect and isLoading gate both the button and the keyboard Done action, and each new
 * event is sent to onPasswordUpdateSuccess, ignored if None, or otherwise passed to
 * onSnackbarEvent.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.ColoredTextButton
import fields.FieldState
import fields.TextInput
import fr.ixvator.features.forgotpassword.R
import kotlinx.collections.immutable.ImmutableList
import passwordrules.PasswordRule
import passwordrules.PasswordRules
import passwordrules.currentResources
import passwordrules.passwordRulesDescription
import theme.LocalTypography

/**
 * Only the text and the visibility toggle are held here; errors, the button and events change only
 * when the caller supplies a new state.
 */
@Composable
fun ForgotPasswordNewPasswordContent(
    state: ForgotPasswordNewPasswordState,
    rules: ImmutableList<PasswordRule>,
    onSubmitForm: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordUpdateSuccess: (ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess) -> Unit,
    onSnackbarEvent: (ForgotPasswordNewPasswordState.Event, Resources) -> Unit,
    modifier: Modifier = Modifier,
) {
    val error = state.error
    Column(modifier = modifier) {
        // The text lives here through rememberSaveable, so it survives configuration changes; the
        // caller sees it only through onPasswordChanged and onSubmitForm.
        var password by rememberSaveable { mutableStateOf("") }
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // Keyed on the toggle, so a new PasswordVisualTransformation is built only when visibility
        // flips.
        val visualTransformation = remember(isPasswordVisible) {
            if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
        }
        // Captured here because the LaunchedEffect body and the remember calculation are not
        // composable, so stringResource cannot be called inside them.
        val resources = currentResources()
        // Restarts only when state.event changes by equality, and the event is not reset here. For
        // example, a NetworkError followed by another NetworkError with no change in between is
        // delivered once.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess -> onPasswordUpdateSuccess(event)
                is ForgotPasswordNewPasswordState.Event.None -> Unit
                else -> onSnackbarEvent(event, resources)
            }
        }
        // Recomputed only when error changes; None gives null, so no helper text is shown.
        val errorMessage = remember(error) {
            when (error) {
                is ForgotPasswordNewPasswordState.Error.None -> null
                is ForgotPasswordNewPasswordState.Error.SamePassword ->
                    resources.getString(R.string.feature_forgot_password_new_password_same_password_error)
                is ForgotPasswordNewPasswordState.Error.UnsafePassword ->
                    resources.getString(R.string.feature_forgot_password_new_password_unsafe_password_error)
                is ForgotPasswordNewPasswordState.Error.InvalidPassword ->
                    resources.getString(R.string.feature_forgot_password_new_password_invalid_password_error)
            }
        }
        // With weight 1f this column takes the height the submit button leaves, so the button
        // stays on screen while the content above it scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            Title()
            Subtitle(modifier = Modifier.padding(top = 8.dp))
            // Any error other than None also switches the field to its error style.
            PasswordField(
                value = password,
                errorMessage = errorMessage,
                isError = error !is ForgotPasswordNewPasswordState.Error.None,
                isPasswordVisible = isPasswordVisible,
                visualTransformation = visualTransformation,
                onSubmit = { if (state.isCorrect && !state.isLoading) onSubmitForm(password) },
                onValueChange = {
                    password = it
                    onPasswordChanged(it)
                },
                onPasswordVisibilityChange = { isPasswordVisible = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .semantics(mergeDescendants = true) {
                        // Screen readers hear the rules as part of this field's merged
                        // description, which is built from the same rules shown below.
                        contentDescription = passwordRulesDescription(rules, resources)
                    },
            )
            // The rules are announced through the password field, so they are hidden from accessibility here
            PasswordRules(
                rules,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics {},
            )
            Spacer(Modifier.weight(1f))
        }
        // Sits outside the scroll; it is enabled only while isCorrect is true and isLoading is
        // false.
        SubmitButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onSubmitForm(password) },
            enabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
        )
    }
}

/**
 * Title in the theme's small body style.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.feature_forgot_password_new_password_title),
        modifier = modifier,
        style = LocalTypography.current.BodySmall,
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.feature_forgot_password_new_password_subtitle),
        modifier = modifier
    )
}

/**
 * Wraps TextInput with a password keyboard whose Done action calls onSubmit. It sets
 * FieldState.Error when isError is true and null otherwise, with errorMessage as the helper text.
 */
@Composable
fun PasswordField(
    value: String,
    errorMessage: String?,
    isError: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onSubmit: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    TextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = stringResource(R.string.feature_forgot_password_new_password_input_label),
        trailingContent = {
            IconToggleButton(checked = isPasswordVisible, onCheckedChange = onPasswordVisibilityChange) {
                // Shows VisibilityOff while the text is visible; a null contentDescription keeps
                // the icon from being announced on its own.
                Icon(
                    imageVector = if (isPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null,
                )
            }
        },
        state = if (isError) FieldState.Error else null,
        helper = errorMessage,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit() }),
    )
}

/**
 * Passes the label from resources and the caller's enabled and loading flags to ColoredTextButton.
 */
@Composable
fun SubmitButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, isLoading: Boolean) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(R.string.feature_forgot_password_new_password_validation_button_label),
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading
    )
}
