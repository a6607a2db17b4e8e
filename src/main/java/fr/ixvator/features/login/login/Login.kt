/*
 * Renders the login form as a stateless Compose screen: it keeps only the email and password text
 * and the password visibility, reports every text edit and each submission through
 * `commandProcessor`, and draws everything else from the given `LoginState`. One-shot events
 * carried by `state.event` are turned into snackbar messages or navigation callbacks and then
 * acknowledged with `LoginCommand.EventConsumed`. `state.error` picks both the field error message
 * and the helper block shown under the password field. The forgot-password flow runs as an
 * activity-result contract, and its outcome comes back as a snackbar message or a login command.
 */
package fr.ixvator.features.login.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.forgotpassword.ForgotPasswordArgs
import fr.ixvator.features.forgotpassword.ForgotPasswordContract
import fr.ixvator.features.forgotpassword.ForgotPasswordResult
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.persistentListOf

/**
 * Appended to the label of each required field, so a label string "Email" is shown as "Email*".
 */
const val MANDATORY_FIELD_CHARACTER = '*'

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Login(
    state: LoginState,
    forgotPasswordContract: ForgotPasswordContract,
    commandProcessor: (LoginCommand) -> Unit,
    onTrustDevice: () -> Unit,
    onPostLoginSuccess: () -> Unit,
    onSnackBarEvent: (SnackBarEvent) -> Unit,
    onUnknownLoginStatus: (redirectUri: String) -> Unit,
    onCreateAccountClicked: (email: String) -> Unit,
    onAccountBlocked: (event: LoginState.Event.AccountBlocked) -> Unit,
    onTwoFactorAuthentication: (event: LoginState.Event.TwoFactorAuthentication) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Saved with `TextFieldValue.Saver` so the text, cursor and selection survive
        // configuration changes and saved-state restoration. The two fields are the only copy of
        // the credentials in this screen; `state` never feeds them back.
        var emailFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        var passwordFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

        // Keyed on both texts, so it runs once on first composition (two empty strings) and again
        // after every edit to either field. The processor therefore always holds the latest form
        // values, which `state.isCorrect()` presumably reflects.
        LaunchedEffect(emailFieldValue.text, passwordFieldValue.text) {
            commandProcessor(
                LoginCommand.FormChanged(
                    email = emailFieldValue.text,
                    password = passwordFieldValue.text
                )
            )
        }

        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // Keyed on the visibility flag so one transformation instance is reused across
        // recompositions and is swapped only when the toggle flips.
        val passwordVisualTransformation = remember(isPasswordVisible) {
            if (isPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
        }

        // `when` is used as an expression, so it must cover every error case. Only
        // `UnknownAccount` and `AccountSoonToBeDeleted` produce a message under the email field.
        // `AccountNotFound` and `ThreeOrMoreAttempts` get none here because `AccountErrorHelper`
        // shows a dedicated card for them.
        val accountErrorHelperError = remember(state.error) {
            when (state.error) {
                is LoginState.Error.None,
                is LoginState.Error.AccountNotFound,
                is LoginState.Error.ThreeOrMoreAttempts -> TextResource.none()

                is LoginState.Error.UnknownAccount -> TextResource.fromStringId(R.string.login_unknown_account_error)
                is LoginState.Error.AccountSoonToBeDeleted -> TextResource.fromStringId(R.string.login_account_soon_to_be_deleted_error)
            }
        }

        // Captured during composition because the launcher callback and the event effect below run
        // outside composition, where `stringResource` cannot be called.
        val resources = resources()
        val focusManager = LocalFocusManager.current

        // A cancellation does nothing. A success without auto-login only shows a confirmation
        // snackbar. A success with auto-login forwards its value to the processor, but only when
        // that value is non-null; a null value is silently dropped.
        val forgotPasswordLauncher = rememberLauncherForActivityResult(forgotPasswordContract) { result ->
            when (result) {
                is ForgotPasswordResult.Cancel -> {}

                is ForgotPasswordResult.SuccessWithoutAutoLogin -> {
                    onSnackBarEvent(
                        SnackBarEvent.Success(resources.getString(R.string.login_password_updated))
                    )
                }

                is ForgotPasswordResult.SuccessWithAutoLogin -> {
                    result.value?.let {
                        commandProcessor(LoginCommand.ForgotPasswordSuccess(it))
                    }
                }
            }
        }

        // Restarts whenever `state.event` changes. `None` and `LoginSuccess` return early, so they
        // are never acknowledged. Every other event triggers exactly one callback or snackbar and
        // then reaches the `EventConsumed` command below.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is LoginState.Event.None,
                is LoginState.Event.LoginSuccess -> return@LaunchedEffect

                is LoginState.Event.TooManyAttemptsError -> {
                    onSnackBarEvent(SnackBarEvent.Error(resources.getString(R.string.login_too_many_attempts_error)))
                }

                is LoginState.Event.NetworkError -> {
                    onSnackBarEvent(SnackBarEvent.Error(resources.getString(R.string.login_network_error)))
                }

                is LoginState.Event.TechnicalError -> {
                    onSnackBarEvent(SnackBarEvent.Error(resources.getString(R.string.login_technical_error)))
                }

                is LoginState.Event.TrustDevice -> {
                    onTrustDevice()
                }

                is LoginState.Event.PostLoginSuccess -> {
                    onPostLoginSuccess()
                }

                is LoginState.Event.AccountBlocked -> {
                    onAccountBlocked(event)
                }

                is LoginState.Event.UnknownLoginStatus -> {
                    onUnknownLoginStatus(event.redirectUri)
                }

                is LoginState.Event.TwoFactorAuthentication -> {
                    onTwoFactorAuthentication(event)
                }
            }

            // Sent after the handler above has run, so the processor learns the event was
            // delivered and can replace it.
            commandProcessor(LoginCommand.EventConsumed)
        }

        WelcomeTitle()
        WelcomeSubtitle(modifier = Modifier.padding(top = 8.dp))

        // Both fields are disabled while a request is loading. `isErrorDisplayed` checks the same
        // two error types that produce a non-empty message above, so the error state and its text
        // appear together.
        EmailField(
            value = emailFieldValue,
            isEnabled = !state.isLoading,
            errorMessage = accountErrorHelperError.toStringOrEmpty(),
            isErrorDisplayed = state.error is LoginState.Error.UnknownAccount || state.error is LoginState.Error.AccountSoonToBeDeleted,
            onImeNext = { focusManager.moveFocus(FocusDirection.Down) },
            onEmailChanged = {
                // Strip surrounding line breaks, tabs and spaces as the user types
                emailFieldValue = it.copy(text = it.text.trim('\n', '\t', ' '))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )

        PasswordField(
            value = passwordFieldValue,
            isEnabled = !state.isLoading,
            isPasswordVisible = isPasswordVisible,
            visualTransformation = passwordVisualTransformation,
            onImeDone = {
                focusManager.clearFocus()

                if (state.isCorrect()) {
                    commandProcessor(
                        LoginCommand.FormSubmitted(
                            email = emailFieldValue.text,
                            password = passwordFieldValue.text
                        )
                    )
                }
            },
            onPasswordChanged = { passwordFieldValue = it },
            onPasswordVisibilityChanged = { isPasswordVisible = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )

        // Both actions read the current email text when clicked, so the follow-up screens are
        // prefilled with what the user typed.
        AccountErrorHelper(
            error = state.error,
            onCreateAccountClicked = { onCreateAccountClicked(emailFieldValue.text) },
            onForgotPasswordClicked = { forgotPasswordLauncher.launch(ForgotPasswordArgs(emailFieldValue.text)) },
            modifier = Modifier.padding(top = 24.dp)
        )

        // The button is enabled only when the form is correct and no request is in flight.
        // `isLoading` is passed separately so the button can show progress while disabled.
        Cta(
            isEnabled = state.isCorrect() && !state.isLoading,
            isLoading = state.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            focusManager.clearFocus()
            commandProcessor(
                LoginCommand.FormSubmitted(
                    email = emailFieldValue.text,
                    password = passwordFieldValue.text
                )
            )
        }

        // Takes all leftover height in the column, pushing the create-account banner to the
        // bottom; this only has an effect when the caller gives the column a bounded height.
        Spacer(Modifier.weight(1f))

        if (state.isAccountCreationAvailable()) {
            // The banner is not clickable by itself, so the click handler is supplied here. `clip`
            // comes before `combinedClickable` so the press feedback stays inside the rounded
            // shape drawn by `background`.
            CreateAccount(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.large
                    )
                    .clip(SparkTheme.shapes.large)
                    .combinedClickable(onClick = { onCreateAccountClicked(emailFieldValue.text) })
            )
        }
    }
}

@Composable
fun WelcomeTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_welcome_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun WelcomeSubtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_welcome_subtitle),
        modifier = modifier
    )
}

@Composable
fun EmailField(
    value: TextFieldValue,
    isEnabled: Boolean,
    errorMessage: String,
    isErrorDisplayed: Boolean,
    onImeNext: () -> Unit,
    onEmailChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    // Wraps the field so the system autofill can supply an email. The filled text is sent through
    // `onEmailChanged`, so it gets the same handling as typed input.
    Autofill(
        autofillTypes = persistentListOf(AutofillType.EmailAddress),
        onFill = { email -> onEmailChanged(TextFieldValue(email)) },
        modifier = modifier
    ) {
        TextField(
            value = value,
            onValueChange = onEmailChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = stringResource(R.string.login_email_placeholder) + MANDATORY_FIELD_CHARACTER,
            state = TextFieldState.Error.takeIf { isErrorDisplayed },
            stateMessage = errorMessage,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onImeNext() })
        )
    }
}

@Composable
fun PasswordField(
    value: TextFieldValue,
    isEnabled: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Autofilled passwords go through `onPasswordChanged`, so they update the hoisted state in the
    // same way as typed characters.
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = { password -> onPasswordChanged(TextFieldValue(password)) },
        modifier = modifier
    ) {
        TextField(
            value = value,
            onValueChange = onPasswordChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = stringResource(R.string.login_password_placeholder) + MANDATORY_FIELD_CHARACTER,
            trailingContent = {
                PasswordVisibilityToggle(
                    onPasswordVisibilityChanged = onPasswordVisibilityChanged,
                    isPasswordVisible = isPasswordVisible
                )
            },
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onImeDone() })
        )
    }
}

@Composable
fun AccountErrorHelper(
    error: LoginState.Error,
    onCreateAccountClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Crossfades whenever the error case changes. `None`, `UnknownAccount` and
    // `AccountSoonToBeDeleted` show only the plain forgot-password link. `AccountNotFound` shows a
    // card whose action opens account creation. `ThreeOrMoreAttempts` shows a card whose action
    // opens forgot-password.
    Crossfade(
        targetState = error,
        modifier = modifier,
        label = "PasswordForgottenCrossfade"
    ) { errorState ->
        if (errorState is LoginState.Error.None ||
            errorState is LoginState.Error.UnknownAccount ||
            errorState is LoginState.Error.AccountSoonToBeDeleted
        ) {
            ButtonGhost(
                onClick = onForgotPasswordClicked,
                text = stringResource(R.string.login_password_forgotten),
                intent = ButtonIntent.Neutral
            )
        } else {
            // Computed once so that the three string choices and the click target below all branch
            // on the same test.
            val isAccountNotFound = errorState is LoginState.Error.AccountNotFound
            if (isAccountNotFound ||
                errorState is LoginState.Error.ThreeOrMoreAttempts
            ) {
                val titleStringRes = if (isAccountNotFound) {
                    R.string.login_unknown_account_title
                } else {
                    R.string.login_three_or_more_attempts_forgotten_password_title
                }
                val subtitleStringRes = if (isAccountNotFound) {
                    R.string.login_unknown_account_body
                } else {
                    R.string.login_three_or_more_attempts_forgotten_password_subtitle
                }
                val ctaStringRes = if (isAccountNotFound) {
                    R.string.login_unknown_account_cta
                } else {
                    R.string.login_password_forgotten
                }

                // Example: for `ThreeOrMoreAttempts` the card shows the three-or-more-attempts
                // title and subtitle, its button reads the forgot-password text, and a click calls
                // `onForgotPasswordClicked`.
                RichAccountErrorHelper(
                    titleId = titleStringRes,
                    bodyId = subtitleStringRes,
                    ctaTextId = ctaStringRes,
                    onClick = if (isAccountNotFound) onCreateAccountClicked else onForgotPasswordClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = SparkTheme.colors.supportContainer,
                            shape = SparkTheme.shapes.large
                        )
                        .padding(16.dp)
                )
            }
        }
    }
}

/**
 * Takes string resource ids rather than text and resolves them during composition. Title and body
 * use the support colour and are stacked above an outlined button that calls `onClick`.
 */
@Composable
fun RichAccountErrorHelper(
    @StringRes titleId: Int,
    @StringRes bodyId: Int,
    @StringRes ctaTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(titleId),
            color = SparkTheme.colors.support,
            style = SparkTheme.typography.body1.highlight
        )
        Text(
            text = stringResource(bodyId),
            modifier = Modifier.padding(top = 4.dp),
            color = SparkTheme.colors.support
        )
        ButtonOutlined(
            onClick = onClick,
            text = stringResource(ctaTextId),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A thin wrapper that fixes the button text to the connect label; enabling and the loading
    // indicator are left to the caller.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_connect),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}

@Composable
fun CreateAccount(modifier: Modifier = Modifier) {
    // Text on the left and an arrow on the right, pushed apart by the weighted spacer; the
    // caller's modifier supplies the background, shape and click.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.login_create_account),
            modifier = Modifier.padding(start = 16.dp),
            style = SparkTheme.typography.body2.highlight
        )
        Spacer(Modifier.weight(1f))
        Icon(
            sparkIcon = SparkIcons.ArrowRight,
            contentDescription = stringResource(
                fr.ixvator.features.login.R.string.login_create_account_arrow_content_description
            ),
            modifier = Modifier.padding(16.dp)
                .background(
                    color = SparkTheme.colors.background,
                    shape = SparkTheme.shapes.medium
                )
                .padding(6.dp),
            tint = SparkTheme.colors.mainVariant
        )
    }
}

/**
 * Dispatches a forgot-password result: an auto-login result with a cookie goes to [withSecureLoginCookie],
 * a success without auto-login goes to [withoutSecureLoginCookie], a cancellation is ignored.
 */
fun handleForgotPasswordResult(
    forgotPasswordResult: ForgotPasswordResult,
    withSecureLoginCookie: (value: String) -> Unit,
    withoutSecureLoginCookie: () -> Unit,
) {
    when (forgotPasswordResult) {
        is ForgotPasswordResult.Cancel -> {}
        is ForgotPasswordResult.SuccessWithoutAutoLogin -> withoutSecureLoginCookie()
        is ForgotPasswordResult.SuccessWithAutoLogin -> forgotPasswordResult.value?.let {
            withSecureLoginCookie(it)
        }
    }
}
