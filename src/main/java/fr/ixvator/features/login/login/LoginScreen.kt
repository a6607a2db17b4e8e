/*
 * Builds the login screen in Compose. A row of icon buttons sits across the top and a clickable
 * label surface sits below it. At the bottom, an animation toggle sits above a scrolling form with
 * a heading, an email field, a password field, a submit button, optional social sign-in and
 * caller-supplied bottom content. Email and password text live in saveable local state, and every
 * edit is forwarded to the caller's callbacks. Every submit path goes through one lambda that
 * clears focus before calling onSubmitForm. Each LoginState.Error variant is routed to at most one
 * field's supporting text, and focus is chained from the label surface to the animation toggle to
 * the email field.
 */
package fr.ixvator.features.login.login

import android.content.res.Resources
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.a
import buttons.TextButton
import app.form.fields.ErrorLevel
import fields.LabeledTextField
import kotlinx.collections.immutable.persistentListOf
import logincomponents.AnimationToggleState
import logincomponents.LoginBottomContent
import logincomponents.ThemeColorIconButton
import screen.ScreenPadding
import app.carousel.ScrollDirection
import screen.rememberScrollDirection
import social.SocialLoginProvider
import surfaces.ClickableSurface
import fr.ixvator.common.android.StringIdTextResource
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import uikit.LinkText
import app.ui.compose15.TextResolver
import uikit.annotatedStringResource
import uikit.currentResources

/**
 * Splits the row into two halves of equal weight with an 8dp gap between them. The state is passed
 * as a lambda so the buttons read it only when they need it, not when this row composes.
 */
@Composable
fun IconButtonsRow(animationState: () -> AnimationToggleState, modifier: Modifier) {
    Row(modifier) {
        // Remembering the list keeps the same immutable instance across recompositions. The
        // integers are passed to the button exactly as they stand.
        val firstIcons = remember { persistentListOf(2131231565, 2131231569, 2131231564, 2131231567) }
        ThemeColorIconButton(animationState, firstIcons, Modifier.weight(0.5f))
        Spacer(Modifier.size(8.dp))
        // This second list goes to a button that also receives a trailing true flag, which the
        // first button does not get.
        val secondIcons = remember { persistentListOf(2131231571, 2131231568, 2131231570, 2131231572, 2131231566) }
        ThemeColorIconButton(animationState, secondIcons, Modifier.weight(0.5f), true)
    }
}

/**
 * Lays out its content as a centred, full-width row with a border. Clicks are accepted only when
 * enabled is true and isLoading is false, so a loading box ignores taps even if enabled.
 */
@Composable
fun ContentBox(
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = LocalShapes.current.large
    Row(
        modifier = modifier.then(
            Modifier
                .border(1.dp, LocalColors.current.outline, shape)
                .fillMaxWidth()
                .clip(LocalShapes.current.large)
                .clickable(enabled = enabled && !isLoading, onClick = onClick)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * A text button that is disabled and shows its loader while isLoading is true. LoginContent uses
 * it as the form's submit button.
 */
@Composable
fun ToggleOption(enabled: Boolean, isLoading: Boolean, modifier: Modifier, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        text = stringResource(2132087440),
        modifier = modifier,
        enabled = enabled && !isLoading,
        showLoader = isLoading,
    )
}

/**
 * Text field that LoginContent binds to the email state. It uses an email keyboard and a Next IME
 * action, and it reports an error only for the account-level variants mapped below.
 */
@Composable
fun PasswordErrorField(
    error: LoginState.Error,
    value: TextFieldValue,
    enabled: Boolean,
    onDone: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
) {
    val resources = currentResources()
    // Keyed on error, so the mapping runs again only when the error changes. None, AccountNotFound
    // and InvalidPassword produce no message here; InvalidPassword is shown by PasswordInput
    // instead. With no else branch, the compiler requires these cases to cover every Error
    // subtype.
    val message = remember(error) {
        when (error) {
            is LoginState.Error.None,
            is LoginState.Error.AccountNotFound,
            is LoginState.Error.InvalidPassword -> null
            is LoginState.Error.Forbidden -> StringIdTextResource(2132087446, emptyList())
            is LoginState.Error.UnprocessableEntity -> StringIdTextResource(2132087443, emptyList())
            is LoginState.Error.AccountSoonToBeDeleted -> StringIdTextResource(2132087435, emptyList())
        }
    }
    // Resolves the message against the current Resources on each composition; a null message
    // leaves supportingText null.
    val supportingText = message?.let {
        TextResolver.resolve(
            textResource = it,
            resources = resources
        )
    }

    LabeledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        label = stringResource(2132087445),
        errorLevel = if (message == null) null else ErrorLevel.Error,
        supportingText = supportingText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onDone() }),
    )
}

/**
 * Draws nothing when provider is null. Otherwise AnimatedContent animates between the loading and
 * idle versions of the Google button whenever provider.isLoading flips.
 */
@Composable
fun SocialProviderIcon(
    enabled: Boolean,
    provider: LoginState.SocialLoginState.Provider?,
    onClick: () -> Unit,
    resources: Resources = currentResources(),
) {
    if (provider != null) {
        AnimatedContent(targetState = provider.isLoading) { isLoading ->
            GoogleSignInButton(
                enabled = enabled,
                isLoading = isLoading,
                onClick = onClick,
                resources = resources,
            )
        }
    }
}

/**
 * Assembles the whole screen and owns the local email and password text. Only callbacks receive
 * user input; LoginState is read but never written here.
 */
@Composable
internal fun LoginContent(
    state: LoginState,
    loginBottomContent: LoginBottomContent,
    onToggleAnimation: () -> Unit,
    handleGoogleSignInClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onDorbeNexClicked: () -> Unit,
    onForgotPassword: (String) -> Unit,
    onSubmitForm: (String, String) -> Unit,
    onPasswordChanged: (String, String) -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        val resources = currentResources()
        // createRefs yields a factory that is destructured into three requesters. They are
        // remembered so the focusProperties links below always point at the same instances.
        val (dorbeNexFocusRequester, emailFocusRequester, animationToggleFocusRequester) =
            remember { FocusRequester.createRefs() }

        IconButtonsRow(
            { state.animationState },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(LocalShapes.current.small)
                .align(Alignment.TopCenter)
                .focusable(false)
        )

        ClickableSurface(
            onDorbeNexClicked,
            Modifier
                .padding(start = ScreenPadding, top = ScreenPadding, end = ScreenPadding)
                .focusRequester(dorbeNexFocusRequester)
                .focusProperties { next = animationToggleFocusRequester }
        ) {
            DorbeNexLabel(resources)
        }

        Column(Modifier.align(Alignment.BottomCenter)) {
            AnimationToggle(
                state.animationState,
                onToggleAnimation,
                Modifier
                    .align(Alignment.End)
                    .focusRequester(animationToggleFocusRequester)
                    .focusProperties { next = emailFocusRequester }
                    .padding(end = ScreenPadding, bottom = ScreenPadding)
                    .background(LocalColors.current.surface, LocalShapes.current.large)
            )

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .clip(LocalShapes.current.medium)
                    .background(LocalColors.current.background)
                    .padding(start = ScreenPadding, top = ScreenPadding, end = ScreenPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val focusManager = LocalFocusManager.current
                // TextFieldValue.Saver keeps both text and selection across configuration changes
                // and saved-state restoration.
                val emailState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    mutableStateOf(TextFieldValue())
                }
                val passwordState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    mutableStateOf(TextFieldValue())
                }

                // Whenever the input mode is not EmailAndPassword, the password is reset to empty,
                // so a hidden field never keeps stale text for a later submit. This also runs on
                // first composition, where clearing an already empty value changes nothing.
                LaunchedEffect(state.inputMode) {
                    if (state.inputMode !is LoginState.InputMode.EmailAndPassword) {
                        passwordState.value = TextFieldValue()
                    }
                }

                // Remembered without keys, so one lambda instance is reused; focus is cleared
                // before onSubmitForm is called.
                val submit = remember {
                    { email: String, password: String ->
                        focusManager.clearFocus()
                        onSubmitForm(email, password)
                    }
                }

                a(onKeyboardHidden = focusManager::clearFocus)

                Text(
                    text = annotatedStringResource(2132087482),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .semantics { heading() },
                    style = LocalTypography.current.title.copy(fontWeight = FontWeight.Bold)
                )

                // The field is disabled while a request is loading, so its text cannot change
                // mid-submit.
                PasswordErrorField(
                    state.error,
                    emailState.value,
                    !state.isLoading,
                    {
                        if (state.inputMode is LoginState.InputMode.EmailAndPassword) {
                            focusManager.moveFocus(FocusDirection.Next)
                        } else {
                            submit(emailState.value.text, passwordState.value.text)
                        }
                    },
                    { value ->
                        emailState.value = value
                        // Local state is updated before the callback, so the caller always
                        // receives the text the field now shows.
                        onEmailChanged(value.text)
                    },
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .focusable()
                        .focusRequester(emailFocusRequester)
                        .semantics(mergeDescendants = true) { emailFieldSemantics(resources) }
                )

                // The password block is shown only in EmailAndPassword mode and animates in or out
                // when the mode changes.
                AnimatedVisibility(
                    visible = state.inputMode is LoginState.InputMode.EmailAndPassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                ) {
                    PasswordInput(
                        error = state.error,
                        value = passwordState.value,
                        enabled = !state.isLoading,
                        onImeAction = { submit(emailState.value.text, passwordState.value.text) },
                        onForgotPasswordClicked = { onForgotPassword(emailState.value.text) },
                        onValueChange = { value ->
                            passwordState.value = value
                            onPasswordChanged(emailState.value.text, value.text)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // Enabled only when state.isSubmitEnabled is true and nothing is loading; tapping
                // it submits the current email and password text.
                ToggleOption(
                    state.isSubmitEnabled,
                    state.isLoading,
                    Modifier
                        .fillMaxWidth()
                        .focusable()
                        .padding(top = 16.dp),
                    { submit(emailState.value.text, passwordState.value.text) }
                )

                val scrollDirection = rememberScrollDirection()
                // Recomputed only when socialLoginState changes. It is true if at least one
                // provider is available, and false for an empty provider list.
                val hasAvailableProvider = remember(state.socialLoginState) {
                    state.socialLoginState.providers.any { it.isAvailable }
                }
                // Social login is hidden while the content scrolls up
                if (hasAvailableProvider && scrollDirection.value != ScrollDirection.GoingUp) {
                    SocialLoginButtons(
                        !state.isLoading,
                        state.socialLoginState,
                        handleGoogleSignInClicked,
                        Modifier.padding(top = 16.dp)
                    )
                }

                // Credentials picked from the bottom content go through the same submit lambda, so
                // focus is cleared for them too.
                loginBottomContent.Content(
                    onCredentialSelected = remember {
                        { email: String, password: String -> submit(email, password) }
                    },
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * Password field with a visibility toggle and a forgot-password link below it. It shows an error
 * message only for InvalidPassword, and its Done IME action calls onImeAction.
 */
@Composable
fun PasswordInput(
    error: LoginState.Error,
    value: TextFieldValue,
    enabled: Boolean,
    onImeAction: () -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    resources: Resources = currentResources(),
) {
    Column {
        // Plain remember, not rememberSaveable, so the password is masked again after the state is
        // recreated.
        val isPasswordVisible = remember { mutableStateOf(false) }
        // Keyed on the visibility flag, so a new PasswordVisualTransformation is built only when
        // masking is switched back on.
        val visualTransformation = remember(isPasswordVisible.value) {
            if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        }
        val message = remember(error) {
            when (error) {
                is LoginState.Error.InvalidPassword -> StringIdTextResource(2132087449, emptyList())
                is LoginState.Error.None,
                is LoginState.Error.Forbidden,
                is LoginState.Error.AccountNotFound,
                is LoginState.Error.UnprocessableEntity,
                is LoginState.Error.AccountSoonToBeDeleted -> null
            }
        }
        val supportingText = message?.let {
            TextResolver.resolve(
                textResource = it,
                resources = resources
            )
        }

        LabeledTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            singleLine = true,
            label = stringResource(2132087454),
            trailingIcon = { PasswordVisibilityToggle(isPasswordVisible) },
            errorLevel = if (message == null) null else ErrorLevel.Error,
            supportingText = supportingText,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onImeAction() }),
        )

        // The same string resource is used twice: the plain label goes to LinkText and the
        // annotated version is what it displays.
        val forgotPasswordLabel = stringResource(2132087453)
        LinkText(
            annotatedStringResource(2132087453),
            forgotPasswordLabel,
            Modifier
                .padding(top = 16.dp)
                .semantics { forgotPasswordSemantics(resources) },
            onClick = onForgotPasswordClicked,
        )
    }
}

/**
 * Always shows the separator, then looks up only the Google provider. If no Google entry exists,
 * SocialProviderIcon draws nothing and only the separator remains.
 */
@Composable
fun SocialLoginButtons(
    enabled: Boolean,
    socialLoginState: LoginState.SocialLoginState,
    onGoogleSignInClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        OrSeparator(Modifier.padding(bottom = 16.dp))
        // Keyed on the providers list, so the search reruns only when that list changes.
        val googleProvider = remember(socialLoginState.providers) {
            socialLoginState
                .providers
                .firstOrNull { it.socialLoginProvider == SocialLoginProvider.Google }
        }
        SocialProviderIcon(enabled, googleProvider, onGoogleSignInClicked)
    }
}

/**
 * Two dividers of equal weight share whatever width the centred text leaves, with 8dp of space on
 * each side of the text.
 */
@Composable
fun OrSeparator(modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        WeightedDivider(PaddingValues(end = 8.dp))
        Text(stringResource(2132087461))
        WeightedDivider(PaddingValues(start = 8.dp))
    }
}

/**
 * Needs the RowScope receiver for weight. Padding comes first in the chain, so it is applied
 * outside the 2dp-high divider line.
 */
@Composable
fun RowScope.WeightedDivider(padding: PaddingValues) {
    Box(
        Modifier
            .padding(padding)
            .height(2.dp)
            .weight(1f)
            .background(LocalColors.current.divider)
    )
}

/**
 * Wraps the toggle icon in a clickable surface; any focus, padding and background settings arrive
 * through the modifier passed in.
 */
@Composable
fun AnimationToggle(animationState: AnimationToggleState, onClick: () -> Unit, modifier: Modifier) {
    ClickableSurface(onClick, modifier) {
        AnimationToggleIcon(animationState)
    }
}
