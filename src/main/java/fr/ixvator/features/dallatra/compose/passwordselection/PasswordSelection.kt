package fr.ixvator.features.dallatra.compose.passwordselection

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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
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
import fr.ixvator.common.android.TextResource
import fr.ixvator.design.snackbar.BrikkeSnackbar.Style
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionState.Error
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionState.Event
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.verifypassword.compose.PasswordRule
import fr.ixvator.libraries.verifypassword.compose.VerifyPasswordRules
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * This screen holds the password text and its visibility in saveable state, so both survive
 * configuration changes. Validation results, loading and one-shot events come from the state
 * passed in.
 */
@Suppress("LongMethod")
@Composable
fun PasswordSelection(
    state: PasswordSelectionState,
    passwordRules: ImmutableList<PasswordRule>,
    onEventConsumed: () -> Unit,
    onPasswordSuccess: () -> Unit,
    onValidateForm: (password: String) -> Unit,
    onPasswordChanged: (password: String) -> Unit,
    onSnackbarEvent: (message: String, style: Style) -> Unit,
    modifier: Modifier = Modifier
) {
    var password by rememberSaveable { mutableStateOf("") }
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }

    val autofill = LocalAutofill.current

    // No key is needed here: isPasswordVisible is snapshot state, so the derived value updates
    // whenever the toggle flips. A new PasswordVisualTransformation is built only when visibility
    // changes.
    val passwordVisualTransformation by remember {
        derivedStateOf {
            if (isPasswordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
        }
    }

    // Keyed on state.error because derivedStateOf only tracks snapshot state read inside it.
    // Without the key, a new error held in a plain state field could leave the message stale.
    val errorMessage by remember(state.error) {
        derivedStateOf {
            when (state.error) {
                Error.None -> TextResource.none()
                Error.BadPasswordFormat -> TextResource.fromStringId(R.string.account_part_creation_password_bad_format_error)
            }
        }
    }

    val focusManager = LocalFocusManager.current
    // Remembered once with no keys, so the lambda captures the first focusManager and
    // onValidateForm. It still reads the current password because it captures the saveable state
    // delegate rather than a value.
    val validateForm = remember {
        {
            focusManager.clearFocus()
            onValidateForm(password)
        }
    }

    // region Events processing
    val resources = resources()
    // Keyed on the event, so each new event runs its handler once. Reporting the same event again
    // without consuming it first would not relaunch the effect, so the snackbar or success
    // callback would not repeat.
    LaunchedEffect(state.event) {
        when (state.event) {
            Event.None -> {
            }

            Event.PasswordSuccess -> {
                onPasswordSuccess()
            }

            Event.NetworkError -> {
                onSnackbarEvent.invoke(
                    resources.getString(R.string.account_part_creation_network_error),
                    Style.ERROR
                )
            }

            Event.TechnicalError -> {
                onSnackbarEvent.invoke(
                    resources.getString(R.string.account_part_creation_technical_error),
                    Style.ERROR
                )
            }

            Event.TooManyRequestsError -> {
                onSnackbarEvent.invoke(
                    resources.getString(R.string.account_part_creation_too_many_request_error),
                    Style.ERROR
                )
            }
        }
        // Consumption is reported only after the handler has run. Calling it for Event.None would
        // make the caller reset an event that is already None.
        if (state.event !is Event.None) onEventConsumed()
    }
    // endregion

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()
        Subtitle(Modifier.padding(top = 8.dp))
        Input(
            autofill = autofill,
            isEnabled = state.isLoading.not(),
            password = password,
            isPasswordVisible = isPasswordVisible,
            onLeadingIconClicked = remember { { isPasswordVisible = !isPasswordVisible } },
            visualTransformation = passwordVisualTransformation,
            state = if (state.error is Error.BadPasswordFormat) TextFieldState.Error else null,
            stateMessage = errorMessage.toStringOrEmpty(),
            onPasswordChanged = remember(onPasswordChanged) {
                { newPassword ->
                    password = newPassword
                    // The value is passed on after the local state is updated, so the caller and
                    // the field see the same text.
                    onPasswordChanged(password)
                }
            },
            onImeDone = {
                if (state.isCorrect) {
                    validateForm()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )
        VerticalSpacer(8.dp)
        Rules(
            rules = passwordRules
        )
        // A weight inside the Column pushes the button to the bottom. This only works when the
        // modifier passed in gives the Column a bounded height.
        Spacer(Modifier.weight(1f))
        // The button is disabled while loading, which guards against a second submit while a
        // request is still running.
        Cta(
            isEnabled = state.isCorrect && state.isLoading.not(),
            isLoading = state.isLoading,
            onClick = validateForm,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.account_part_creation_password_selection_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.account_part_creation_password_usage),
        modifier = modifier
    )
}

@Suppress("LongParameterList")
@Composable
fun Input(
    autofill: Autofill?,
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
    // Autofilled values go through the same onPasswordChanged path as typed input, so the local
    // state and the caller stay in sync.
    fr.ixvator.libraries.compose.common.Autofill(
        autofillTypes = persistentListOf(AutofillType.Password),
        onFill = onPasswordChanged,
        modifier = modifier
    ) { autofillNode ->
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    autofill?.let {
                        if (focusState.isFocused) {
                            // Autofill is requested only while the field has focus and cancelled
                            // when it loses it. This keeps a stale request from filling the node
                            // after the user has moved on.
                            autofill.requestAutofillForNode(autofillNode)
                        } else if (!focusState.isFocused) {
                            autofill.cancelAutofillForNode(autofillNode)
                        }
                    }
                },
            value = password,
            onValueChange = onPasswordChanged,
            enabled = isEnabled,
            label = stringResource(R.string.account_part_creation_personal_data_password),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = remember(onImeDone) { { onImeDone() } }),
            leadingIcon = {
                IconButton(
                    onClick = onLeadingIconClicked
                ) {
                    // The icon and its content description show the action a tap will perform
                    // (hide while visible, show while hidden), not the current state.
                    Icon(
                        imageVector = if (isPasswordVisible) {
                            SparkIcons.eyeOffFill
                        } else {
                            SparkIcons.eyeFill
                        },
                        contentDescription = stringResource(
                            if (isPasswordVisible) {
                                R.string.account_part_creation_password_hide_password_content_description
                            } else {
                                R.string.account_part_creation_password_show_password_content_description
                            }
                        )
                    )
                }
            },
            state = state,
            hintOrErrorMessage = stateMessage,
            visualTransformation = visualTransformation
        )
    }
}

@Composable
fun Rules(
    rules: ImmutableList<PasswordRule>
) {
    VerifyPasswordRules(
        modifier = Modifier
            .fillMaxWidth()
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer),
        rules = rules
    )
}

@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        modifier = modifier,
        text = stringResource(R.string.account_part_creation_next),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}
