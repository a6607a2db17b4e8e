/*
 * Renders a form where a user picks a civility, types a last name, first name and email, and
 * submits them, then reacts to one-shot events from the caller's state.
 * GalneMexAccountAdministrator owns the typed text and the chosen civility in saveable local
 * state. It reports each text change upward through onFormDataChanged and turns the state's email
 * error and events into messages, snackbars or navigation. It then passes plain values and
 * callbacks to GalneMexAdministratorContent, which lays out the smaller stateless pieces. The
 * caller closes the loop by feeding back isLoading, isCorrect, emailError and event, which drive
 * the submit button, the email field's error look and the reaction effect.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.Email
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.FirstName
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData.LastName
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateful entry point: it keeps the field values locally, so the caller's state only carries
 * validation results, loading and events, never the typed text.
 */
@Composable
internal fun GalneMexAccountAdministrator(
    state: GalneMexAccountAdministratorState,
    onEventConsumed: () -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
    onFormDataChanged: (AccountAdministratorFormData) -> Unit,
    onSubmitFormData: (AccountAdministratorFormData) -> Unit,
    navigateToNextScreen: (credentialId: String, requestId: String) -> Unit
) {
    val resources = resources()
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // rememberSaveable lets these values survive configuration changes, so typed text is not lost
    // when the screen is recreated.
    var email by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }
    var firstName by rememberSaveable { mutableStateOf("") }
    // Defaults to the first civility, so state.civilities must not be empty; on an empty list
    // first() throws NoSuchElementException.
    var civilitySelected by rememberSaveable { mutableStateOf(state.civilities.first()) }

    // Keyed on the three text values, so it restarts and reports on first composition and after
    // each edit; changing only the civility does not trigger it.
    LaunchedEffect(lastName, firstName, email) {
        // The live report carries only email, last name and first name; the civility is added only
        // in the submit payload.
        onFormDataChanged(
            AccountAdministratorFormData(
                email = Email(email),
                lastName = LastName(lastName),
                firstName = FirstName(firstName)
            )
        )
    }

    // Keyed on the event object, so the block runs once each time a different event arrives rather
    // than on every recomposition.
    LaunchedEffect(state.event) {
        val event = state.event
        when (event) {
            is GalneMexAccountAdministratorState.Event.VerifyEmail -> {
                // A successful request hands both identifiers to navigation; no snackbar is shown
                // for this case.
                navigateToNextScreen(event.credentialId, event.requestId)
            }

            is GalneMexAccountAdministratorState.Event.RateLimiting -> {
                // The three error events follow one pattern: resolve a localized string through
                // resources and emit it as an error snackbar; only the string resource differs.
                val errorMessage =
                    resources.getString(R.string.account_pro_creation_rate_limiting_error_text)
                onSnackBarEvent(SnackbarEvent.Error(message = errorMessage))
            }

            is GalneMexAccountAdministratorState.Event.NetworkError -> {
                val errorMessage =
                    resources.getString(R.string.account_pro_creation_network_error_text)
                onSnackBarEvent(SnackbarEvent.Error(message = errorMessage))
            }

            is GalneMexAccountAdministratorState.Event.TechnicalError -> {
                val errorMessage =
                    resources.getString(R.string.account_pro_creation_technical_error_text)
                onSnackBarEvent(SnackbarEvent.Error(message = errorMessage))
            }

            is GalneMexAccountAdministratorState.Event.None -> Unit
        }

        // No event to handle, so nothing is consumed
        if (event !is GalneMexAccountAdministratorState.Event.None) {
            // Tells the caller the event was handled, presumably so it can reset it; the effect
            // then sees a new event and restarts, hitting the None branch.
            onEventConsumed()
        }
    }

    val emailError = state.emailError
    // Remembered against emailError, so the string resource is chosen again only when the error
    // changes, not on every keystroke.
    val emailErrorMessage = remember(emailError) {
        // Maps each email error to an optional string id; None and EmailAlreadyTakenByPro give
        // null, and the latter is shown as a separate block instead of field help text.
        val messageResource = when (emailError) {
            is GalneMexAccountAdministratorState.EmailError.None -> null
            is GalneMexAccountAdministratorState.EmailError.Forbidden -> {
                R.string.account_pro_creation_administrator_forbidden_email
            }

            is GalneMexAccountAdministratorState.EmailError.EmailAlreadyTaken -> {
                R.string.account_pro_creation_administrator_email_already_taken_by_part
            }

            is GalneMexAccountAdministratorState.EmailError.EmailAlreadyTakenByPro -> null
            is GalneMexAccountAdministratorState.EmailError.EmailAlreadyTakenByPart -> {
                R.string.account_pro_creation_administrator_email_already_taken_by_part
            }
        }
        // A null id becomes TextResource.none(), so the rest of the code always holds a
        // TextResource and never a nullable one.
        messageResource?.let { TextResource.fromStringId(it) } ?: TextResource.none()
    }

    // The submit lambda builds its payload from the current local values at click time, so it
    // always sends what is on screen, civility included.
    GalneMexAdministratorContent(
        verticalScrollState = scrollState,
        civilities = state.civilities,
        civilitySelected = civilitySelected,
        onCivilitySelected = { civilitySelected = it },
        lastName = lastName,
        onLastNameChanged = { lastName = it },
        firstName = firstName,
        onFirstNameChanged = { firstName = it },
        email = email,
        onEmailChanged = { email = it.trim('\n', '\t', ' ') },
        onCtaClicked = {
            onSubmitFormData(
                AccountAdministratorFormData(
                    email = Email(email),
                    lastName = LastName(lastName),
                    firstName = FirstName(firstName),
                    civilitySelected = civilitySelected
                )
            )
        },
        isCtaLoading = state.isLoading,
        isCtaEnabled = state.isCorrect,
        isEmailInError = emailErrorMessage.toString(resources)?.isNotEmpty() == true,
        emailErrorMessage = emailErrorMessage.toStringOrEmpty(),
        emailAlreadyExists = state.emailError == GalneMexAccountAdministratorState.EmailError.EmailAlreadyTakenByPro,
        onEmailAlreadyExistsCtaClicked = onEmailAlreadyExistsCtaClicked,
        onImeNext = { focusManager.moveFocus(FocusDirection.Down) },
        onImeDone = { focusManager.clearFocus() }
    )
}

/**
 * Stateless layout that takes every value and callback from outside, so it can be shown with fixed
 * values on its own.
 */
@Composable
internal fun GalneMexAdministratorContent(
    verticalScrollState: ScrollState,
    civilities: ImmutableList<GalneMexCivility>,
    civilitySelected: GalneMexCivility,
    onCivilitySelected: (GalneMexCivility) -> Unit,
    lastName: String,
    onLastNameChanged: (String) -> Unit,
    firstName: String,
    onFirstNameChanged: (String) -> Unit,
    email: String,
    onEmailChanged: (String) -> Unit,
    onCtaClicked: () -> Unit,
    isCtaLoading: Boolean,
    isCtaEnabled: Boolean,
    isEmailInError: Boolean,
    emailErrorMessage: String,
    emailAlreadyExists: Boolean,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
    onImeNext: () -> Unit,
    onImeDone: () -> Unit
) {
    // The outer column stacks a scrollable form above the submit button, so the button stays
    // outside the scrolling area.
    Column {
        // weight(1f) gives the form the height left over after the button, and that is the region
        // that scrolls when the fields overflow.
        Column(
            modifier = Modifier
                .verticalScroll(verticalScrollState)
                .weight(1f)
        ) {
            GalneMexAdministratorTitleContent()
            VerticalSpacer(30.dp)
            GalneMexAdministratorCivility(
                civilities = civilities,
                civilitySelected = civilitySelected,
                onCivilitySelected = onCivilitySelected
            )
            VerticalSpacer(16.dp)
            GalneMexAdministratorLastName(
                lastName = lastName,
                onLastNameChanged = onLastNameChanged,
                onImeNext = onImeNext,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(24.dp)
            GalneMexAdministratorFirstName(
                firstName = firstName,
                onFirstNameChanged = onFirstNameChanged,
                onImeNext = onImeNext,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(24.dp)
            GalneMexAdministratorEmail(
                email = email,
                isError = isEmailInError,
                error = emailErrorMessage,
                onEmailChanged = onEmailChanged,
                onImeDone = onImeDone,
                modifier = Modifier.fillMaxWidth()
            )

            // The extra block appears only for EmailAlreadyTakenByPro and gives the user a
            // separate action through onEmailAlreadyExistsCtaClicked.
            if (emailAlreadyExists) {
                VerticalSpacer(16.dp)
                GalneMexAdministratorEmailAlreadyExists(
                    onCtaClicked = onEmailAlreadyExistsCtaClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            // The required-fields note is the last item inside the scrolling form, just above the
            // pinned button.
            GalneMexAdministratorRequiredFields(Modifier.fillMaxWidth())
            VerticalSpacer(12.dp)
        }
        GalneMexAdministratorCta(
            isCtaLoading = isCtaLoading,
            isCtaEnabled = isCtaEnabled,
            onCtaClicked = onCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Groups the title and body text with an 8dp gap so the pair can be placed as one unit.
 */
@Composable
internal fun GalneMexAdministratorTitleContent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        GalneMexAdministratorTitle(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(8.dp)
        GalneMexAdministratorBody(Modifier.fillMaxWidth())
    }
}

@Composable
internal fun GalneMexAdministratorTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_creation_administrator_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
internal fun GalneMexAdministratorBody(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_creation_administrator_body),
        modifier = modifier
    )
}

/**
 * A ColumnScope extension so its label, spacer and options column are emitted straight into the
 * caller's Column.
 */
@Composable
internal fun ColumnScope.GalneMexAdministratorCivility(
    civilities: ImmutableList<GalneMexCivility>,
    civilitySelected: GalneMexCivility,
    onCivilitySelected: (GalneMexCivility) -> Unit
) {
    Text(
        text = stringResource(id = R.string.account_pro_creation_administrator_civility),
        modifier = Modifier.fillMaxWidth(),
        style = SparkTheme.typography.body2.highlight
    )
    VerticalSpacer(16.dp)
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each civility gets one row; the row and its radio button both call onCivilitySelected,
        // so a tap anywhere on the row selects that option.
        civilities.forEachIndexed { index, civility ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCivilitySelected(civility) },
            ) {
                // The radio is checked by equality with civilitySelected, so at most one row looks
                // selected when the civilities are distinct.
                RadioButton(
                    modifier = Modifier.size(20.dp),
                    selected = civilitySelected == civility,
                    onClick = { onCivilitySelected(civility) },
                )
                HorizontalSpacer(18.dp)
                // Each civility supplies its own label as a string resource id through textId.
                Text(text = stringResource(id = civility.textId))
            }
            // Adds spacing only between options; with three civilities, indexes 0 and 1 get a 16dp
            // spacer and the last one does not.
            if (index < civilities.lastIndex) {
                VerticalSpacer(16.dp)
            }
        }
    }
}

@Composable
internal fun GalneMexAdministratorLastName(
    lastName: String,
    onImeNext: () -> Unit,
    onLastNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Next on the keyboard runs onImeNext, which in the stateful screen moves focus down to the
    // first-name field.
    TextField(
        label = stringResource(id = R.string.account_pro_creation_administrator_last_name_label),
        value = lastName,
        onValueChange = onLastNameChanged,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeNext() })
    )
}

@Composable
internal fun GalneMexAdministratorFirstName(
    firstName: String,
    onImeNext: () -> Unit,
    onFirstNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Like the last-name field, Next moves focus on, here down to the email field.
    TextField(
        label = stringResource(id = R.string.account_pro_creation_administrator_first_name_label),
        value = firstName,
        onValueChange = onFirstNameChanged,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeNext() })
    )
}

@Composable
internal fun GalneMexAdministratorEmail(
    error: String,
    email: String,
    isError: Boolean,
    onImeDone: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The email keyboard type and the Done action mark this as the last field; Done runs
    // onImeDone, which clears focus.
    TextField(
        label = stringResource(id = R.string.account_pro_creation_administrator_email_label),
        value = email,
        onValueChange = onEmailChanged,
        state = if (isError) TextFieldState.Error else null,
        helpText = error,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onImeDone() })
    )
}

@Composable
internal fun GalneMexAdministratorRequiredFields(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_creation_company_required_field_text_plural),
        modifier = modifier,
        style = SparkTheme.typography.small
    )
}

@Composable
internal fun GalneMexAdministratorCta(
    isCtaLoading: Boolean,
    isCtaEnabled: Boolean,
    modifier: Modifier = Modifier,
    onCtaClicked: () -> Unit
) {
    // The button is clickable only when the form is valid and no request is running; for example
    // isCtaEnabled true with isCtaLoading true gives false, and the button shows its loading look.
    val isEnabled = isCtaEnabled && !isCtaLoading
    ButtonFilled(
        text = stringResource(id = R.string.account_pro_creation_administrator_cta_text),
        onClick = onCtaClicked,
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isCtaLoading
    )
}
