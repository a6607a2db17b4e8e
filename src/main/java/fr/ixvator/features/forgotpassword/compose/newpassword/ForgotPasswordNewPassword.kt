/*
 * Renders the new-password step of a forgot-password flow: a title, a subtitle, a password field
 * with a show/hide toggle and autofill, a panel of password rules, and a save button at the
 * bottom. The typed password and the visibility flag live in saveable local state, and each edit
 * is passed up through onPasswordChanged. Validity, loading, the field error and one-off events
 * come back in through ForgotPasswordNewPasswordState. A LaunchedEffect turns each event into a
 * success callback or an error snackbar. The keyboard Done action and the button both submit only
 * when state.isCorrect is true and state.isLoading is false.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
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
import com.fenlelia.spark.icons.EyeFill
import com.fenlelia.spark.icons.EyeOffFill
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Validation, the rule list and the update request all belong to the caller. This composable keeps
 * only the typed text and the visibility flag, and it reports edits and submissions through the
 * callbacks.
 */
@Composable
internal fun ForgotPasswordNewPassword(
    state: ForgotPasswordNewPasswordState,
    rules: ImmutableList<PasswordRule>,
    onSubmitForm: (password: String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordUpdateSuccess: (String?) -> Unit,
    onSnackbarEvent: (String, BrikkeSnackbar.Style) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val autofill = LocalAutofill.current
        // The state object does not carry the text, so this saveable value is what onSubmitForm
        // receives. It survives configuration changes along with the visibility flag below.
        var password by rememberSaveable { mutableStateOf("") }
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // derivedStateOf reads isPasswordVisible itself, so remember needs no key. The
        // transformation is recomputed only when the flag flips, for example from false to true,
        // which gives VisualTransformation.None and shows plain text.
        val passwordVisualTransformation = remember {
            derivedStateOf {
                if (isPasswordVisible) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                }
            }
        }

        val resources = resources()

        // Keyed on state.error, so the string lookup reruns only when the error changes. None maps
        // to null, which leaves the field without error text.
        val errorMessage = remember(state.error) {
            when (state.error) {
                ForgotPasswordNewPasswordState.Error.None -> {
                    null
                }

                ForgotPasswordNewPasswordState.Error.SamePassword -> {
                    resources.getString(R.string.forgot_password_same_password)
                }

                ForgotPasswordNewPasswordState.Error.InvalidPassword -> {
                    resources.getString(R.string.forgot_password_bad_password_format)
                }
            }
        }

        // The effect runs on first composition with the current event, and again whenever
        // state.event changes. A new event equal to the previous one does not relaunch it, so that
        // event's callback is not fired a second time.
        LaunchedEffect(key1 = state.event) {
            when (state.event) {
                is ForgotPasswordNewPasswordState.Event.None -> Unit

                is ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess -> {
                    // The cookie is forwarded as it is. The callback's String? type allows it to
                    // be null.
                    onPasswordUpdateSuccess(state.event.secureLoginCookie)
                }

                is ForgotPasswordNewPasswordState.Event.TechnicalError -> {
                    // TechnicalError, TooManyAttemptsError and NetworkError each map to their own
                    // string, and all three are shown with the ERROR snackbar style.
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_technical_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }

                is ForgotPasswordNewPasswordState.Event.TooManyAttemptsError -> {
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_rate_limiting_api_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }

                is ForgotPasswordNewPasswordState.Event.NetworkError -> {
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_network_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }
            }
        }

        Title()
        Subtitle(
            modifier = Modifier.padding(top = 8.dp)
        )
        // hasErrorEnabled is true for SamePassword or InvalidPassword. Those are the two cases
        // where errorMessage is non-null, so the red field state and the message always appear
        // together. Each edit updates the local password first and then forwards the new value.
        // The visibility callback ignores its argument and toggles the local flag.
        Input(
            autofill = autofill,
            password = password,
            errorMessage = errorMessage,
            hasErrorEnabled = state.error is ForgotPasswordNewPasswordState.Error.SamePassword ||
                state.error is ForgotPasswordNewPasswordState.Error.InvalidPassword,
            isPasswordVisible = isPasswordVisible,
            visualTransformation = passwordVisualTransformation.value,
            onImeDone = {
                if (state.isCorrect && !state.isLoading) {
                    // Keyboard Done submits only when the rules pass and no request is loading,
                    // matching the button.
                    onSubmitForm(password)
                }
            },
            onPasswordChanged = { newPassword ->
                password = newPassword
                onPasswordChanged(password)
            },
            onPasswordVisibilityChanged = {
                isPasswordVisible = !isPasswordVisible
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )
        // The rules list comes straight from the caller. Their pass or fail display depends on
        // whatever the caller computes from onPasswordChanged.
        Rules(
            rules = rules
        )
        // The weighted spacer takes the leftover height of the Column, which pushes the save
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The enabled condition is the same one onImeDone checks, so both submit paths stay in
        // step. While loading, the button is disabled and shows its loading indicator.
        Cta(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = {
                onSubmitForm(password)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Heading text in the display3 style.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.forgot_password_new_password_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

/**
 * Explanatory text below the title, using the default text style.
 */
@Composable
private fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.forgot_password_new_password_subtitle),
        modifier = modifier
    )
}

/**
 * Wraps the TextField in the Autofill helper for the Password type. The helper passes in the
 * autofillNode and sends filled values to onPasswordChanged, the same path that typed edits take.
 */
@Composable
private fun Input(
    autofill: Autofill?,
    password: String,
    errorMessage: String?,
    hasErrorEnabled: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onPasswordChanged,
        modifier = modifier
    ) { autofillNode ->
        TextField(
            value = password,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    autofill ?: return@onFocusChanged

                    // Autofill is requested when the field gains focus and cancelled when it loses
                    // focus. When LocalAutofill provides null, the focus handler returns early and
                    // does nothing.
                    if (focusState.isFocused) {
                        autofill.requestAutofillForNode(autofillNode)
                    } else {
                        autofill.cancelAutofillForNode(autofillNode)
                    }
                },
            label = stringResource(R.string.forgot_password_password_label),
            trailingComponent = {
                IconButton(
                    onClick = {
                        onPasswordVisibilityChanged(!isPasswordVisible)
                    },
                    content = {
                        val contentDescription = if (isPasswordVisible) {
                            // The content description names the action the button performs: hide
                            // when the password is visible, show when it is hidden.
                            stringResource(R.string.forgot_password_hide_password_content_description)
                        } else {
                            stringResource(R.string.forgot_password_show_password_content_description)
                        }
                        Icon(
                            when (isPasswordVisible) {
                                // The crossed-out eye is shown while the password is visible, so
                                // the icon also reflects the action a tap would take.
                                true -> SparkIcons.EyeOffFill
                                else -> SparkIcons.EyeFill
                            },
                            contentDescription = contentDescription
                        )
                    }
                )
            },
            state = if (hasErrorEnabled) TextFieldState.Error else null,
            error = errorMessage,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onImeDone() }
            )
        )
    }
}

/**
 * Shows the rule list in a full-width panel with small rounded corners, clipped before the neutral
 * container background is drawn so the background follows the rounded shape.
 */
@Composable
private fun Rules(
    rules: ImmutableList<PasswordRule>
) {
    VerifyPasswordRules(
        rules = rules,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer)
    )
}

/**
 * Save button that forwards its enabled, loading and click values unchanged. The caller decides
 * when it may be pressed.
 */
@Composable
private fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        text = stringResource(id = R.string.forgot_password_password_save),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick,
    )
}
