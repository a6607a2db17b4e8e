/*
 * Draws the password-selection screen from a PasswordSelectionState: a scrolling column with
 * title, helper text, password field and rules checklist, and below it an OK button and policy
 * links. The typed password and its visibility are kept locally in saveable state; every edit is
 * also pushed up through onPasswordChanged, and validating sends the locally held text through
 * onValidateForm after clearing focus. state.error chooses the field's error text, while
 * state.event starts a one-shot effect that calls onPasswordSuccess or posts a snackbar, then
 * calls onEventConsumed. While state.isLoading is true the field and button are disabled and the
 * button shows its checked look.
 */
package fr.ixvator.features.dallatra.passwordselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.ColoredTextButton
import com.fenlelia.libraries.policiesselection.Policy
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import passwordrules.PasswordRulesChecklist
import policylinks.PolicyLinksText
import app.carousel.ScrollDirection
import scroll.rememberScrollDirection
import spacing.VerticalSpacer
import app.form.fields.ErrorLevel
import textfields.FilledTextField
import textfields.PasswordVisibilityIcon
import ui.theme.LocalAppTypography

/**
 * The caller owns the state and receives all changes through the callbacks; only the password text
 * and its visibility flag live here, and rememberSaveable keeps both across configuration changes.
 */
@Composable
internal fun PasswordSelectionContent(
    state: PasswordSelectionState,
    policiesSelectionNavigator: PolicySelectionFactory,
    passwordRules: ImmutableList<DallaTraOptIn>,
    onEventConsumed: () -> Unit,
    onPasswordSuccess: () -> Unit,
    onValidateForm: (password: String) -> Unit,
    onPolicyLinkClicked: () -> Unit,
    onPasswordChanged: (newPassword: String) -> Unit,
    onSnackbarEvent: (event: AppSnackBarEvent) -> Unit,
    modifier: Modifier,
) {
    val error = state.error

    Column(modifier = modifier) {
        val password = rememberSaveable { mutableStateOf("") }
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        // Keyed on the visibility flag, so a new transformation is built only when the user
        // toggles visibility.
        val visualTransformation = remember(passwordVisible.value) {
            if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        }

        // As an expression this when must cover every Error case, so a new Error kind will not
        // compile until it gets a branch here; None maps to an empty message.
        val errorMessage: String = when (error) {
            PasswordSelectionState.Error.BadPasswordFormat -> stringResource(
                id = R.string.login_password_errors
            )

            PasswordSelectionState.Error.None -> ""
            PasswordSelectionState.Error.UnsafePassword -> stringResource(
                R.string.login_password_unsafe
            )
        }

        val focusManager = LocalFocusManager.current
        // Remembered without keys, so it keeps the focusManager and onValidateForm from the first
        // composition, but it reads password.value when called and therefore always sends the
        // current text.
        val onValidate: () -> Unit = remember {
            {
                focusManager.clearFocus()
                onValidateForm(password.value)
            }
        }
        val showSnackbar: (String) -> Unit = remember {
            { message -> onSnackbarEvent(AppSnackBarEvent(message)) }
        }
        // Resources are captured during composition because the LaunchedEffect block is not
        // composable and cannot call stringResource.
        val resources = LocalResources.current

        // Handles one-shot events, then reports them as consumed
        LaunchedEffect(state.event) {
            // The effect restarts only when state.event changes, so NetworkError followed by None
            // and then NetworkError again shows two snackbars; None returns early, so
            // onEventConsumed is called only after a real event.
            when (state.event) {
                PasswordSelectionState.Event.None -> return@LaunchedEffect
                PasswordSelectionState.Event.PasswordSuccess -> onPasswordSuccess()
                PasswordSelectionState.Event.NetworkError -> showSnackbar(resources.getString(R.string.error_network))
                PasswordSelectionState.Event.TechnicalError -> showSnackbar(resources.getString(R.string.error_technical))
                PasswordSelectionState.Event.TooManyRequestsError -> showSnackbar(
                    resources.getString(R.string.error_too_many_requests)
                )
            }
            onEventConsumed()
        }

        val scrollState = rememberScrollState()
        // weight(1f) gives the scrolling part the height left over, keeping the OK button and
        // policy links below it.
        Column(modifier = Modifier.verticalScroll(scrollState).weight(1f)) {
            Title(
                Modifier.semantics { heading() }
            )
            HelperText(
                Modifier.padding(top = 8.dp)
            )
            // Rebuilt whenever state changes so it reads the current isCorrect; pressing Done
            // while the password is not correct does nothing.
            val onImeDone: () -> Unit = remember(state) {
                { if (state.isCorrect) onValidate() }
            }
            val onVisibilityChange: () -> Unit = remember(passwordVisible) {
                { passwordVisible.value = !passwordVisible.value }
            }
            // Updates the local text first, then reports it upward, so the field shows the new
            // text even if the caller does nothing.
            val onValueChange: (String) -> Unit = remember(password, onPasswordChanged) {
                { newPassword ->
                    password.value = newPassword
                    onPasswordChanged(newPassword)
                }
            }
            // error is null for Error.None and ErrorLevel.Error otherwise; errorMessage goes in as
            // label, which PasswordTextField passes on as helperText.
            PasswordTextField(
                text = password.value,
                enabled = !state.isLoading,
                error = if (error is PasswordSelectionState.Error.None) null else ErrorLevel.Error,
                label = errorMessage,
                visualTransformation = visualTransformation,
                onDone = onImeDone,
                visible = passwordVisible.value,
                onVisibilityChange = onVisibilityChange,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .semantics(mergeDescendants = true) {
                        // Every error kind announces the same message to accessibility services as
                        // the visible helper text.
                        if (state.error !is PasswordSelectionState.Error.None) {
                            error(errorMessage)
                        }
                    },
            )
            VerticalSpacer(8.dp)
            // clearAndSetSemantics with an empty block drops the semantics of the checklist's
            // children, so accessibility services read nothing from it.
            PasswordRulesChecklist(
                passwordRules,
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { }
                    .clearAndSetSemantics { },
            )
            Spacer(Modifier.weight(1f))
        }

        // The button is enabled only when the password is correct and nothing is loading; checked
        // mirrors isLoading.
        OptInSection(
            modifier = Modifier.fillMaxWidth(),
            onClick = onValidate,
            isCorrect = state.isCorrect && !state.isLoading,
            checked = state.isLoading,
        )
        PolicyLinks(
            state,
            policiesSelectionNavigator,
            onPolicyLinkClicked
        )
    }
}

@Composable
internal fun HelperText(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.login_password_helpertext),
        modifier = modifier,
    )
}

@Composable
internal fun Title(
    modifier: Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.password_selection_title),
        style = LocalAppTypography.current.headline1,
    )
}

/**
 * Shows the hyperlink policies from state.optIns as one block of caption-styled text.
 */
@Composable
internal fun PolicyLinks(
    state: PasswordSelectionState, navigator: PolicySelectionFactory, onLinkClicked: () -> Unit,
) {
    val scrollDirection = rememberScrollDirection()

    // Keeps only opt-ins whose policy is a Policy.Hyperlink, in their order: for optIns [A
    // hyperlink, B other, C hyperlink] the result is [A, C]. It is recomputed only when
    // state.optIns changes.
    val policyElements = remember(state.optIns) {
        state.optIns.filter { it.policy is Policy.Hyperlink }.flatMap { optIn ->
            listOf(optIn.policy as Policy.Hyperlink)
        }.toImmutableList()
    }

    // Links are hidden while the user scrolls up
    if (scrollDirection.value != ScrollDirection.GoingUp) {
        ProvideTextStyle(LocalAppTypography.current.caption) {
            PolicyLinksText(
                navigator = navigator,
                links = policyElements,
                onLinkClicked = onLinkClicked,
            )
        }
    }
}

/**
 * isCorrect becomes the button's enabled flag and checked is passed straight through.
 */
@Composable
internal fun OptInSection(
    modifier: Modifier,
    onClick: () -> Unit,
    isCorrect: Boolean,
    checked: Boolean,
) {

    ColoredTextButton(

        onClick = onClick,
        text = stringResource(
            R.string.button_ok
        ),
        modifier = modifier,
        checked = checked,
        enabled = isCorrect
    )
}

/**
 * Holds no state: the text, visibility and error level come from the caller. ImeAction.Done makes
 * the keyboard show a Done key that calls onDone, and the trailing icon reports toggles through
 * onVisibilityChange.
 */
@Composable
internal fun PasswordTextField(
    text: String,
    enabled: Boolean,
    error: ErrorLevel?,
    label: String,
    visualTransformation: VisualTransformation,
    onDone: () -> Unit,
    visible: Boolean,
    onVisibilityChange: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    FilledTextField(

        value = text,
        enabled = enabled,
        error = error,
        helperText = label,
        onValueChange = onValueChange,
        visualTransformation = visualTransformation,
        trailingIcon = {
            PasswordVisibilityIcon(
                visible = visible,
                onVisibilityChange = onVisibilityChange
            )
        },
        label = stringResource(
            R.string.input_description
        ),
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDone() },
        ),
    )
}
