/*
 * Renders the screen where a user with a blocked account chooses a new password: a title, an
 * explanation, a password field with a show/hide toggle, the password rules and a save button.
 * AccountBlockedNewPassword keeps the typed password and the visibility flag in saveable local
 * state. It reports each new password upward through onPasswordChanged and reads error,
 * correctness and loading from the supplied state. Errors are mapped to string resources and
 * handed to Input. Submission reaches onValidateFormClicked either from the button or from the
 * keyboard Done action.
 */
package fr.ixvator.features.login.accountblockednewpassword

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Arranges the other composables in this file top to bottom. It owns the password text, while
 * validity, loading and errors come from state and passwordRules, which the caller must update in
 * response to onPasswordChanged.
 */
@Composable
fun AccountBlockedNewPassword(
    state: AccountBlockedNewPasswordState,
    passwordRules: ImmutableList<PasswordRule>,
    onPasswordChanged: (String) -> Unit,
    onValidateFormClicked: (password: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The password lives only here, not in state, so the value sent to onValidateFormClicked
        // is this one; rememberSaveable keeps it across configuration changes.
        var password: String by rememberSaveable { mutableStateOf("") }
        val focusManager = LocalFocusManager.current

        // Keyed on password, so the effect reruns once per distinct value, including the initial
        // empty string on first composition; the caller is notified after composition rather than
        // inside onValueChange.
        LaunchedEffect(password) {
            onPasswordChanged.invoke(password)
        }

        val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
        // Keyed on the flag, so a new PasswordVisualTransformation is built only when visibility
        // flips, not on every recomposition.
        val visibilityTransformation = remember(isPasswordVisible.value) {
            if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        }

        // Recomputed only when state.error changes; each error variant maps to one string resource
        // and None maps to TextResource.none().
        val textResourceError = remember(state.error) {
            when (val error = state.error) {
                is AccountBlockedNewPasswordState.Error.None -> TextResource.none()
                is AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword -> {
                    TextResource.fromStringId(R.string.login_account_blocked_same_password)
                }

                is AccountBlockedNewPasswordState.Error.InvalidPasswordFormat -> {
                    TextResource.fromStringId(R.string.login_account_blocked_new_password_invalid_format)
                }

                is AccountBlockedNewPasswordState.Error.UnsafePassword -> {
                    TextResource.fromStringId(R.string.login_account_blocked_unsafe_password)
                }
            }
        }

        Title()
        Body(modifier = Modifier.padding(top = 16.dp))
        // The error flag is derived from the resolved text. For example, PreviouslyUsedPassword
        // yields a non-empty message, so the field shows the Error state with it, while None
        // resolves through toStringOrEmpty. The visibility callback ignores its Boolean and simply
        // flips the saved flag. Done clears focus first and submits only when the state is correct
        // and not loading.
        Input(
            password = password,
            isPasswordVisible = isPasswordVisible.value,
            isError = textResourceError.toStringOrEmpty().isNotEmpty(),
            errorMessage = textResourceError.toStringOrEmpty(),
            visualTransformation = visibilityTransformation,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect && !state.isLoading) onValidateFormClicked.invoke(password)
            },
            onPasswordChanged = { password = it },
            onPasswordVisibilityChanged = { isPasswordVisible.value = !isPasswordVisible.value },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
        )

        VerifyPasswordRules(
            rules = passwordRules,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )

        // This spacer will push the button to the end of its parent bounds
        Spacer(modifier = Modifier.weight(1f))
        // Enablement and the spinner come from state, and a click submits the current local
        // password; here the flags go to ButtonFilled instead of being checked in the lambda as
        // the Done action does.
        Cta(
            isEnabled = state.isCorrect(),
            isLoading = state.isLoading(),
            onClick = { onValidateFormClicked.invoke(password) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Screen heading in the theme's display3 style.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_password_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

/**
 * Explanatory text under the title in the default text style.
 */
@Composable
fun Body(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_password_subtitle),
        modifier = modifier,
    )
}

/**
 * Stateless: the text, visibility and error all come from the caller, and every change is reported
 * back through callbacks.
 */
@Composable
fun Input(
    password: String,
    isPasswordVisible: Boolean,
    isError: Boolean,
    errorMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Wrapping the field in Autofill routes an autofilled password through the same
    // onPasswordChanged as typed input, so both update the local state alike.
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onPasswordChanged,
        modifier = modifier
    ) {
        // When there is no error, the field state is null and stateMessage is an empty string, so
        // the default appearance shows; when there is one, it switches to TextFieldState.Error
        // with the message.
        TextField(
            value = password,
            onValueChange = onPasswordChanged,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            keyboardActions = KeyboardActions(onDone = { onImeDone.invoke() }),
            state = if (isError) TextFieldState.Error else null,
            label = stringResource(R.string.login_account_blocked_new_password_label),
            stateMessage = errorMessage,
            visualTransformation = visualTransformation,
            trailingContent = {
                IconButton(
                    onClick = { onPasswordVisibilityChanged.invoke(!isPasswordVisible) },
                    content = {
                        Icon(
                            sparkIcon = if (isPasswordVisible) {
                                // The icon shows the action the tap will perform: eye-off while
                                // the password is visible, eye while hidden, with a matching
                                // content description for accessibility.
                                SparkIcons.EyeOffFill
                            } else SparkIcons.EyeFill,
                            contentDescription = if (isPasswordVisible) {
                                stringResource(
                                    R.string.login_account_blocked_hide_password_content_description
                                )
                            } else {
                                stringResource(
                                    R.string.login_account_blocked_show_password_content_description
                                )
                            }
                        )
                    },
                )
            }
        )
    }
}

/**
 * Full-width save button; it has no logic of its own and takes enablement, loading and click
 * handling from the parent.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        text = stringResource(R.string.login_account_blocked_new_password_save),
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}
