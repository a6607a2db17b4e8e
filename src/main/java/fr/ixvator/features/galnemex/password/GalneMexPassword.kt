package fr.ixvator.features.galnemex.password

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill
import com.fenlelia.spark.tools.modifiers.Autofill
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun GalneMexPassword(
    state: GalneMexPasswordState,
    passwordRules: ImmutableList<PasswordRule>,
    onEventConsumed: () -> Unit,
    onPasswordSubmitted: () -> Unit,
    onFormSubmitted: (userInput: String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // The typed password lives here rather than in state, so it survives configuration changes
    // through rememberSaveable; state only carries validation and submission status.
    var password by rememberSaveable { mutableStateOf("") }
    var isPasswordVisibleOnPasswordInput by rememberSaveable { mutableStateOf(false) }

    // Recreated only when visibility flips; the hidden case uses the default bullet mask.
    val passwordInputTransformation = remember(isPasswordVisibleOnPasswordInput) {
        if (isPasswordVisibleOnPasswordInput) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
    }

    // Runs on first composition and after each change of the saveable password, so the listener
    // also gets the restored value (including "") after recreation, not only user edits.
    LaunchedEffect(key1 = password) {
        onPasswordChanged(password)
    }

    // Resolved here because getString is called inside the effect coroutine, where stringResource
    // cannot be used.
    val resources = resources()
    // Keyed on the event, so each new event runs once. Every event but None is followed by
    // onEventConsumed(), which lets the same event fire again if the state later emits it anew.
    LaunchedEffect(state.event) {
        when (state.event) {
            GalneMexPasswordState.Event.PasswordSubmitted -> onPasswordSubmitted()
            GalneMexPasswordState.Event.NetworkError -> {
                onSnackBarEvent(SnackbarEvent.Error(resources.getString(R.string.account_pro_creation_network_error_text)))
            }

            GalneMexPasswordState.Event.TechnicalError -> {
                onSnackBarEvent(SnackbarEvent.Error(resources.getString(R.string.account_pro_creation_technical_error_text)))
            }

            // None returns early so onEventConsumed() is never called for it; otherwise clearing
            // the event would call back into the consumer on every reset.
            GalneMexPasswordState.Event.None -> return@LaunchedEffect
        }
        onEventConsumed()
    }
    // Recomputed only when the error changes; for None the message is empty through
    // toStringOrEmpty(), so no error text is shown.
    val passwordErrorMsg = remember(state.passwordError) {
        when (state.passwordError) {
            is GalneMexPasswordState.PasswordError.None -> {
                TextResource.none()
            }
            is GalneMexPasswordState.PasswordError.InvalidPassword -> {
                TextResource.fromStringId(R.string.account_pro_creation_password_invalid_format_text)
            }
            is GalneMexPasswordState.PasswordError.UnsafePassword -> {
                TextResource.fromStringId(R.string.account_pro_creation_password_unsafe_password_error)
            }
        }
    }
    // Any error other than None puts the field in error styling; the message text comes from
    // passwordErrorMsg.
    val isInputErrorState = !(state.passwordError is GalneMexPasswordState.PasswordError.None)

    // Both conditions are needed: an empty field never enables the button, even when
    // state.isCorrect() holds.
    val isCtaEnabled = state.isCorrect() && password.isNotEmpty()
    val isCtaLoading: Boolean = state.isLoading()
    val onCtaClicked = {
        onFormSubmitted(password)
    }

    GalneMexPasswordContent(
        verticalScrollState = scrollState,
        isCtaEnabled = isCtaEnabled,
        isCtaLoading = isCtaLoading,
        onCtaClicked = onCtaClicked,
        password = password,
        errorMessage = passwordErrorMsg.toStringOrEmpty(),
        onPasswordChanged = { newValue ->
            password = newValue
        },
        isPasswordVisibleOnPasswordInput = isPasswordVisibleOnPasswordInput,
        onPasswordInputLeadingIconClicked = { newIsPasswordVisible ->
            isPasswordVisibleOnPasswordInput = newIsPasswordVisible
        },
        onImeDone = {
            focusManager.clearFocus()
        },
        visualTransformation = passwordInputTransformation,
        isInputError = isInputErrorState,
        passwordRules = passwordRules
    )
}

@Composable
fun GalneMexPasswordContent(
    password: String,
    errorMessage: String,
    isCtaLoading: Boolean,
    isCtaEnabled: Boolean,
    isInputError: Boolean,
    verticalScrollState: ScrollState,
    visualTransformation: VisualTransformation,
    passwordRules: ImmutableList<PasswordRule>,
    isPasswordVisibleOnPasswordInput: Boolean,
    onImeDone: () -> Unit,
    onCtaClicked: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordInputLeadingIconClicked: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column takes all height left over by the button and scrolls, so the button
        // stays pinned at the bottom while the form scrolls above it.
        Column(
            modifier = Modifier
                .verticalScroll(verticalScrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GalneMexPasswordTitleContent()
            VerticalSpacer(24.dp)
            GalneMexPasswordInputContent(
                password = password,
                state = if (isInputError) {
                    TextFieldState.Error
                } else {
                    null
                },
                stateMessage = errorMessage,
                isPasswordVisible = isPasswordVisibleOnPasswordInput,
                visualTransformation = visualTransformation,
                passwordRules = passwordRules,
                onImeDone = onImeDone,
                onPasswordChanged = onPasswordChanged,
                onLeadingIconClicked = onPasswordInputLeadingIconClicked
            )
            // In a scrollable column this weight fills remaining space when content is short,
            // pushing the required-field note down to just above the button.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            GalneMexPasswordRequiredField(
                modifier = Modifier.align(Alignment.Start)
            )
            VerticalSpacer(12.dp)
        }
        GalneMexPasswordCta(
            modifier = Modifier.fillMaxWidth(),
            isCtaEnabled = isCtaEnabled,
            isCtaLoading = isCtaLoading,
            onCtaClicked = onCtaClicked
        )
    }
}

@Composable
fun GalneMexPasswordTitleContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.account_pro_creation_password_title),
            style = SparkTheme.typography.display3
        )
        VerticalSpacer(8.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.account_pro_creation_password_body)
        )
    }
}

/**
 * Declared on ColumnScope so it can only be placed inside a Column; it emits the field and the
 * rule list as two siblings of that column.
 */
@Composable
fun ColumnScope.GalneMexPasswordInputContent(
    password: String,
    state: TextFieldState?,
    stateMessage: String,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    passwordRules: ImmutableList<PasswordRule>,
    onImeDone: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onLeadingIconClicked: (Boolean) -> Unit
) {
    GalneMexPasswordInput(
        modifier = Modifier.fillMaxWidth(),
        password = password,
        state = state,
        stateMessage = stateMessage,
        isPasswordVisible = isPasswordVisible,
        visualTransformation = visualTransformation,
        onImeDone = onImeDone,
        onPasswordChanged = onPasswordChanged,
        onLeadingIconClicked = onLeadingIconClicked
    )
    VerticalSpacer(8.dp)
    VerifyPasswordRules(
        modifier = Modifier.fillMaxWidth(),
        rules = passwordRules
    )
}

@Composable
fun GalneMexPasswordRequiredField(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_company_required_field_text),
        style = SparkTheme.typography.small
    )
}

@Composable
fun GalneMexPasswordInput(
    password: String,
    state: TextFieldState?,
    stateMessage: String,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onLeadingIconClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Autofilled values go through the same callback as typing, so they update the password and
    // trigger the same change handling.
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onPasswordChanged,
        modifier = modifier
    ) {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = password,
            onValueChange = onPasswordChanged,
            label = stringResource(R.string.account_pro_creation_password_input_label_text),
            trailingIcon = {
                IconButton(
                    onClick = { onLeadingIconClicked(!isPasswordVisible) },
                    content = {
                        Icon(
                            sparkIcon =
                            if (isPasswordVisible) {
                                SparkIcons.eyeOffFill
                            } else {
                                SparkIcons.eyeFill
                            },
                            contentDescription = stringResource(
                                if (isPasswordVisible) {
                                    R.string.account_pro_creation_password_hide_password_content_description
                                } else {
                                    R.string.account_pro_creation_password_show_password_content_description
                                }
                            )
                        )
                    }
                )
            },
            state = state,
            stateMessage = stateMessage,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = remember(onImeDone) {
                KeyboardActions(
                    onDone = { onImeDone() }
                )
            }
        )
    }
}

@Composable
fun GalneMexPasswordCta(
    isCtaEnabled: Boolean,
    isCtaLoading: Boolean,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(R.string.account_pro_creation_password_cta_text),
        modifier = modifier,
        enabled = !isCtaLoading && isCtaEnabled,
        isLoading = isCtaLoading
    )
}
