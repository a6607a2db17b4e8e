/*
 * Renders a password-choice step in Jetpack Compose: the user types a password, can toggle its
 * visibility, sees the caller's rule list, and submits it. The typed text and the visibility flag
 * live in saveable local state. Each edit goes out through onPasswordChanged, and each submission
 * through onValidateForm. In return, the caller's PasswordSelectionState drives the error text,
 * the loading and enabled flags, and one-shot events. Those events are handled in a
 * LaunchedEffect, which then calls onEventConsumed so the caller can reset them. Small stateless
 * pieces are stacked in a column, with the button pushed to the bottom.
 */
package fr.ixvator.features.dallatra.passwordselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeFill
import com.fenlelia.spark.icons.eyeOffFill

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.dallatra.R
import fr.ixvator.libraries.compose.common.Autofill
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The password string is owned here rather than by the state object, so the caller only sees it
 * through the onPasswordChanged and onValidateForm callbacks.
 */
@Composable
fun PasswordSelection(
    state: PasswordSelectionState,
    passwordRules: ImmutableList<PasswordRule>,
    onEventConsumed: () -> Unit,
    onPasswordSuccess: () -> Unit,
    onValidateForm: (password: String) -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    onSnackbarEvent: (event: SnackbarSparkVisuals) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the typed text and the toggle across configuration changes and
    // saved-state restoration.
    var password: String by rememberSaveable { mutableStateOf("") }
    var isPasswordVisible: Boolean by rememberSaveable { mutableStateOf(false) }
    // Keyed on the toggle, so a new PasswordVisualTransformation is built only when visibility
    // flips, not on every keystroke.
    val visualTransformation: VisualTransformation = remember(
        key1 = isPasswordVisible,
        calculation = {
            if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
        }
    )

    // Because this when is used as a value, it must cover every Error case, so adding a case means
    // adding a branch here. The None case gives an empty resource, which becomes the empty
    // stateMessage passed to the field.
    val textFieldError: TextResource = remember(
        key1 = state.error,
        calculation = {
            when (state.error) {
                PasswordSelectionState.Error.None -> TextResource.none()
                PasswordSelectionState.Error.BadPasswordFormat -> TextResource.fromStringId(
                    R.string.account_part_creation_password_bad_format_error
                )

                PasswordSelectionState.Error.UnsafePassword -> TextResource.fromStringId(
                    R.string.account_part_creation_password_unsafe_password_error
                )
            }
        }
    )

    val focusManager = LocalFocusManager.current

    // Remembered once, but it reads password through its state delegate when invoked, so the
    // latest text is submitted. Focus is cleared first so the keyboard closes before validation
    // starts.
    val validateForm: () -> Unit = remember {
        {
            focusManager.clearFocus()
            onValidateForm(password)
        }
    }

    // Every error event produces the same snackbar shape with Error colors; only the message
    // differs.
    val onSnackbarErrorEvent: (message: String) -> Unit = remember {
        { message ->
            onSnackbarEvent(
                SnackbarSparkVisuals(
                    message = message,
                    colors = SnackbarColors.Error
                )
            )
        }
    }

    // Resources are captured during composition because the LaunchedEffect body is not composable
    // and cannot call stringResource.
    val resources = resources()

    // Restarts whenever state.event changes. After a non-None event is handled, onEventConsumed
    // lets the caller reset it to None. The None branch returns before onEventConsumed, so a reset
    // does not trigger another consume call.
    LaunchedEffect(key1 = state.event) {
        when (state.event) {
            PasswordSelectionState.Event.None -> return@LaunchedEffect
            PasswordSelectionState.Event.PasswordSuccess -> onPasswordSuccess()
            // For example, NetworkError becomes an error-colored snackbar with the network error
            // string, followed by onEventConsumed.
            PasswordSelectionState.Event.NetworkError -> onSnackbarErrorEvent(
                resources.getString(R.string.account_part_creation_network_error)
            )

            PasswordSelectionState.Event.TechnicalError -> onSnackbarErrorEvent(
                resources.getString(R.string.account_part_creation_technical_error)
            )

            PasswordSelectionState.Event.TooManyRequestsError -> onSnackbarErrorEvent(
                resources.getString(R.string.account_part_creation_too_many_request_error)
            )
        }
        onEventConsumed()
    }

    val spacing: Dp = 8.dp
    // The keyboard Done action submits only when state.isCorrect holds, mirroring the button's
    // enabled condition. Loading is covered separately because the field is disabled while
    // state.isLoading is true.
    val onNextClick: () -> Unit = {
        if (state.isCorrect) {
            validateForm()
        }
    }
    val onTogglePasswordVisibility: () -> Unit = { isPasswordVisible = !isPasswordVisible }
    // The local state is updated before forwarding, so the field and the caller receive the same
    // value.
    val onPasswordValueChanged: (String) -> Unit = {
        password = it
        onPasswordChanged(password)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Title()

        // Subtitle
        Subtitle(Modifier.padding(top = spacing))

        // Input
        Input(
            password = password,
            isEnabled = !state.isLoading,
            state = if (state.error is PasswordSelectionState.Error.None) null else TextFieldState.Error,
            stateMessage = textFieldError.toStringOrEmpty(),
            visualTransformation = visualTransformation,
            isPasswordVisible = isPasswordVisible,
            onLeadingIconClicked = onTogglePasswordVisibility,
            onPasswordChanged = onPasswordValueChanged,
            onImeDone = onNextClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )

        // Uses the same 8.dp spacing as the subtitle offset.
        VerticalSpacer(height = spacing)

        // Rules
        Rules(rules = passwordRules)

        // A weighted spacer takes all remaining height and pushes the button to the bottom. This
        // works only when the column receives a bounded height through modifier.
        Spacer(modifier = Modifier.weight(1f))

        // Next button
        Cta(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = validateForm,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Screen heading in the theme's display3 style.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_part_creation_password_selection_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

/**
 * Explanatory text below the title, in the default text style.
 */
@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_part_creation_password_usage),
        modifier = modifier
    )
}

/**
 * Wrapping the field in Autofill for the Password type sends autofilled values through the same
 * onPasswordChanged path as typed input. The icon button in trailingContent calls
 * onLeadingIconClicked to toggle visibility.
 */
@Composable
fun Input(
    password: String,
    isEnabled: Boolean,
    state: TextFieldState?,
    stateMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    isPasswordVisible: Boolean,
    onLeadingIconClicked: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onAutofill = onPasswordChanged,
        autofillContent = {
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = password,
                onValueChange = onPasswordChanged,
                label = stringResource(R.string.account_part_creation_personal_data_password),
                enabled = isEnabled,
                trailingContent = {
                    IconButton(
                        onClick = onLeadingIconClicked,
                        content = {
                            val contentDescription = stringResource(
                                if (isPasswordVisible) {
                                    // While the password is shown, the button's description and
                                    // its eye-off icon describe the hide action; otherwise they
                                    // describe the show action.
                                    R.string.account_part_creation_password_hide_password_content_description
                                } else {
                                    R.string.account_part_creation_password_show_password_content_description
                                }
                            )
                            Icon(
                                if (isPasswordVisible) SparkIcons.eyeOffFill else SparkIcons.eyeFill,
                                contentDescription = contentDescription
                            )
                        }
                    )
                },
                state = state,
                stateMessage = stateMessage,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onImeDone() })
            )
        }, modifier = modifier
    )
}

/**
 * Passes the caller's rule list to the shared VerifyPasswordRules component, stretched to full
 * width.
 */
@Composable
fun Rules(rules: ImmutableList<PasswordRule>) {
    VerifyPasswordRules(
        rules = rules,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The caller passes isEnabled as false while loading, so a second tap cannot resubmit. isLoading
 * is handed to the button separately for its loading display.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        text = stringResource(id = R.string.account_part_creation_next),
        onClick = onClick,
        enabled = isEnabled,
        isLoading = isLoading,
        modifier = modifier
    )
}
