/*
 * Shows the email step of a forgot-password screen in Jetpack Compose and turns one-shot events
 * from a caller-owned ForgotPasswordEmailState into callbacks. The email text is held locally, and
 * each trimmed edit is reported through onEmailChanged. The caller answers with updated state:
 * isCorrect, isLoading, error and event. The event is handled in a LaunchedEffect, and every event
 * except None ends with onEventConsumed so the caller can reset it. The smaller composables below
 * are stateless pieces stacked in the Column.
 */
package fr.ixvator.features.forgotpassword.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Error.UpdateNotAllowed
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailState.Error.UserNotFound
import fr.ixvator.libraries.compose.res.resources

@Composable
internal fun ForgotPasswordEmail(
    providedEmail: String,
    state: ForgotPasswordEmailState,
    onEventConsumed: () -> Unit,
    onSubmitForm: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onInitPasswordSuccess: (id: String) -> Unit,
    onSnackbarEvent: (message: String, style: BrikkeSnackbar.Style) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // rememberSaveable keeps the text across configuration changes, and providedEmail only
        // seeds it on first composition, so later changes to providedEmail are ignored.
        var email by rememberSaveable { mutableStateOf(providedEmail) }
        // Keyed on email, so each distinct value is reported once, including the seeded value on
        // first composition.
        LaunchedEffect(key1 = email) {
            onEmailChanged(email)
        }

        // Resources are captured here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val resources = resources()
        // The effect reruns only when state.event changes, so an event that is not reset after
        // onEventConsumed is not handled a second time.
        LaunchedEffect(key1 = state.event) {
            when (state.event) {
                is ForgotPasswordEmailState.Event.None -> {
                    // No event to handle, so nothing is consumed
                    return@LaunchedEffect
                }
                is ForgotPasswordEmailState.Event.InitPasswordUpdateSuccess -> {
                    // Hands the requestId from the event to the caller, which decides where to go
                    // next.
                    onInitPasswordSuccess((state.event as ForgotPasswordEmailState.Event.InitPasswordUpdateSuccess).requestId)
                }
                is ForgotPasswordEmailState.Event.NetworkError -> {
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_network_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }
                is ForgotPasswordEmailState.Event.TechnicalError -> {
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_technical_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }
                is ForgotPasswordEmailState.Event.TooManyAttemptsError -> {
                    onSnackbarEvent(
                        resources.getString(R.string.forgot_password_rate_limiting_api_error),
                        BrikkeSnackbar.Style.ERROR
                    )
                }
            }
            // Every event except None reaches this line, because None returns early.
            onEventConsumed.invoke()
        }

        Title()
        Subtitle(modifier = Modifier.padding(top = 12.dp))
        // Only UserNotFound and UpdateNotAllowed mark the field as an error; any other error, or
        // none, gives an empty message and the normal look.
        InputField(
            email = email,
            isError = state.error is UserNotFound || state.error is UpdateNotAllowed,
            errorMessage = when (state.error) {
                is UserNotFound -> stringResource(R.string.forgot_password_user_not_found)
                is UpdateNotAllowed -> stringResource(R.string.forgot_password_user_not_allowed)
                else -> ""
            },
            onEmailChanged = {
                // Strip leading and trailing line breaks, tabs and spaces
                email = it.trim('\n', '\t', ' ')
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        // A weight of 1f takes the Column's leftover height, which pushes the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The button is disabled while loading so it cannot be submitted twice. It submits the
        // local email, not any value held in state.
        Cta(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = { onSubmitForm(email) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)

        )
    }
}

/**
 * Screen heading, drawn in the theme's display3 style.
 */
@Composable
internal fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.forgot_password_email_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}

@Composable
internal fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.forgot_password_email_fragment_subtitle),
        modifier = modifier,
    )
}

@Composable
internal fun InputField(
    email: String,
    isError: Boolean,
    errorMessage: String,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null state gives the field its default look, so errorMessage is only meaningful when
    // isError is true.
    TextField(
        value = email,
        onValueChange = onEmailChanged,
        label = stringResource(R.string.forgot_password_email_fragment_email_placeholder),
        state = if (isError) TextFieldState.Error else null,
        stateMessage = errorMessage,
        modifier = modifier,
    )
}

@Composable
internal fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the continue label; isLoading is passed through separately from enabled.
    ButtonFilled(
        text = stringResource(R.string.forgot_password_continue),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick,
        modifier = modifier
    )
}
