/*
 * Renders the screen where a user whose account is blocked picks a new password. It shows a title,
 * a subtitle, a password field with a show/hide toggle and autofill, the password rule checklist,
 * and a save button at the bottom. AccountBlockedNewPassword keeps the typed password and the
 * visibility flag as saveable local state and pushes each password change upward. Validity,
 * loading and error come back in through the state parameter. The error variant becomes a string
 * resource that both sets the field's error look and supplies its message, and submission goes
 * through onValidateFormClicked from either the button or the keyboard's done action.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The password text lives here rather than in state, so the caller learns of it only through
 * onPasswordChanged and onValidateFormClicked. The weighted Spacer before Cta takes any leftover
 * height, so the button sits at the bottom only when the modifier gives the Column a bounded
 * height.
 */
@Composable
fun AccountBlockedNewPassword(
    state: AccountBlockedNewPasswordState,
    passwordRules: ImmutableList<PasswordRule>,
    onPasswordChanged: (password: String) -> Unit,
    onValidateFormClicked: (password: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Handed to Input, where focus changes start or cancel autofill; it may be null, and Input
        // then skips those calls.
        val autofill = LocalAutofill.current
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the typed text across configuration changes. The effect below
        // also runs on first composition, so the caller receives the initial empty string as well.
        var password by rememberSaveable { mutableStateOf("") }
        // Reports every password change to the caller
        LaunchedEffect(password) { onPasswordChanged(password) }
        // Starts hidden and is flipped by the trailing eye button.
        var passwordIsVisible by rememberSaveable { mutableStateOf(false) }
        // No remember key is needed because derivedStateOf reads passwordIsVisible as snapshot
        // state and recomputes whenever it flips.
        val visualTransformation by remember {
            derivedStateOf {
                if (passwordIsVisible) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                }
            }
        }
        // Keyed on state.error, so a new error object rebuilds the derivation. The when covers the
        // three Error variants, and None yields an empty resource.
        val errorMessageData by remember(state.error) {
            derivedStateOf {
                when (state.error) {
                    is AccountBlockedNewPasswordState.Error.None -> {
                        TextResource.none()
                    }
                    is AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword -> {
                        TextResource.fromStringId(
                            R.string.login_account_blocked_same_password
                        )
                    }
                    is AccountBlockedNewPasswordState.Error.InvalidPasswordFormat -> {
                        TextResource.fromStringId(
                            R.string.login_account_blocked_new_password_invalid_format
                        )
                    }
                }
            }
        }

        Title()
        Body(modifier = Modifier.padding(top = 16.dp))
        // An empty string is what marks the field as not in error. For example, Error.None gives
        // "" and isError false, while PreviouslyUsedPassword gives its message text and isError
        // true.
        val errorMessage = errorMessageData.toStringOrEmpty()
        // The done key clears focus first, which also cancels autofill through onFocusChanged. It
        // then submits only when the state is correct and not loading, matching the button's
        // enabled and loading flags.
        Input(
            autofill = autofill,
            password = password,
            isPasswordVisible = passwordIsVisible,
            isError = errorMessage.isNotEmpty(),
            errorMessage = errorMessage,
            visualTransformation = visualTransformation,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect && !state.isLoading) onValidateFormClicked(password)
            },
            onPasswordChanged = { password = it },
            onPasswordVisibilityChanged = { passwordIsVisible = !passwordIsVisible },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
        )
        // The caller-supplied rules are passed through unchanged; this screen does not evaluate
        // them.
        VerifyPasswordRules(
            rules = passwordRules,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.neutralContainer)
        )
        // Weight 1f absorbs the remaining vertical space between the rule list and the button.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled and loading come straight from state, and onClick sends the current local
        // password, so the caller does not have to track it.
        Cta(
            isEnabled = state.isCorrect(),
            isLoading = state.isLoading(),
            onClick = {
                onValidateFormClicked(password)
            },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Static heading styled as display3; the modifier lets the caller place it.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_password_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}

/**
 * Static explanatory text under the title, spaced by the caller's padding.
 */
@Composable
fun Body(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_password_subtitle),
        modifier = modifier,
    )
}

/**
 * The field shows password and reports both typed edits and autofill fills through the same
 * onPasswordChanged, so a filled value reaches the caller's state exactly like typing.
 */
@Composable
fun Input(
    autofill: Autofill?,
    password: String,
    isPasswordVisible: Boolean,
    isError: Boolean,
    errorMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Autofill wraps the field and supplies autofillNode. The focus listener requests platform
    // autofill for it on focus and cancels the request on blur.
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onPasswordChanged,
        modifier = modifier,
    ) { autofillNode ->
        val textFieldModifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                if (autofill == null) return@onFocusChanged
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(autofillNode)
                } else if (!focusState.isFocused) {
                    autofill.cancelAutofillForNode(autofillNode)
                }
            }
        // The Password keyboard type and the passed visual transformation together decide whether
        // characters are masked; visibility itself is owned by the caller.
        TextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = stringResource(R.string.login_account_blocked_new_password_label),
            trailingContent = {
                IconButton(onClick = { onPasswordVisibilityChanged(!isPasswordVisible) }) {
                    // The content description names the action a tap performs, so it says hide
                    // while the text is shown and show while it is hidden.
                    val password =
                        if (isPasswordVisible) {
                            stringResource(R.string.login_account_blocked_hide_password_content_description)
                        } else {
                            stringResource(R.string.login_account_blocked_show_password_content_description)
                        }
                    // The icon follows the same rule, showing the crossed eye while the password
                    // is visible.
                    val eye = if (isPasswordVisible) {
                        SparkIcons.eyeOffFill
                    } else {
                        SparkIcons.eyeFill
                    }
                    Icon(
                        sparkIcon = eye,
                        contentDescription = password
                    )
                }
            },
            state = if (isError) {
                // Any non-empty message switches the field to the error style, while null leaves
                // the default look.
                TextFieldState.Error
            } else {
                null
            },
            stateMessage = errorMessage,
            modifier = textFieldModifier,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
            ),
            keyboardActions = KeyboardActions(
                onDone = { onImeDone() },
            )
        )
    }
}

/**
 * The label is fixed, and isLoading is forwarded to ButtonFilled. The keyboard path applies its
 * own loading guard in the caller.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        text = stringResource(R.string.login_account_blocked_new_password_save),
        isLoading = isLoading,
        onClick = onClick,
        enabled = isEnabled,
        modifier = modifier
    )
}
