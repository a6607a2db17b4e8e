/*
 * Renders the login screen as Compose UI: email and password fields, a contextual account-error
 * helper, a sign-in button and a create-account row, all driven by a LoginState supplied by the
 * caller. The field text lives locally in saveable state, and each change of either text is
 * reported upward through onFormChanged. The caller decides validity (isCorrect), loading and
 * errors. One-shot events in state.event become callbacks, snackbars or activity launches inside
 * an effect, after which onEventConsumed is invoked so the caller can clear the event. Results
 * from the two activity-result launchers are filtered by the helpers at the end before they reach
 * the success callbacks.
 */
package fr.ixvator.features.login.compose.login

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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalContext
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
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.forgotpassword.ForgotPasswordArgs
import fr.ixvator.features.forgotpassword.ForgotPasswordContract
import fr.ixvator.features.forgotpassword.ForgotPasswordResult
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.SnackBarEvent
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.persistentListOf

/**
 * A character used to indicate mandatory fields.
 */
private const val MANDATORY_FIELD_CHARACTER = '*'

/**
 * Form validity, loading and errors come only from state, so the fields and the button react to
 * the callbacks only once the caller supplies a new LoginState. Children of the Column stack top
 * to bottom in the order they are called below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList", "LongMethod")
@Composable
fun Login(
    state: LoginState,
    dallaNoContract: DallaNoContract,
    forgotPasswordContract: ForgotPasswordContract,
    onTrustDevice: () -> Unit,
    onEventConsumed: () -> Unit,
    onPostLoginSuccess: () -> Unit,
    onSuggestPhoneNumber: () -> Unit,
    onSnackBarEvent: (SnackBarEvent) -> Unit,
    onForgotPasswordSuccess: (String) -> Unit,
    onUnknownLoginStatus: (redirectUrl: String) -> Unit,
    onCreateAccountClicked: (email: String?) -> Unit,
    onAccountBlocked: (LoginState.Event.AccountBlocked) -> Unit,
    onFormChanged: (email: String, password: String) -> Unit,
    onLoginClicked: (email: String, password: String) -> Unit,
    onDallaNoResultSuccess: (requestId: String, code: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {

        // Nullable; when it is null, the focus handlers in the fields skip the autofill request.
        val autofill = LocalAutofill.current

        // Remember the state of the email and password fields to make sure it survives process death
        var emailFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        // TextFieldValue.Saver stores the selection as well as the text, so the cursor position is
        // restored along with the content.
        var passwordFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        // Only the plain strings are used as effect keys and callback arguments; moving the cursor
        // changes the TextFieldValue but not these strings.
        val email = emailFieldValue.text
        val password = passwordFieldValue.text

        // Runs after the first composition with the initial or restored text, then again whenever
        // either string changes; moves of the cursor alone do not restart it.
        LaunchedEffect(email, password) {
            onFormChanged(emailFieldValue.text, passwordFieldValue.text)
        }

        // Saved across configuration changes and process death, so a revealed password stays
        // revealed after rotation.
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // derivedStateOf reads isPasswordVisible, so the transformation switches whenever the
        // toggle flips even though remember has no key.
        val passwordVisualTransformation by remember {
            derivedStateOf { if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation() }
        }

        // Keyed on state.error, so a new error value recomputes the text. Only UnknownAccount and
        // AccountSoonToBeDeleted produce a message under the email field. AccountNotFound and
        // ThreeOrMoreAttempts are shown by AccountErrorHelper instead, so their field message is
        // empty.
        val errorMessage by remember(state.error) {
            derivedStateOf {
                when (state.error) {
                    is LoginState.Error.None,
                    is LoginState.Error.AccountNotFound,
                    is LoginState.Error.ThreeOrMoreAttempts,
                    -> TextResource.none()
                    is LoginState.Error.UnknownAccount -> TextResource.fromStringId(R.string.login_unknown_account_error)
                    is LoginState.Error.AccountSoonToBeDeleted -> TextResource.fromStringId(R.string.login_account_soon_to_be_deleted_error)
                }
            }
        }

        // Resources are captured here because the effect body and the launcher callbacks below are
        // not composable and cannot call stringResource.
        val res = resources()

        // Used by the IME actions and the sign-in button to move or drop focus. The two launchers
        // below are registered during composition, and each passes its activity result through a
        // filtering helper at the end of this file before any callback is invoked.
        val focusManager = LocalFocusManager.current

        /** LBC CODE **/
        val dallaNoLauncher = rememberLauncherForActivityResult(
            contract = dallaNoContract,
            onResult = { result -> handleDallaNoResult(result, onDallaNoResultSuccess) }
        )

        /** FORGOT PASSWORD **/
        val forgotPasswordLauncher = rememberLauncherForActivityResult(
            contract = forgotPasswordContract,
            onResult = { result ->
                handleForgotPasswordResult(result,
                    withSecureLoginCookie = { cookie -> onForgotPasswordSuccess(cookie) },
                    withoutSecureLoginCookie = { onSnackBarEvent(SnackBarEvent.Success(res.getString(R.string.login_password_updated))) }
                )
            }
        )

        val context = LocalContext.current

        // Events are dispatched in an effect keyed on the event. LoginSuccess is deliberately a no-op
        // here, and only PostLoginSuccess triggers the post-login callback.
        LaunchedEffect(state.event) {
        // Exhaustive over the event types: each one maps to at most one callback, snackbar or
        // launch. Snackbar texts are resolved from res at dispatch time.
        when (val event = state.event) {
            LoginState.Event.None, LoginState.Event.LoginSuccess -> {
                // nothing
            }

            is LoginState.Event.PostLoginSuccess -> onPostLoginSuccess()

            is LoginState.Event.TooManyAttemptsError -> onSnackBarEvent(
                SnackBarEvent.Error(res.getString(R.string.login_too_many_attempts_error))
            )

            is LoginState.Event.NetworkError -> onSnackBarEvent(
                SnackBarEvent.Error(res.getString(R.string.login_network_error))
            )

            is LoginState.Event.TechnicalError -> onSnackBarEvent(
                SnackBarEvent.Error(res.getString(R.string.login_technical_error))
            )

            LoginState.Event.TrustDevice -> onTrustDevice()

            LoginState.Event.SuggestPhoneNumber -> onSuggestPhoneNumber()

            is LoginState.Event.AccountBlocked -> onAccountBlocked(event)

            is LoginState.Event.TwoFactorAuthentication -> {
                // LocalContext is read before the effect, because the effect body is not
                // composable.
                // Launching happens in the effect; onEventConsumed below is what keeps it
                // from launching twice.
                val args = DallaNoArgs(requestId = event.requestId, clientId = event.clientId)
                // The result comes back through handleDallaNoResult, which forwards only a Success
                // carrying a non-null challenge to onDallaNoResultSuccess.
                dallaNoLauncher.launchWithAnimation(args, context)
            }

            is LoginState.Event.UnknownLoginStatus -> {
                // The redirect URI is handed to the caller unchanged; no navigation happens here.
                onUnknownLoginStatus(event.redirectUri)
            }
        }

        // Handled events are reported back once per event, so the state holder
        // can reset the event; without it the snackbar, navigation or launcher would fire again
        // when the same event is seen later. This runs inside the effect, after composition, so
        // recompositions before the reset do not repeat the callbacks above.
        if (state.event !is LoginState.Event.None) onEventConsumed()
        }

        WelcomeTitle()

        WelcomeSubtitle(
            modifier = Modifier.padding(top = 8.dp)
        )

        EmailField(
            autofill = autofill,
            emailFieldValue = emailFieldValue,
            isEnabled = !state.isLoading,
            errorMessage = errorMessage.toStringOrEmpty(),
            onImeNext = { focusManager.moveFocus(FocusDirection.Down) },
            isErrorDisplayed = state.error is LoginState.Error.UnknownAccount
                || state.error is LoginState.Error.AccountSoonToBeDeleted,
            onEmailChanged = { newEmail -> emailFieldValue = newEmail.copy(text = newEmail.text.trim('\n', '\t', ' ')) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )

        // Done clears focus and submits only when the caller reports the form as correct. Unlike
        // the button, it does not check isLoading, but the field is disabled while loading.
        // Password text is stored untrimmed.
        PasswordField(
            autofill = autofill,
            passwordFieldValue = passwordFieldValue,
            isEnabled = !state.isLoading,
            isPasswordVisible = isPasswordVisible,
            visualTransformation = passwordVisualTransformation,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect) onLoginClicked(emailFieldValue.text, passwordFieldValue.text)
            },
            onPasswordChanged = { passwordFieldValue = it },
            onPasswordVisibilityChanged = { isPasswordVisible = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )

        // Both actions read the current email text at click time, so the forgot-password screen
        // receives whatever is typed, possibly an empty string.
        AccountErrorHelper(
            e = state.error,
            onCreateAccountClicked = { onCreateAccountClicked(emailFieldValue.text) },
            onForgotPasswordClicked = {
                forgotPasswordLauncher.launch(ForgotPasswordArgs(emailFieldValue.text))
            },
            modifier = Modifier.padding(top = 24.dp)
        )

        // Enabled only when the form is correct and no request is running. The click sends the
        // same values as the IME Done action.
        Cta(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = {
                focusManager.clearFocus()
                onLoginClicked(emailFieldValue.text, passwordFieldValue.text)
            }
        )

        // Takes the remaining height of the Column, which pushes the create-account row to the
        // bottom when the column has a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // clip comes before combinedClickable so the touch feedback stays inside the large rounded
        // shape, and the background uses the same shape to match. The click passes the current
        // email text, which may be empty.
        CreateAccount(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.large
                )
                .clip(SparkTheme.shapes.large)
                .combinedClickable { onCreateAccountClicked(emailFieldValue.text) }
        )
    }
}

/**
 * A display-sized heading showing a fixed string resource.
 */
@Composable
fun WelcomeTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.login_welcome_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun WelcomeSubtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.login_welcome_subtitle),
        modifier = modifier
    )
}

/**
 * Wraps the text field in an autofill node for email addresses. Autofilled text goes through
 * onEmailChanged like typed text, so the caller's trimming applies to it too.
 */
@Suppress("LongParameterList")
@Composable
fun EmailField(
    autofill: Autofill?,
    emailFieldValue: TextFieldValue,
    isEnabled: Boolean,
    errorMessage: String,
    isErrorDisplayed: Boolean,
    onImeNext: () -> Unit,
    onEmailChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    Autofill(
        autofillTypes = persistentListOf(AutofillType.EmailAddress),
        onFill = { onEmailChanged(TextFieldValue(it)) },
        modifier = modifier,
    ) { autofillNode ->
        TextField(
            value = emailFieldValue,
            onValueChange = onEmailChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Gaining focus asks the platform to autofill this node.
                    if (it.isFocused) autofill?.requestAutofillForNode(autofillNode)
                },
            enabled = isEnabled,
            label = "${stringResource(R.string.login_email_placeholder)}$MANDATORY_FIELD_CHARACTER",
            state = if (isErrorDisplayed) TextFieldState.Error else null,
            supportingText = errorMessage,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { onImeNext() }
            )
        )
    }
}

/**
 * Follows the same autofill pattern as EmailField with the Password type; filled text reaches
 * onPasswordChanged unchanged. Visibility belongs to the caller: the toggle reports the requested
 * value, and the caller supplies both the flag and the matching transformation.
 */
@Suppress("LongParameterList")
@Composable
fun PasswordField(
    autofill: Autofill?,
    passwordFieldValue: TextFieldValue,
    isEnabled: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = { onPasswordChanged(TextFieldValue(it)) },
        modifier = modifier
    ) { autofillNode ->
        TextField(
            value = passwordFieldValue,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    if (it.isFocused) autofill?.requestAutofillForNode(autofillNode)
                },
            enabled = isEnabled,
            label = "${stringResource(R.string.login_password_placeholder)}$MANDATORY_FIELD_CHARACTER",
            trailingContent = {
                PasswordVisibilityToggle(
                    isPasswordVisible = isPasswordVisible,
                    onPasswordVisibilityChanged = onPasswordVisibilityChanged,
                )
            },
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
 * Shows either a plain forgot-password link or a highlighted card, depending on the error, and
 * crossfades when the error changes.
 */
@Composable
fun AccountErrorHelper(
    e: LoginState.Error,
    onCreateAccountClicked: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda receives the state being drawn, which during a transition can be the
    // outgoing error. The inner e shadows the parameter so each layer renders its own value.
    Crossfade(
        targetState = e,
        modifier = modifier,
        label = "PasswordForgottenCrossfade"
    ) { e ->
        when (e) {
            // No error, and the errors already explained under the email field, keep the simple
            // forgot-password link.
            LoginState.Error.None,
            LoginState.Error.UnknownAccount,
            LoginState.Error.AccountSoonToBeDeleted,
                -> ButtonGhost(
                onClick = onForgotPasswordClicked,
                text = stringResource(R.string.login_password_forgotten),
                intent = ButtonIntent.Neutral,
            )

            is LoginState.Error.AccountNotFound,
            is LoginState.Error.ThreeOrMoreAttempts,
                -> {
                // One flag selects all four values. AccountNotFound gives the unknown-account
                // title and body with a create-account button. ThreeOrMoreAttempts gives the
                // forgotten-password title and subtitle with a forgot-password button.
                val isAccountNotFound = e is LoginState.Error.AccountNotFound
                RichAccountErrorHelper(
                    titleId = if (isAccountNotFound) R.string.login_unknown_account_title
                    else R.string.login_three_or_more_attempts_forgotten_password_title,
                    bodyId = if (isAccountNotFound) R.string.login_unknown_account_body
                    else R.string.login_three_or_more_attempts_forgotten_password_subtitle,
                    ctaTextId = if (isAccountNotFound) R.string.login_unknown_account_cta
                    else R.string.login_password_forgotten,
                    onClick = if (isAccountNotFound) onCreateAccountClicked else onForgotPasswordClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SparkTheme.colors.mainContainer, SparkTheme.shapes.large)
                        .padding(16.dp),
                )
            }
        }
    }
}

/**
 * Shows the title in a highlighted body style, the body 4dp below it, then an outlined button 16dp
 * below that; all three texts are string resource ids resolved here.
 */
@Composable
fun RichAccountErrorHelper(
    @StringRes titleId: Int,
    @StringRes bodyId: Int,
    @StringRes ctaTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(titleId),
            style = SparkTheme.typography.body1.highlight,
        )
        Text(
            text = stringResource(bodyId),
            modifier = Modifier.padding(top = 4.dp),
        )
        ButtonOutlined(
            text = stringResource(ctaTextId),
            onClick = onClick,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}

/**
 * Enabled and loading are separate inputs; Login passes isEnabled as false whenever it passes
 * isLoading as true.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ButtonFilled(
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading,
        text = stringResource(R.string.login_connect),
        onClick = onClick
    )
}

/**
 * Has no click handling of its own; the whole row becomes clickable through the modifier Login
 * passes in.
 */
@Suppress("MagicNumber")
@Composable
fun CreateAccount(
    modifier: Modifier = Modifier
) {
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

        Spacer(modifier = Modifier.weight(1f))

        // The modifiers run padding, then background, then padding: the outer 16dp spaces the tile
        // from the row edge, the background fills what remains with a medium rounded shape, and
        // the inner 6dp separates that tile from the arrow.
        Icon(
            painter = SparkIcons.arrowRight,
            contentDescription = stringResource(R.string.login_create_account_arrow_content_description),
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = SparkTheme.colors.background,
                    shape = SparkTheme.shapes.medium
                )
                .padding(6.dp),
            tint = SparkTheme.colors.main
        )
    }
}

/**
 * Filters out everything but a success: any other result type, or a null challenge, returns
 * without calling back.
 */
private fun handleDallaNoResult(
    result: DallaNoResult,
    onDallaNoResultSuccess: (requestId: String, code: String) -> Unit,
) {
    if (result !is DallaNoResult.Success) return
    val code = result.challenge ?: return

    onDallaNoResultSuccess(result.requestId, code)
}

/**
 * Acts only on the two success types, and any other result does nothing. Without auto-login, the
 * snackbar callback runs. With auto-login, the cookie is forwarded, and a null cookie triggers
 * neither callback.
 */
fun handleForgotPasswordResult(
    result: ForgotPasswordResult,
    withSecureLoginCookie: (cookie: String) -> Unit,
    withoutSecureLoginCookie: () -> Unit,
) {
    if (result is ForgotPasswordResult.SuccessWithoutAutoLogin) {
        withoutSecureLoginCookie()
    } else if (result is ForgotPasswordResult.SuccessWithAutoLogin) {
        result.secureLoginCookie?.let { cookie ->
            withSecureLoginCookie(cookie)
        }
    }
}
