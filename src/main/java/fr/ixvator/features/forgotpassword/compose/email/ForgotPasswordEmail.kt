/*
 * Renders the email step of a password-reset flow: an email field, its error text and a continue
 * button, all driven by a ForgotPasswordEmailState and reported back through callbacks. The typed
 * email lives in saveable local state, is pushed up on each change, and is passed to onSubmitForm
 * on click. Events in the state are handled in an effect: a successful init launches the DallaNo
 * activity with the request id and wording, error events become error snackbars, and each non-None
 * event is then acknowledged through onEventConsumed. A successful DallaNo result carrying a
 * challenge ends in onAccountVerified.
 */
package fr.ixvator.features.forgotpassword.compose.email

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.libraries.compose.res.resources

@Composable
internal fun ForgotPasswordEmail(
    providedEmail: String,
    state: ForgotPasswordEmailState,
    dallaNoContract: DallaNoContract,
    onEventConsumed: () -> Unit,
    onSubmitForm: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSnackbarEvent: (String, BrikkeSnackbar.Style) -> Unit,
    onAccountVerified: (requestId: String, challenge: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // rememberSaveable keeps the text across configuration changes, and providedEmail only
        // seeds the first value, so later changes to that parameter do not overwrite what the user
        // typed.
        var email by rememberSaveable { mutableStateOf(providedEmail) }
        // Keyed on email, so this reruns on every change of the trimmed value and also once on
        // first composition, which lets the caller see the seeded providedEmail as well.
        LaunchedEffect(email) {
            onEmailChanged(email)
        }
        val context = LocalContext.current
        // The launcher is registered during composition so it exists before the event effect calls
        // it; only Success results are acted upon, and every other result is ignored.
        val dallaNoLauncher = rememberLauncherForActivityResult(contract = dallaNoContract) { result ->
            when (result) {
                is DallaNoResult.Success -> {
                    // A Success without a challenge is dropped quietly, and onAccountVerified is
                    // not called.
                    val challenge = result.challenge ?: return@rememberLauncherForActivityResult
                    onAccountVerified(result.requestId, challenge)
                }

                else -> Unit
            }
        }
        // Resources are captured here because stringResource is composable and cannot be called
        // inside the LaunchedEffect coroutine below.
        val resources = resources()

        // Keyed on state.event, so each new event value runs this block once. An equal event
        // arriving again would not rerun it unless the state went back to None in between, which
        // onEventConsumed lets the caller do.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is ForgotPasswordEmailState.Event.None -> Unit
                is ForgotPasswordEmailState.Event.InitPasswordUpdateSuccess -> {
                    dallaNoLauncher.launchWithAnimation(
                        DallaNoArgs(
                            requestId = event.requestId,
                            wording = DallaNoWordingArgs(
                                titleId = fr.ixvator.features.forgotpassword.R.string.forgot_password_email_title,
                                infoSmsId = fr.ixvator.features.forgotpassword.R.string.forgot_password_lbc_code_validate_code_info_sms,
                                infoEmailId = fr.ixvator.features.forgotpassword.R.string.forgot_password_lbc_code_validate_code_info_email
                            )
                        ),
                        context = context,
                    )
                }

                is ForgotPasswordEmailState.Event.NetworkError -> {
                    val message = resources.getString(fr.ixvator.features.forgotpassword.R.string.forgot_password_network_error)
                    onSnackbarEvent(message, BrikkeSnackbar.Style.ERROR)
                }

                is ForgotPasswordEmailState.Event.TechnicalError -> {
                    val message = resources.getString(fr.ixvator.features.forgotpassword.R.string.forgot_password_technical_error)
                    onSnackbarEvent(message, BrikkeSnackbar.Style.ERROR)
                }

                is ForgotPasswordEmailState.Event.TooManyAttemptsError -> {
                    val message = resources.getString(fr.ixvator.features.forgotpassword.R.string.forgot_password_rate_limiting_api_error)
                    onSnackbarEvent(message, BrikkeSnackbar.Style.ERROR)
                }
            }
            // The acknowledgement comes after handling and is skipped for None, so a reset to None
            // does not trigger another onEventConsumed call.
            if (state.event !is ForgotPasswordEmailState.Event.None) {
                onEventConsumed()
            }
        }

        Title()
        Subtitle(modifier = Modifier.padding(top = 12.dp))
        // Only UserNotFound and UpdateNotAllowed mark the field as in error. Any other error
        // leaves the field in its normal state with empty supporting text.
        InputField(
            email = email,
            isError = state.error is ForgotPasswordEmailState.Error.UserNotFound || state.error is ForgotPasswordEmailState.Error.UpdateNotAllowed,
            errorMessage = when (state.error) {
                is ForgotPasswordEmailState.Error.UserNotFound -> stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_user_not_found)
                is ForgotPasswordEmailState.Error.UpdateNotAllowed -> stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_user_not_allowed)
                else -> ""
            },
            onEmailChanged = {
                email = it.trim('\n', '\t', ' ')
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        // The weighted spacer takes the remaining height, which pushes the Cta to the bottom of
        // the Column when the Column has bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only when the state marks the email as correct and no request is
        // loading, so a second submit cannot start while one is in flight.
        Cta(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = {
                onSubmitForm(email)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }
}

@Composable
internal fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_email_title),
        style = SparkTheme.typography.display3,
        modifier = modifier
    )
}

@Composable
internal fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_email_fragment_subtitle),
        modifier = modifier
    )
}

@Composable
internal fun InputField(
    email: String,
    isError: Boolean,
    errorMessage: String,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // takeIf yields null when isError is false, so TextField falls back to its default state
    // instead of an error state.
    TextField(
        value = email,
        onValueChange = onEmailChanged,
        modifier = modifier,
        placeholder = stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_email_fragment_email_placeholder),
        supportingText = errorMessage,
        state = TextFieldState.Error.takeIf { isError },
    )
}

@Composable
internal fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        text = stringResource(fr.ixvator.features.forgotpassword.R.string.forgot_password_continue),
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}
