/*
 * Shows a card where the user enters first name, last name and phone number, and links it to two
 * view models. The public overload reads the form state and validation events from the screen view
 * model. It sends completed or not-completed results to the activity view model and passes the
 * locker choice back down to the screen view model. It then hands plain values and callbacks to
 * the internal overload, which draws the fields and asks for validation when a field reports that
 * it is not focused.
 */
package fr.ixvator.dalbevia.ui.personalinformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.usecase.models.PersonalInformationForm

/**
 * Stateful entry point: it owns every view-model observation, so the internal overload can be
 * rendered from plain values alone.
 */
@Composable
fun DalbeViaPersonalInformation(
    viewModel: DalbeViaPersonalInformationViewModel,
    activityViewModel: DalbeViaViewModel,
    modifier: Modifier = Modifier
) {
    // Until the LiveData emits, this holds null, and the safe-call run below skips the effect
    // body.
    val informationValidationEvent by viewModel.personalInformationValidationEvents.observeAsState()
    // Keyed on the event value, so the body runs again only when the observed value changes;
    // re-emitting an equal value does not restart it.
    LaunchedEffect(informationValidationEvent) {
        informationValidationEvent?.run {
            // Both recognised outcomes forward the same three fields; any other event type falls
            // through both branches and is ignored.
            if (this is PersonInformationValidationEvent.Completed) {
                activityViewModel.onPersonalInformationCompleted(
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                )
            } else if (this is PersonInformationValidationEvent.NotCompleted) {
                activityViewModel.onPersonalInformationNotCompleted(
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                )
            }
        }
    }

    // The initial empty form lets the fields render before the LiveData produces its first value.
    val personalInformationForm by viewModel.personalInformationFormState.observeAsState(initial = PersonalInformationForm())

    val dalbeViaScreenState by activityViewModel.state.collectAsStateWithLifecycle()
    // Keyed on the boolean alone, so the screen view model is notified on first composition and on
    // each change of the locker flag, not on other screen-state updates.
    LaunchedEffect(key1 = dalbeViaScreenState.isLockerSelected) {
        viewModel.onDropOffSelected(dalbeViaScreenState.isLockerSelected)
    }

    // Field edits and validations are passed as method references, so each text change or focus
    // loss goes straight into the screen view model.
    DalbeViaPersonalInformation(
        form = personalInformationForm,
        isLocker = dalbeViaScreenState.isLockerSelected,
        onFirstNameChanged = viewModel::onFirstNameChanged,
        onLastNameChanged = viewModel::onLastNameChanged,
        onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
        validateFirstName = viewModel::validateFirstName,
        validateLastName = viewModel::validateLastName,
        validatePhoneNumber = viewModel::validatePhoneNumber,
        modifier = modifier,
    )
}

/**
 * Stateless renderer: every value comes from parameters, and every user action leaves through a
 * callback.
 */
@Composable
internal fun DalbeViaPersonalInformation(
    form: PersonalInformationForm,
    isLocker: Boolean,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    validateFirstName: () -> Unit,
    validateLastName: () -> Unit,
    validatePhoneNumber: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held here so the keyboard actions of the fields below can move or clear focus.
    val focusManager = LocalFocusManager.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.p2p_direct_payment_information_title),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.onSurface,
            )

            VerticalSpacer(8.dp)

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.p2p_direct_payment_information_text),
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onSurface,
            )

            VerticalSpacer(16.dp)

            // Each change to the focus state that is not focused calls the validator. The error
            // look follows the form's validity flag. The error text fills the shared format string
            // with this field's hint in lowercase.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { if (!it.isFocused) validateFirstName() },
                value = form.firstName.value,
                onValueChange = onFirstNameChanged,
                isEnabled = true,
                isReadOnly = false,
                isRequired = true,
                hint = stringResource(id = R.string.p2p_direct_payment_shipping_first_name_hint),
                state = if (!form.isFirstNameValid) TextFieldState.Error else null,
                errorMessage = stringResource(
                    id = R.string.p2p_direct_payment_personal_information_form_error,
                    stringResource(id = R.string.p2p_direct_payment_shipping_first_name_hint).lowercase()
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) })
            )

            VerticalSpacer(16.dp)

            // Same pattern as the first-name field, using the last-name hint and validity flag.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { if (!it.isFocused) validateLastName() },
                value = form.lastName.value,
                onValueChange = onLastNameChanged,
                isEnabled = true,
                isReadOnly = false,
                isRequired = true,
                hint = stringResource(id = R.string.p2p_direct_payment_shipping_last_name_hint),
                state = if (!form.isLastNameValid) TextFieldState.Error else null,
                errorMessage = stringResource(
                    id = R.string.p2p_direct_payment_personal_information_form_error,
                    stringResource(id = R.string.p2p_direct_payment_shipping_last_name_hint).lowercase()
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) })
            )

            VerticalSpacer(16.dp)

            // The required marker follows the locker flag from the screen state, while the error
            // text depends on the form's own mandatory flag. When focus is cleared on Done, the
            // field is no longer focused, which reaches validatePhoneNumber through the
            // focus-change callback.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { if (!it.isFocused) validatePhoneNumber() },
                value = form.phoneNumber.value,
                onValueChange = onPhoneNumberChanged,
                isEnabled = true,
                isReadOnly = false,
                isRequired = isLocker,
                hint = stringResource(id = R.string.p2p_direct_payment_phone_number_hint),
                state = if (!form.isPhoneNumberValid) TextFieldState.Error else null,
                errorMessage = stringResource(
                    if (form.phoneNumber.isMandatory && form.phoneNumber.value.isEmpty()) {
                        // Chosen only when the phone number is mandatory and the value is empty,
                        // e.g. mandatory with "".
                        R.string.p2p_direct_payment_personal_information_form_phone_number_prompt
                    } else {
                        // Chosen for every other case, e.g. mandatory with "12", or optional with
                        // any value.
                        R.string.p2p_direct_payment_personal_information_form_phone_number_error
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )

            VerticalSpacer(8.dp)

            // Caption below the phone field, drawn in the dimmed onSurface colour so it reads as
            // secondary to the inputs.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.p2p_direct_payment_phone_number_justification_text),
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onSurface.dim1,
            )

        }
    }
}
