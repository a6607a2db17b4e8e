/*
 * Builds a login screen in Compose from a LoginState: a scrolling form with a title, a subtitle,
 * an email field, a password field and a connect button, with a social login block fixed
 * underneath it. The email and password text live in local saveable state. LoginState supplies the
 * loading flag, the error, the input mode, whether the form is valid and whether Google sign-in is
 * available. The error picks the email field's message and its error styling, and the input mode
 * decides whether the password field is shown and what the email field's Next key does. While the
 * keyboard is open, the form gains bottom padding that depends on the keyboard's height.
 */
package fr.ixvator.features.login.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.persistentListOf

/**
 * Added after the resolved email placeholder string to mark the field as required.
 */
private const val MANDATORY_FIELD_CHARACTER = '*'

/**
 * WindowInsets.isImeVisible is an experimental layout API, so this function has to opt in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Login2(
    state: LoginState,
    modifier: Modifier = Modifier,
) {
    // The outer column has two parts: the weighted, scrolling form and the SocialLogin block below
    // it, so the social section stays at the bottom while the form scrolls.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val isImeVisible = WindowInsets.isImeVisible
        // While the keyboard is shown, lift the content by half of its height
        val bottomPadding = when {
            isImeVisible.not() -> 0.dp
            else -> WindowInsets.ime.asPaddingValues().calculateBottomPadding() / 2
        }

        // weight(1f) gives the form all the height that SocialLogin does not use, and
        // verticalScroll lets the fields scroll into view once the keyboard padding shrinks that
        // area.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(bottom = bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val focusManager = LocalFocusManager.current

            // TextFieldValue.Saver lets both the text and the selection survive configuration
            // changes and saved-state restoration.
            var emailFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue())
            }
            // Plain remember rather than rememberSaveable, so after recreation the password goes
            // back to masked while its text is restored.
            var isPasswordVisible by remember { mutableStateOf(false) }
            // Keyed on the flag, so a new transformation object is created only when visibility
            // flips, not on every recomposition.
            val transformation = remember(isPasswordVisible) {
                when {
                    isPasswordVisible -> VisualTransformation.None
                    else -> PasswordVisualTransformation()
                }
            }
            var passwordFieldValue by
                rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    mutableStateOf(TextFieldValue())
                }
            val submitForm: () -> Unit = remember {
                {}
            }

            LaunchedEffect(emailFieldValue, passwordFieldValue) {
            }

            Title(
                modifier = Modifier.padding(top = 16.dp)
            )
            Header(
                modifier = Modifier.padding(top = 8.dp)
            )

            Spacer(
                modifier = Modifier.weight(1f)
            )

            // isErrorDisplayed below is true for the same two error cases that produce a message
            // here, and the two must change together.
            EmailInput(
                value = emailFieldValue,
                isEnabled = state.isLoading.not(),
                errorMessage = remember(state.error) {
                    // This when is an expression with no else branch, so it has to cover every
                    // Error subtype. Only UnknownAccount and AccountSoonToBeDeleted produce text,
                    // and the result is recomputed only when state.error changes.
                    when (state.error) {
                        is LoginState.Error.None,
                        is LoginState.Error.AccountNotFound,
                        is LoginState.Error.ThreeOrMoreAttempts -> TextResource.none()
                        is LoginState.Error.UnknownAccount ->
                            TextResource.fromStringId(R.string.login_unknown_account_error)
                        is LoginState.Error.AccountSoonToBeDeleted ->
                            TextResource.fromStringId(R.string.login_account_soon_to_be_deleted_error)
                    }
                }.toStringOrEmpty(),
                isErrorDisplayed = state.error is LoginState.Error.UnknownAccount ||
                    state.error is LoginState.Error.AccountSoonToBeDeleted,
                onImeNext = {
                    if (state.inputMode is LoginState.InputMode.EmailAndPassword) {
                        // In EmailAndPassword mode, Next moves focus to the next field. Otherwise
                        // the form is submitted only when state.isCorrect holds, the same condition
                        // that enables the connect button.
                        focusManager.moveFocus(FocusDirection.Down)
                    } else if (state.isCorrect) {
                        submitForm()
                    }
                },
                onEmailChanged = { newEmail ->
                    emailFieldValue = newEmail.copy(
                        text = newEmail.text,
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )

            // Shown only in EmailAndPassword mode. passwordFieldValue is kept here even while the
            // field is hidden.
            PasswordInput(
                isPasswordFieldVisible = state.inputMode is LoginState.InputMode.EmailAndPassword,
                passwordFieldValue = passwordFieldValue,
                isEnabled = state.isLoading.not(),
                isPasswordVisible = isPasswordVisible,
                visualTransformation = transformation,
                onImeDone = {},
                onPasswordChanged = { newPassword ->
                    passwordFieldValue = newPassword.copy(
                        text = newPassword.text,
                    )
                },
                onPasswordVisibilityChanged = { isPasswordVisible = !isPasswordVisible },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )

            // ConnectCta also turns itself off while loading, so a form with isCorrect true still
            // cannot be tapped during a request.
            ConnectCta(
                enabled = state.isCorrect,
                loading = state.isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = {
                    submitForm()
                }
            )
        }

        // Placed outside the weighted, scrolling column, so it stays visible below the form
        // whatever the scroll position.
        SocialLogin(
            socialLoginState = state.socialLoginState,
            onGoogleSignInClicked = {},
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.login_welcome_title),
        modifier = modifier,
        style = SparkTheme.typography.display3,
    )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
) {
    // Centered because the subtitle may wrap over several lines under the title.
    Text(
        text = stringResource(id = R.string.login_welcome_subtitle),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.body1,
    )
}

@Composable
private fun EmailInput(
    value: TextFieldValue,
    isEnabled: Boolean,
    errorMessage: String,
    isErrorDisplayed: Boolean,
    onImeNext: () -> Unit,
    onEmailChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Autofill supplies a plain String, which is wrapped in a new TextFieldValue whose default
    // selection puts the cursor at the start. Keying on onEmailChanged reuses the same wrapper
    // while the callback stays the same.
    val onEmailAutofilled: (String) -> Unit = remember(onEmailChanged) {
        { onEmailChanged(TextFieldValue(it)) }
    }
    Autofill(
        autofillTypes = persistentListOf(AutofillType.EmailAddress),
        onAutofill = onEmailAutofilled,
        modifier = modifier
    ) {
        val fieldModifier = Modifier.fillMaxWidth()
        // A null state leaves the field in its default style. errorMessage is passed every time,
        // but the error state is set only when isErrorDisplayed holds.
        val state = when {
            isErrorDisplayed -> TextFieldState.Error
            else -> null
        }
        // Because imeAction is Next, the keyboard shows a Next key, and pressing it calls
        // onImeNext, which either moves focus or submits depending on the input mode.
        val actions = KeyboardActions(onNext = { onImeNext() })
        val options = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )
        TextField(
            value = value,
            onValueChange = onEmailChanged,
            modifier = fieldModifier,
            label = stringResource(R.string.login_email_placeholder) + MANDATORY_FIELD_CHARACTER,
            state = state,
            stateMessage = errorMessage,
            keyboardOptions = options,
            keyboardActions = actions,
            enabled = isEnabled,
        )
    }
}

@Composable
private fun PasswordInput(
    isPasswordFieldVisible: Boolean,
    passwordFieldValue: TextFieldValue,
    isEnabled: Boolean,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field animates in and out when the input mode changes. While it is hidden, its Autofill
    // and text field leave composition.
    AnimatedVisibility(visible = isPasswordFieldVisible) {
        Autofill(
            autofillTypes = persistentListOf(AutofillType.Password),
            onAutofill = { onPasswordChanged(TextFieldValue(it)) },
            modifier = modifier,
        ) {
            PasswordInputField(
                onImeDone = onImeDone,
                passwordFieldValue = passwordFieldValue,
                onPasswordChanged = onPasswordChanged,
                isEnabled = isEnabled,
                visualTransformation = visualTransformation,
                onPasswordVisibilityChanged = onPasswordVisibilityChanged,
                isPasswordVisible = isPasswordVisible,
            )
        }
    }
}

@Composable
private fun ConnectCta(
    enabled: Boolean,
    loading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The button is usable only when enabled is true and loading is false. For example, enabled =
    // true with loading = true gives a disabled button that receives isLoading = true.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(id = R.string.login_continue),
        modifier = modifier,
        enabled = enabled && loading.not(),
        isLoading = loading,
    )
}

@Composable
internal fun SocialLogin(
    socialLoginState: LoginState.SocialLoginState,
    onGoogleSignInClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SocialLoginSeparator(
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // The separator is always drawn, but the Google button appears only when the state reports
        // that sign-in is available.
        if (socialLoginState.isGoogleSignInAvailable) {
            GoogleSignInButton(onGoogleSignInClicked)
        }
    }
}

@Composable
private fun SocialLoginSeparator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two weighted lines split the width left after the text equally. Each line has 8.dp
        // of end padding, so the gap appears before the text and at the row's end.
        SocialLoginSeparatorLine()
        Text(text = stringResource(id = R.string.login_social_login_or))
        SocialLoginSeparatorLine()
    }
}

@Composable
private fun RowScope.SocialLoginSeparatorLine() {
    // weight is only available in RowScope, which is why this function is an extension on it.
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(2.dp)
            .weight(1F)
            .background(SparkTheme.colors.neutralContainer)
    )
}

@Composable
private fun GoogleSignInButton(
    onGoogleSignInClicked: () -> Unit
) {
    // The same shape is used for clip, background and border so that the fill, the outline and the
    // click ripple line up. Clipping before clickable keeps the ripple inside the rounded corners.
    val shape = SparkTheme.shapes.large
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onGoogleSignInClicked)
            .fillMaxWidth()
            .background(SparkTheme.colors.onMain, shape)
            .border(1.dp, SparkTheme.colors.onNeutralContainer, shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description comes from a string resource, so screen readers announce the
        // icon.
        Illustration(
            R.drawable.login_ic_google,
            contentDescription = stringResource(id = R.string.login_social_login_google_content_description)
        )
        Text(
            text = stringResource(id = R.string.login_social_login_google),
            modifier = Modifier.padding(start = 4.dp, top = 16.dp, bottom = 16.dp),
            style = SparkTheme.typography.body2.highlight
        )
    }
}
