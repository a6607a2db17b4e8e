/*
 * Renders a form that creates an account administrator: a civility choice, last and first name
 * fields, an optional email field, policy opt-ins and a submit button. AccountAdministratorScreen
 * keeps the typed values in saveable state and reports every change to the caller. It turns the
 * state's error into field error flags and messages, and its event into navigation or a snackbar.
 * AccountAdministratorBody is stateless and lays the sections out in one scrolling column.
 * Clicking a policy link opens a bottom sheet whose checkbox is tracked locally and also forwarded
 * to the caller.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import com.fenlelia.libraries.policiesselection.Policy
import designsystem.RadioButtonRow
import designsystem.asString
import designsystem.currentResources
import designsystem.resolve
import form.Civility
import meltarex.creation.PoliciesSelectionFieldAdapter
import meltarex.creation.PoliciesSelectionPort
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState.Error
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState.Event
import keyboard.KeyboardState
import keyboard.keyboardAsState
import kotlinx.collections.immutable.ImmutableList
import app.policy2.PolicyTag
import spacer.VerticalSpacer
import textfield.TextField
import textfield.TextFieldStatus
import textspec.EmptyTextSpec
import textspec.ResourceTextSpec
import textspec.TextSpec
import theme.LocalTypography
import theme.bold

/**
 * Owns the form values and the policy sheet state. It reacts to state.error and state.event, then
 * hands everything to AccountAdministratorBody as values plus callbacks that write back into its
 * own state.
 */
@Composable
public fun AccountAdministratorScreen(
    state: GalneMexAccountAdministratorState,
    policyBottomSheet: PolicyTag,
    accountAdministratorPreCtaSection: PoliciesSelectionPort,
    accountAdministratorSubCtaSection: PoliciesSelectionFieldAdapter,
    onEventConsumed: () -> Unit,
    onPolicyChanged: (Policy.Checkbox) -> Unit,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
    onSnackBarEvent: (GalneMexAccountAdministratorState.Event?) -> Unit,
    onFormDataChanged: (AccountAdministratorFormFields) -> Unit,
    onSubmitFormData: (AccountAdministratorFormData) -> Unit,
    onNextStep: (Event) -> Unit,
    showMessage: suspend (String) -> Unit,
) {
    val error = state.error
    val resources = currentResources()
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the typed text across configuration changes and process recreation,
    // while the sheet flags below use plain remember and reset.
    val email = rememberSaveable { mutableStateOf("") }
    val lastName = rememberSaveable { mutableStateOf("") }
    val firstName = rememberSaveable { mutableStateOf("") }
    // Starts on the first offered civility, so state.civilities must hold at least one entry,
    // because first() throws on an empty list.
    val civility = rememberSaveable { mutableStateOf(state.civilities.first()) }
    val isPolicyBottomSheetVisible = remember { mutableStateOf(false) }
    // Holds Policy.Checkbox(false, 0) until a policy link click or a change inside the sheet
    // replaces it.
    val selectedPolicy = remember { mutableStateOf(Policy.Checkbox(false, 0)) }

    // The sheet shows only while the flag is true and dismissing clears it. A change updates the
    // local copy, so the open sheet shows the new checkbox, and is then forwarded to the caller.
    if (isPolicyBottomSheetVisible.value) {
        policyBottomSheet.Content(
            policy = selectedPolicy.value,
            onDismissRequest = { isPolicyBottomSheetVisible.value = false },
            onPolicyChanged = { policy: Policy.Checkbox ->
                selectedPolicy.value = policy
                onPolicyChanged(policy)
            },
            modifier = Modifier,
        )
    }

    // Keeps the view model in sync with the typed values
    LaunchedEffect(lastName.value, firstName.value, email.value) {
        // The effect restarts on every keystroke in any of the three fields and also runs once on
        // first composition with empty strings. Civility is not a key, so a civility change
        // reaches the caller only through onSubmitFormData.
        onFormDataChanged(
            AccountAdministratorFormFields(
                firstName = firstName.value,
                lastName = lastName.value,
                email = email.value,
            )
        )
    }

    // Runs again only when state.event changes, so onEventConsumed lets the caller clear the event
    // and accept the next one. A null event or any other type does nothing. showMessage suspends,
    // so consumption happens after it returns. If state.event changes first, this run is cancelled
    // and never consumes.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is Event.NextStep -> {
                onNextStep(event)
                onEventConsumed()
            }
            is Event.ShowSnackBar -> {
                onSnackBarEvent(event)
                // The Resources captured above are used here because stringResource cannot be
                // called inside the coroutine.
                showMessage(resources.getString(event.messageRes))
                onEventConsumed()
            }
            else -> Unit
        }
    }

    // Only Forbidden gets a message. None, UnprocessableEntity and EmailAlreadyTaken map to
    // EmptyTextSpec, because their feedback comes from per-field flags or the separate taken
    // message. The result is recomputed only when the error changes.
    val errorMessage: TextSpec = remember(error) {
        when (error) {
            is Error.None, is Error.UnprocessableEntity -> EmptyTextSpec
            is Error.Forbidden -> ResourceTextSpec(
                R.string.account_procreation_administrator_forbidden_error,
                emptyList()
            )
            is Error.EmailAlreadyTaken -> EmptyTextSpec
        }
    }
    // The same spec feeds two paths: asString gives the helper text, and resolve decides the error
    // flag.
    val emailErrorMessage = errorMessage.asString()
    val resolvedErrorMessage = errorMessage.resolve(resources)
    // The email field is flagged only when the spec resolves to a non-null, non-empty string, so
    // an EmptyTextSpec never marks it.
    val isEmailInError = resolvedErrorMessage != null && resolvedErrorMessage.isNotEmpty()

    // onSubmit reads the saveable values at click time, so the submitted data is whatever is typed
    // then, including the current civility.
    AccountAdministratorBody(
        civility = civility.value,
        state = state,
        accountAdministratorPreCtaSection = accountAdministratorPreCtaSection,
        accountAdministratorSubCtaSection = accountAdministratorSubCtaSection,
        onCivilityChanged = { civility.value = it },
        lastName = lastName.value,
        onLastNameChanged = { lastName.value = it },
        firstName = firstName.value,
        onFirstNameChanged = { firstName.value = it },
        email = email.value,
        onEmailChanged = { email.value = it },
        onSubmit = {
            onSubmitFormData(
                AccountAdministratorFormData(
                    civility = civility.value,
                    email = email.value,
                    lastName = lastName.value,
                    firstName = firstName.value,
                )
            )
        },
        isLoading = state.isLoading,
        isSubmitEnabled = state.isValid,
        isEmailInError = isEmailInError,
        emailErrorMessage = emailErrorMessage,
        isEmailAlreadyTaken = error == Error.EmailAlreadyTaken,
        onEmailAlreadyExistsCtaClicked = onEmailAlreadyExistsCtaClicked,
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
        onDone = { focusManager.clearFocus() },
        onPolicyLinkClicked = { policy: Policy.Checkbox ->
            selectedPolicy.value = policy
            isPolicyBottomSheetVisible.value = true
        },
        onPolicyCheckChanged = onPolicyChanged,
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize(),
    )
}

/**
 * Stateless layout that emits the sections top to bottom. Every value comes from the parameters,
 * and every change goes back out through the callbacks.
 */
@Composable
fun AccountAdministratorBody(
    civility: Civility,
    state: GalneMexAccountAdministratorState,
    accountAdministratorPreCtaSection: PoliciesSelectionPort,
    accountAdministratorSubCtaSection: PoliciesSelectionFieldAdapter,
    onCivilityChanged: (Civility) -> Unit,
    lastName: String,
    onLastNameChanged: (String) -> Unit,
    firstName: String,
    onFirstNameChanged: (String) -> Unit,
    email: String,
    onEmailChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    isLoading: Boolean,
    isSubmitEnabled: Boolean,
    isEmailInError: Boolean,
    emailErrorMessage: String,
    isEmailAlreadyTaken: Boolean,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit,
    onPolicyLinkClicked: (Policy.Checkbox) -> Unit,
    onPolicyCheckChanged: (Policy.Checkbox) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Read here so the last section can react to the keyboard opening.
        val keyboardState = keyboardAsState()
        val error = state.error
        val optIns = state.optIns
        // Set only when the error is UnprocessableEntity and its fields contain FirstName. Any
        // other error yields false.
        val isFirstNameInError = remember(error) {
            (error as? Error.UnprocessableEntity)?.fields?.contains(
                AccountAdministratorField.FirstName
            ) ?: false
        }
        // Same check as above for LastName, recomputed only when the error changes.
        val isLastNameInError = remember(error) {
            (error as? Error.UnprocessableEntity)?.fields?.contains(
                AccountAdministratorField.LastName
            ) ?: false
        }
        HeaderSection()
        VerticalSpacer(30.dp)
        CivilitySection(
            civilities = state.civilities,
            selectedCivility = civility,
            onCivilitySelected = onCivilityChanged
        )
        VerticalSpacer(16.dp)
        LastNameField(
            lastName = lastName,
            isError = isLastNameInError,
            onNext = onNext,
            onLastNameChanged = onLastNameChanged,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(24.dp)
        FirstNameField(
            firstName = firstName,
            isError = isFirstNameInError,
            onNext = onNext,
            onFirstNameChanged = onFirstNameChanged,
            modifier = Modifier.fillMaxWidth()
        )

        // When shouldVerifyEmail is false, neither the email field nor the taken message is shown.
        // The email sent on submit then stays whatever the saveable state holds, which is empty
        // unless it was typed earlier.
        if (state.shouldVerifyEmail) {
            VerticalSpacer(24.dp)
            EmailField(
                errorMessage = emailErrorMessage,
                email = email,
                isError = isEmailInError,
                onDone = onDone,
                onEmailChanged = onEmailChanged,
                modifier = Modifier.fillMaxWidth()
            )
            // Animates the already-taken message in and out as error switches to or from
            // EmailAlreadyTaken.
            AnimatedVisibility(
                visible = isEmailAlreadyTaken,
                modifier = Modifier.padding(top = 16.dp)
            ) {
                EmailAlreadyTakenMessage(onCtaClicked = onEmailAlreadyExistsCtaClicked)
            }
        }
        // Placed before the button, this section gets both the checkbox and the link callbacks, so
        // its opt-ins can be toggled.
        accountAdministratorPreCtaSection.Content(
            optIns = optIns,
            onPolicyCheckChanged = onPolicyCheckChanged,
            onPolicyLinkClicked = onPolicyLinkClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        // Receives state.isValid and state.isLoading through the parameters.
        SubmitButton(
            isLoading = isLoading,
            isEnabled = isSubmitEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onSubmit
        )
        // Hidden while the keyboard is opening
        if (keyboardState.value != KeyboardState.GoingUp) {
            // Gets only the link callback, so from here opt-ins can be opened in the sheet but not
            // toggled.
            accountAdministratorSubCtaSection.Content(
                optIns = optIns,
                onPolicyLinkClicked = onPolicyLinkClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp)
            )
        }
    }
}

@Composable
fun HeaderSubtitle(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.account_procreation_administrator_subtitle),
        modifier = modifier
    )
}

/**
 * As a ColumnScope extension, it emits its title and rows straight into the caller's column. Each
 * civility gets one radio row, selected when it equals selectedCivility. A click only reports the
 * choice, and the caller's state then moves the selection.
 */
@Composable
fun ColumnScope.CivilitySection(
    civilities: ImmutableList<Civility>,
    selectedCivility: Civility,
    onCivilitySelected: (Civility) -> Unit
) {
    Text(
        text = stringResource(id = R.string.account_procreation_administrator_civility_title),
        modifier = Modifier.fillMaxWidth(),
        style = LocalTypography.current.body.bold()
    )
    VerticalSpacer(16.dp)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (civility in civilities) {
            RadioButtonRow(
                selected = selectedCivility == civility,
                onClick = { onCivilitySelected(civility) }
            ) {
                Text(text = stringResource(id = civility.labelRes))
            }
        }
    }
}

/**
 * Clickable only when enabled and not loading. For example, isEnabled = true with isLoading = true
 * gives enabled = false while the spinner shows.
 */
@Composable
fun SubmitButton(
    isLoading: Boolean,
    isEnabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    PrimaryButton(
        onClick = onClick,
        text = stringResource(id = R.string.account_procreation_administrator_submit),
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading,
    )
}

/**
 * The status is Error only when isError is true, and null otherwise. errorMessage is always passed
 * as helper text, even when empty. The Done IME action calls onDone, which clears focus in the
 * screen.
 */
@Composable
fun EmailField(
    errorMessage: String,
    email: String,
    isError: Boolean,
    onDone: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier
) {
    val status = if (isError) TextFieldStatus.Error else null
    TextField(
        value = email,
        onValueChange = onEmailChanged,
        modifier = modifier,
        label = stringResource(id = R.string.account_procreation_administrator_email_label),
        status = status,
        helperText = errorMessage,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

/**
 * The helper text is a fixed resource whether or not the field is in error. The Next IME action
 * calls onNext, which moves focus down to the next field.
 */
@Composable
fun FirstNameField(
    firstName: String,
    isError: Boolean,
    onNext: () -> Unit,
    onFirstNameChanged: (String) -> Unit,
    modifier: Modifier
) {
    val status = if (isError) TextFieldStatus.Error else null
    val helperText = stringResource(id = R.string.account_procreation_administrator_first_name_helper)
    TextField(
        value = firstName,
        onValueChange = onFirstNameChanged,
        modifier = modifier,
        label = stringResource(id = R.string.account_procreation_administrator_first_name_label),
        status = status,
        helperText = helperText,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onNext() }),
    )
}

/**
 * Builds the same Next keyboard setup as FirstNameField, with a fixed helper resource and the
 * error status driven only by isError.
 */
@Composable
fun LastNameField(
    lastName: String,
    isError: Boolean,
    onNext: () -> Unit,
    onLastNameChanged: (String) -> Unit,
    modifier: Modifier
) {
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    val keyboardActions = KeyboardActions(onNext = { onNext() })
    val status = if (isError) TextFieldStatus.Error else null
    val helperText = stringResource(id = R.string.account_procreation_administrator_last_name_helper)
    TextField(
        value = lastName,
        onValueChange = onLastNameChanged,
        modifier = modifier,
        label = stringResource(id = R.string.account_procreation_administrator_last_name_label),
        status = status,
        helperText = helperText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

@Composable
fun HeaderTitle(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.account_procreation_administrator_title),
        modifier = modifier,
        style = LocalTypography.current.title
    )
}

/**
 * Stacks the title and subtitle, both full width, with 8 dp between them.
 */
@Composable
fun HeaderSection(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        HeaderTitle(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(8.dp)
        HeaderSubtitle(modifier = Modifier.fillMaxWidth())
    }
}
