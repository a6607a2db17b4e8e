/*
 * Renders the forgot-password email step as a column of description, title, email field and submit
 * button, driven by a ForgotPasswordEmailState passed in from above. The typed email lives in
 * saveable local state and is reported upward through onEmailChanged, while the caller supplies
 * isCorrect and isLoading. Each non-None event becomes navigation or an error snackbar and is then
 * reported consumed. The error value maps to text shown under the field.
 */
package fr.ixvator.features.forgotpassword.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import buttons.ColoredTextButton
import app.snackbar.SemanticColor
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import ui.theme.AppTypography

@Composable
fun Content(
    providedEmail: String,
    state: ForgotPasswordEmailState,
    onEventConsumed: () -> Unit,
    onSubmitForm: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordUpdated: (String) -> Unit,
    onSnackbarEvent: (String, SemanticColor) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Seeded from providedEmail only on first composition, so later changes to providedEmail
        // are ignored; the typed value survives configuration changes through saved state.
        var email by rememberSaveable {
            mutableStateOf(providedEmail)
        }

        // Runs on first composition and after every edit, so the caller also receives the initial
        // providedEmail, not only typed changes.
        LaunchedEffect(
            key1 = email,
            block = {
                onEmailChanged(email)
            },
        )

        // Despite its name this holds Resources, used to resolve strings inside the effect and
        // remember blocks, where the composable stringResource cannot be called.
        val context = LocalContext.current.resources
        val event = state.event

        // Keyed on the event value, so the block reruns only when the event changes. The error
        // events are objects that compare equal, so the same one repeated would not fire again;
        // reporting onEventConsumed after each handled event lets the owner reset it.
        LaunchedEffect(
            key1 = event,
            block = {
                when (event) {
                    is ForgotPasswordEmailState.Event.None -> {
                        // Nothing to consume
                        return@LaunchedEffect
                    }
                    is ForgotPasswordEmailState.Event.InitPasswordUpdateSuccess -> {
                        // Passes the request id to the caller for the next step; the snackbar
                        // branches below resolve their message first and send it with the Error
                        // color.
                        onPasswordUpdated(event.requestId)
                    }
                    is ForgotPasswordEmailState.Event.TechnicalError -> onSnackbarEvent(context.getString(R.string.forgot_password_email_technical_error), SemanticColor.Error)
                    is ForgotPasswordEmailState.Event.NetworkError -> onSnackbarEvent(context.getString(R.string.forgot_password_email_network_error), SemanticColor.Error)
                    is ForgotPasswordEmailState.Event.TooManyAttemptsError -> onSnackbarEvent(context.getString(R.string.forgot_password_email_too_many_attempts_error), SemanticColor.Error)
                }
                onEventConsumed()
            },
        )

        Description()

        Title(
            modifier = Modifier
                .padding(top = 12.dp),
        )

        // Recomputed only when the error changes; None yields null, and any non-null text is what
        // marks the field as in error.
        val errorText: String? = remember(state.error) {
            when (state.error) {
                is ForgotPasswordEmailState.Error.None -> null
                is ForgotPasswordEmailState.Error.UserNotFound -> context.getString(R.string.forgot_password_email_user_not_found_error)
                is ForgotPasswordEmailState.Error.UpdateNotAllowed -> context.getString(R.string.forgot_password_email_update_not_allowed_error)
                is ForgotPasswordEmailState.Error.UnprocessableEntity -> context.getString(R.string.forgot_password_email_unprocessable_entity_error)
            }
        }

        EmailField(
            email = email,
            isError = errorText != null,
            errorText = errorText,
            onEmailChanged = {
                email = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .semantics {
                    // Adds an accessibility error description, reusing the field label text, only
                    // while an error is set, matching the visual error.
                    if (state.error !is ForgotPasswordEmailState.Error.None) {
                        error(context.getString(R.string.forgot_password_email_email))
                    }
                },
        )

        // Takes the leftover height so the button sits at the bottom when the column has a bounded
        // height.
        Spacer(Modifier.weight(1f))

        val isLoading = state.isLoading
        // Submits the local email. The button is enabled only when the input is marked correct and
        // nothing is loading: with isCorrect true and isLoading true it stays disabled and shows
        // progress.
        SubmitButton(
            onClick = { onSubmitForm(email) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isCorrect && !isLoading,
            isLoading = isLoading,
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) = Text(
    text = stringResource(id = R.string.forgot_password_email_title),
    modifier = modifier,
)

@Composable
fun Description(modifier: Modifier = Modifier) = Text(
    text = stringResource(id = R.string.forgot_password_email_description),
    modifier = modifier,
    style = AppTypography.textSmall,
)

@Composable
fun EmailField(
    email: String,
    isError: Boolean,
    errorText: String?,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier,
) = FilledTextField(
    value = email,
    onValueChange = onEmailChanged,
    label = stringResource(id = R.string.forgot_password_email_email),
    errorLevel = if (isError) ErrorLevel.Error else null,
    errorText = errorText,
    modifier = modifier,
)

@Composable
fun SubmitButton(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(id = R.string.forgot_password_email_submit),
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
    )
}
