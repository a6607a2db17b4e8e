/*
 * Renders the new-password step of a password reset flow: a title, a subtitle, a password field
 * with a show/hide toggle and autofill, the password rule checklist and a save button. The typed
 * text and the visibility flag live in saveable local state. Validity, loading, errors and one-off
 * events come from the caller's state object. Each keystroke is pushed out through
 * onPasswordChanged so the caller can recompute the rules and the state. Submitting from the
 * keyboard Done action or from the button passes the current text to onSubmitForm, and a keyed
 * effect turns state events into success or snackbar callbacks.
 */
package fr.ixvator.features.forgotpassword.newpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Compose the whole ForgotPassword's new password screen.
 *
 * @param state Current state of the screen.
 * @param rules List of password requirements to satisfy.
 * @param onSubmitForm Callback raised when the form is valid and ready to be submitted.
 * @param onPasswordChanged Callback raised whenever the password typing changes.
 * @param onPasswordUpdateSuccess Callback raised when the password is successfully updated. Receives the secure login cookie.
 * @param onSnackbarEvent Callback raised whenever some snackbar messages should be displayed.
 * @param modifier [Modifier] to be applied to the layout.
 */
@Composable
public fun ForgotPasswordNewPassword(
    state: ForgotPasswordNewPasswordState,
    rules: ImmutableList<PasswordRule>,
    onSubmitForm: (password: String) -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    onPasswordUpdateSuccess: (secureLoginCookie: String) -> Unit,
    onSnackbarEvent: (message: String, style: BrikkeSnackbar.Style) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // rememberSaveable keeps the typed password and the visibility flag across configuration
        // changes and saved-state restoration. The password is held here rather than in state, so
        // the caller only sees it through the callbacks.
        var password by rememberSaveable { mutableStateOf("") }
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // The transformation is rebuilt only when visibility flips, so toggling switches between
        // masked and plain text without creating a new transformation on every keystroke.
        val visualTransformation = remember(key1 = isPasswordVisible) {
            if (isPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
        }
        // Resources are captured once so that the remember block and the effect below can resolve
        // strings outside a composable call.
        val resources = resources()
        // Keyed on state.error, so the string is looked up again only when the error value
        // changes. Error.None maps to null, which leaves the field without a message.
        val errorMessage = remember(key1 = state.error) {
            when (state.error) {
                is ForgotPasswordNewPasswordState.Error.None -> null
                is ForgotPasswordNewPasswordState.Error.UnsafePassword -> resources.getString(R.string.forgot_password_unsafe_password)
                is ForgotPasswordNewPasswordState.Error.SamePassword -> resources.getString(R.string.forgot_password_same_password)
                is ForgotPasswordNewPasswordState.Error.InvalidPassword -> resources.getString(R.string.forgot_password_bad_password_format)
            }
        }

        // Keyed on state.event, the block runs again only when the event value changes, so an
        // equal event emitted twice fires once. A success event hands the cookie upward, and each
        // of the three failure kinds maps to its own error-styled snackbar text.
        LaunchedEffect(key1 = state.event) {
            when (val event = state.event) {
                is ForgotPasswordNewPasswordState.Event.None -> {}
                is ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess -> onPasswordUpdateSuccess(event.secureLoginCookie)
                is ForgotPasswordNewPasswordState.Event.TechnicalError -> onSnackbarEvent(
                    resources.getString(R.string.forgot_password_technical_error),
                    BrikkeSnackbar.Style.ERROR
                )
                is ForgotPasswordNewPasswordState.Event.TooManyAttemptsError -> onSnackbarEvent(
                    resources.getString(R.string.forgot_password_rate_limiting_api_error),
                    BrikkeSnackbar.Style.ERROR
                )
                is ForgotPasswordNewPasswordState.Event.NetworkError -> onSnackbarEvent(
                    resources.getString(R.string.forgot_password_network_error),
                    BrikkeSnackbar.Style.ERROR)
            }
        }

        Title()

        Subtitle(modifier = Modifier.padding(top = 8.dp))

        // The field takes the error look for any error other than None, and the message text comes
        // from errorMessage above.
        Input(
            password = password,
            errorMessage = errorMessage,
            hasErrorEnabled = state.error !is ForgotPasswordNewPasswordState.Error.None,
            isPasswordVisible = isPasswordVisible,
            visualTransformation = visualTransformation,
            onImeDone = { if (state.isCorrect && !state.isLoading) onSubmitForm(password) },
            onPasswordChanged = {
                password = it
                onPasswordChanged(password)
            },
            onPasswordVisibilityChanged = { isPasswordVisible = !isPasswordVisible },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )

        Rules(
            rules = rules
        )

        // weight(1f) fills the remaining vertical space in the Column, which pushes the button to
        // the bottom.
        Spacer(Modifier.weight(1f))

        // The button is disabled while the input is invalid and also while loading, and it shows
        // its loading indicator during a request.
        Cta(
            isEnabled = state.isCorrect() && !state.isLoading(),
            isLoading = state.isLoading(),
            onClick = { onSubmitForm(password) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Shows the screen heading in the theme's display3 typography.
 */
@Composable
internal fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.forgot_password_new_password_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
internal fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.forgot_password_new_password_subtitle),
        modifier = modifier
    )
}


/**
 * Password text field wrapped in Autofill for the password type, so autofilled values take the
 * same onPasswordChanged path as typed ones. The field state is Error only when hasErrorEnabled is
 * true; otherwise null leaves its default look.
 */
@Composable
internal fun Input(
    password: String,
    errorMessage: String?,
    hasErrorEnabled: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    onPasswordVisibilityChanged: (isPasswordVisible: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The only autofill type requested is Password, so autofill offers stored passwords for this
    // field.
    val autofillTypes = persistentListOf(AutofillType.Password)

    Autofill(
        autofillTypes = autofillTypes,
        onAutofill = onPasswordChanged,
        content = {
            TextField(
                value = password,
                onValueChange = onPasswordChanged,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.forgot_password_password_label),
                state = if (hasErrorEnabled) TextFieldState.Error else null,
                stateMessage = errorMessage,
                visualTransformation = visualTransformation,
                trailingContent = {
                    IconButton(
                        onClick = { onPasswordVisibilityChanged(!isPasswordVisible) },
                        content = {
                            val contentDescription = if (isPasswordVisible) {
                                // The icon and its description describe the next action. When the
                                // text is visible, the button offers hiding with the eye-off icon.
                                // Otherwise it offers showing with the eye icon.
                                stringResource(R.string.forgot_password_hide_password_content_description)
                            } else {
                                stringResource(R.string.forgot_password_show_password_content_description)
                            }
                            val icon =
                                if (isPasswordVisible) SparkIcons.eyeOffFill else SparkIcons.eyeFill
                            Icon(sparkIcon = icon, contentDescription = contentDescription)
                        }
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onImeDone() })
            )
        },
        modifier = modifier
    )
}

/**
 * Shows the caller's rule list full width with an 8dp top gap. The list is passed in, so whether
 * each rule is met is decided by the caller.
 */
@Composable
internal fun Rules(
    rules: ImmutableList<PasswordRule>,
) {
    VerifyPasswordRules(
        rules = rules,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    )
}

/**
 * Filled save button. isEnabled and isLoading are separate flags, so the caller decides whether
 * loading also disables it, as ForgotPasswordNewPassword does.
 */
@Composable
internal fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.forgot_password_password_save),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}
