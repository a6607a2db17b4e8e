/*
 * Renders the contact part of a match result: a professionals section, then name, email and phone
 * fields, then a legal information section. The caller owns the three text values as MutableState
 * and the FocusManager, and passes them in with a callback for every user action. Each edit first
 * writes the new text into its MutableState, which the field reads back as its value, then reports
 * the text through the matching change callback. Each field's validation state chooses whether an
 * error is shown.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsViewModel.EmailState
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsViewModel.NameState
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsViewModel.PhoneState
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput

/**
 * Holds everything the content needs, so invoke takes only the column scope; nothing is kept
 * between calls except what the caller's MutableState objects hold.
 */
class SynoZoMatchResultContent(
    private val professionalCount: Int,
    private val vehicleName: String,
    private val onProfessionalContactClick: () -> Unit,
    private val onNameFocusChanged: (Boolean) -> Unit,
    private val nameFieldState: NameState?,
    private val onNameChanged: (name: String) -> Unit,
    private val onEmailFocusChanged: (Boolean) -> Unit,
    private val emailFieldState: EmailState?,
    private val onEmailChanged: (email: String) -> Unit,
    private val onPhoneFocusChanged: (Boolean) -> Unit,
    private val phoneFieldState: PhoneState?,
    private val onPhoneChanged: (phone: String) -> Unit,
    private val onLegalInfoClick: () -> Unit,
    private val onSharePlateClick: () -> Unit,
    private val nameState: MutableState<String>,
    private val focusManager: FocusManager,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>
) {
    /**
     * Declared as an operator so an instance can be called like a function from a Column, for
     * example content(this) inside the Column's lambda.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Drawn first, above the form, with the count and vehicle name passed through unchanged.
        SelectProfessionalsSection(
            professionalCount = professionalCount,
            vehicleName = vehicleName,
            onProfessionalContactClick = onProfessionalContactClick
        )
        // Makes the column scope the receiver for the fields and the legal section below.
        with(receiver = columnScope) {
            // Shows no error when nameFieldState is null or NameState.Valid, and Error for any
            // other value. For example, a state that is neither null nor Valid gives
            // TextFieldState.Error with the message from toErrorMessage(). Pressing Next on the
            // keyboard moves focus down, toward the email field.
            TextField(
                value = nameState.value,
                onValueChange = {
                    nameState.value = it
                    onNameChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onNameFocusChanged(it.isFocused) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                label = stringResource(R.string.vehicle_estimation_contact_details_name_label),
                state = if (nameFieldState == NameState.Valid || nameFieldState == null) null else TextFieldState.Error,
                stateMessage = nameFieldState?.toErrorMessage()
            )
            // Marked required, unlike the name field; error handling and the Next action work as
            // they do for the name field.
            TextField(
                value = emailState.value,
                onValueChange = {
                    emailState.value = it
                    onEmailChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onEmailFocusChanged(it.isFocused) },
                required = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                label = stringResource(R.string.vehicle_estimation_contact_details_email_label),
                state = if (emailFieldState == EmailState.Valid || emailFieldState == null) null else TextFieldState.Error,
                stateMessage = emailFieldState?.toErrorMessage()
            )
            // Uses ImeAction.Done and sets no keyboardActions, so unlike the fields above, this
            // one moves focus nowhere. It is marked not required.
            InternationalPhoneNumberInput(
                value = phoneState.value,
                onValueChanged = {
                    phoneState.value = it
                    onPhoneChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onPhoneFocusChanged(it.isFocused) },
                label = stringResource(R.string.vehicle_estimation_contact_details_phone_label),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                state = if (phoneFieldState == PhoneState.Valid || phoneFieldState == null) null else TextFieldState.Error,
                stateMessage = phoneFieldState?.toErrorMessage(),
                required = false
            )
            // Forwards the legal info and share plate callbacks unchanged, below the phone input.
            LegalsInfoSection(
                onLegalInfoClick = onLegalInfoClick,
                onSharePlateClick = onSharePlateClick
            )
        }
    }
}
