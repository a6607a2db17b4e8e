/*
 * Draws the password step as a Compose screen: a scrolling area holding instructions, the password
 * field, a rule checklist and a heading, with a submit button kept below it. PasswordScreen owns
 * the typed text and the show-password flag in saveable state and passes both down with callbacks,
 * so the private composables hold no state of their own. The error, validity and loading flags
 * come from GalneMexPasswordState. Each text change is sent to onPasswordChanged, and the button
 * sends the current text to onFormSubmitted.
 */
package fr.ixvator.features.galnemex.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.password.GalneMexPasswordState.PasswordError
import rules.PasswordRuleList
import spacers.VerticalSpacer
import textfields.TextField
import textfields.TextFieldStatus
import textresources.EmptyTextResource
import textresources.StringTextResource
import fr.ixvator.common.android.TextResource
import texts.Text
import theme.MonoTheme
import widgets.PasswordRulesChecklist
import widgets.resolveText

/**
 * Reads validity, loading and error only from state and never derives them from the typed text;
 * the text leaves this screen only through the two callbacks.
 */
@Composable
internal fun PasswordScreen(
    state: GalneMexPasswordState,
    passwordRules: PasswordRuleList,
    onFormSubmitted: (password: String) -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val passwordError = state.passwordError
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed text and the visibility flag across activity recreation;
    // the text starts as an empty string and the flag as hidden.
    val password = rememberSaveable { mutableStateOf("") }
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Keyed on the flag, so a new PasswordVisualTransformation is made only when visibility flips,
    // not on every recomposition; visible text uses None, and hidden text masks each character.
    val visualTransformation = remember(isPasswordVisible.value) {
        if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
    }
    // Reports the current password every time it changes
    LaunchedEffect(password.value) {
        // The effect also runs on first composition, so the caller receives the initial value,
        // empty or restored, before any typing.
        onPasswordChanged.invoke(password.value)
    }
    // Recomputed only when the error changes: None maps to null, and each of the two error kinds
    // maps to its string resource with no format arguments.
    val errorMessage: TextResource? = remember(passwordError) {
        when (passwordError) {
            is PasswordError.None -> null
            is PasswordError.InvalidPassword -> StringTextResource(R.string.password_invalid_error, emptyList())
            is PasswordError.UnsafePassword -> StringTextResource(R.string.password_unsafe_error, emptyList())
        }
    }
    // The inner column scrolls and takes the height left over by the submit button through
    // weight(1f), so the button stays at the bottom while the content above it scrolls.
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            PasswordInstructions()
            VerticalSpacer(24.dp)
            // onValueChange stores the new text and reports it at once; after recomposition the
            // LaunchedEffect keyed on the text fires as well, so onPasswordChanged can see the
            // same value twice.
            PasswordFormSection(
                text = password.value,
                status = if (passwordError !is PasswordError.None) TextFieldStatus.Error else null,
                supportingText = resolveText(errorMessage ?: EmptyTextResource),
                isPasswordVisible = isPasswordVisible.value,
                visualTransformation = visualTransformation,
                passwordRules = passwordRules,
                onImeAction = { focusManager.clearFocus() },
                onValueChange = { newPassword ->
                    password.value = newPassword
                    onPasswordChanged.invoke(newPassword)
                },
                onPasswordVisibilityChange = { isPasswordVisible.value = it }
            )

            Spacer(modifier = Modifier.weight(1f))
            PasswordHeaderText(modifier = Modifier.align(Alignment.Start))
            VerticalSpacer(12.dp)
        }
        // Enabled from state.isCorrect and loading from state.isLoading; onClick reads
        // password.value at tap time, so the latest text is the one submitted.
        SubmitButton(
            isEnabled = state.isCorrect,
            isLoading = state.isLoading,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            onClick = { onFormSubmitted.invoke(password.value) }
        )
    }
}

@Composable
private fun SubmitButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PrimaryButton(
        onClick = onClick,
        text = stringResource(R.string.account_creation_password_submit_button_label),
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading
    )
}

/**
 * The field itself keeps no state: text, masking and the visibility flag all come from the caller,
 * and edits go back out through onValueChange.
 */
@Composable
private fun PasswordTextField(
    text: String,
    status: TextFieldStatus?,
    supportingText: String,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    onImeAction: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Done is set as the keyboard's action key, and pressing it calls onImeAction.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = stringResource(R.string.account_creation_password_label),
        trailingContent = {
            IconToggleButton(
                checked = isPasswordVisible,
                onCheckedChange = onPasswordVisibilityChange
            ) {
                // The icon is the same in both states; only the toggle's checked value changes,
                // and that value is reported through onPasswordVisibilityChange.
                Icon(imageVector = Icons.Default.Lock, contentDescription = null)
            }
        },
        status = status,
        statusMessage = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeAction() })
    )
}

/**
 * Groups the field with the rules checklist; it passes its values straight through and adds only
 * layout and accessibility semantics.
 */
@Composable
private fun PasswordFormSection(
    text: String,
    status: TextFieldStatus?,
    supportingText: String,
    isPasswordVisible: Boolean,
    visualTransformation: VisualTransformation,
    passwordRules: PasswordRuleList,
    onImeAction: () -> Unit,
    onValueChange: (String) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit
) {
    Column {
        val fieldModifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .semantics(mergeDescendants = true) {
                password()
            }
        PasswordTextField(
            text = text,
            status = status,
            supportingText = supportingText,
            isPasswordVisible = isPasswordVisible,
            visualTransformation = visualTransformation,
            onImeAction = onImeAction,
            onValueChange = onValueChange,
            onPasswordVisibilityChange = onPasswordVisibilityChange,
            modifier = fieldModifier
        )

        // The checklist gets only the rule list, not the typed text, so it shows whatever state
        // passwordRules carries.
        PasswordRulesChecklist(
            passwordRules = passwordRules,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(top = 8.dp)
        )
    }
}

@Composable
private fun PasswordHeaderText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_creation_password_title),
        modifier = modifier,
        style = MonoTheme.typography.headingM
    )
}

@Composable
private fun PasswordInstructions(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.account_creation_password_instructions_title),
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            style = MonoTheme.typography.headingXL
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.account_creation_password_instructions_description),
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
        )
    }
}
