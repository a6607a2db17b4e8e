/*
 * Builds a Compose screen where the user types a new password, sees the password rules and any
 * error from state, and submits it. The typed password and its visibility flag live in saveable
 * local state and are pushed out through onPasswordChanged. The caller's
 * AccountBlockedNewPasswordState supplies the error, the loading flag and whether the button is
 * enabled. Submission goes through onValidateFormClicked, from either the button or the keyboard
 * Done action, and both paths are gated on the same enabled and not-loading condition.
 */
package fr.ixvator.features.login.accountblockednewpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import commonui.PasswordRulesList
import commonui.currentResources
import commonui.textOf
import passwordrules.PasswordRules
import passwordrules.passwordRulesDescription
import textfield.DesignTextField
import textfield.PasswordVisibilityIcon
import textfield.TextFieldState
import textmodel.TextModel
import theme.LocalTypography

/**
 * The password text is owned here rather than in state, so onValidateFormClicked always receives
 * the local value and the state only feeds back error, loading and enablement.
 */
@Composable
internal fun AccountBlockedNewPasswordScreen(
    state: AccountBlockedNewPasswordState,
    passwordRules: PasswordRules,
    onPasswordChanged: (String) -> Unit,
    onValidateFormClicked: (String) -> Unit,
    modifier: Modifier,
) {
    // Copied into a local val so the when below can check the subtypes exhaustively on a stable
    // value.
    val error = state.error
    Column(modifier = modifier) {
        val focusManager = LocalFocusManager.current
        var password by rememberSaveable { mutableStateOf("") }
        // Keyed on the password, this also runs on first composition, so a value restored by
        // rememberSaveable is reported to the caller without the user typing.
        LaunchedEffect(password) {
            onPasswordChanged(password)
        }
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // Remembered per visibility flag, so a new PasswordVisualTransformation is only built when
        // the user toggles visibility.
        val visualTransformation = remember(isPasswordVisible) {
            if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
        }
        // Maps each error case to display text. None gives an empty model and every other case
        // gives a resource with no format arguments; it is recomputed only when the error changes.
        val errorText = remember(error) {
            when (error) {
                is AccountBlockedNewPasswordState.Error.None -> TextModel.Empty
                is AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword ->
                    TextModel.Resource(2132087418, emptyList())
                is AccountBlockedNewPasswordState.Error.InvalidPasswordFormat ->
                    TextModel.Resource(2132087403, emptyList())
                is AccountBlockedNewPasswordState.Error.UnsafePassword ->
                    TextModel.Resource(2132087432, emptyList())
            }
        }

        // weight(1f) lets this scrolling area take the height left over, which keeps the submit
        // button below it on screen while the form scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            Title()
            Description(modifier = Modifier.padding(top = 16.dp))
            val resources = currentResources()
            PasswordField(
                password = password,
                isPasswordVisible = isPasswordVisible,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp)
                    .semantics(mergeDescendants = true) {
                        // The rules text is merged into the field's description, so a screen
                        // reader announces the rules when focus reaches the field.
                        contentDescription = passwordRulesDescription(passwordRules, resources)
                    },
                errorText = textOf(errorText),
                isError = textOf(errorText).isNotEmpty(),
                visualTransformation = visualTransformation,
                onDone = {
                    focusManager.clearFocus()
                    if (state.isButtonValidateEnabled && !state.isLoading) {
                        onValidateFormClicked(password)
                    }
                },
                onValueChange = { newPassword ->
                    password = newPassword
                    onPasswordChanged(newPassword)
                },
                onPasswordVisibilityChanged = { isVisible -> isPasswordVisible = isVisible },
            )
            // Its semantics are cleared because the same rules are already read out as part of the
            // password field's description.
            PasswordRulesList(
                rules = passwordRules,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics {},
            )
            Spacer(modifier = Modifier.weight(1f))
        }

        // Placed outside the scrolling column, so the button stays visible however long the form
        // grows.
        SubmitButton(
            isEnabled = state.isButtonValidateEnabled,
            isLoading = state.isLoading,
            onClick = { onValidateFormClicked(password) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Wraps DesignTextField with a password keyboard, a visibility toggle and Done handling. The error
 * look is applied only when isError is true, otherwise the state is null.
 */
@Suppress("LongMethod")
@Composable
internal fun PasswordField(
    password: String,
    isPasswordVisible: Boolean,
    isError: Boolean,
    errorText: String,
    visualTransformation: VisualTransformation,
    onDone: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    DesignTextField(
        value = password,
        onValueChange = onValueChange,
        modifier = modifier,
        label = stringResource(2132087404),
        trailingIcon = {
            PasswordVisibilityIcon(
                isPasswordVisible = isPasswordVisible,
                onClick = { onPasswordVisibilityChanged(!isPasswordVisible) },
            )
        },
        state = if (isError) TextFieldState.Error else null,
        helperText = errorText,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

/**
 * The button is enabled only when isEnabled is true and isLoading is false. For example, isEnabled
 * true with isLoading true gives a disabled button.
 */
@Composable
internal fun SubmitButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    PrimaryButton(
        onClick = onClick,
        text = if (isLoading) {
            // The label is blanked while loading, so only the button's loading display shows.
            String()
        } else {
            stringResource(2132087405)
        },
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading,
    )
}

@Composable
internal fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(2132087407),
        modifier = modifier,
        style = LocalTypography.current.title,
    )
}

@Composable
internal fun Description(modifier: Modifier) {
    Text(
        text = stringResource(2132087406),
        modifier = modifier,
    )
}
