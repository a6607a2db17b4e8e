/*
 * Renders a contact-details form: a tappable summary of professionals for a vehicle, fields for
 * name, email and phone, legal links, and a bottom confirm button. The typed text lives in local
 * remembered state seeded from the default values. Every edit and focus change is forwarded to the
 * caller's callbacks. Validation states come back from the caller as nullable values and are
 * turned into error messages by the toErrorMessage extensions. The keyboard's Next action moves
 * focus from name to email to phone, and Done on phone clears focus.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.ContactDetails
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsViewModel
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * Stateful form that owns the three text values itself. Confirm builds ContactDetails from those
 * local values, not from anything the caller passes back, so the caller only observes edits
 * through onNameChanged, onEmailChanged and onPhoneChanged.
 */
@Composable
fun SynoZoMatchResultDisplay(
    professionalCount: Int,
    vehicleName: String,
    nameFieldState: SynoZoContactDetailsViewModel.NameState?,
    defaultName: String,
    emailFieldState: SynoZoContactDetailsViewModel.EmailState?,
    defaultEmail: String,
    phoneFieldState: SynoZoContactDetailsViewModel.PhoneState?,
    defaultPhone: String,
    onProfessionalContactClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onNameFocusChanged: (Boolean) -> Unit,
    onEmailChanged: (String) -> Unit,
    onEmailFocusChanged: (Boolean) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPhoneFocusChanged: (Boolean) -> Unit,
    onLegalInfoClick: () -> Unit,
    onSharePlateClick: () -> Unit,
    onConfirmClick: (ContactDetails) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so the defaults only seed the first value; a later change to
    // defaultName, defaultEmail or defaultPhone is ignored while this composable stays in
    // composition.
    var nameText by remember { mutableStateOf(defaultName) }
    var emailText by remember { mutableStateOf(defaultEmail) }
    var phoneText by remember { mutableStateOf(defaultPhone) }
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {},
        bottomBar = {
            ModalVerticalButtons(
                primaryButtonType = ButtonType.Visible(
                    // Reads the current field values at click time
                    clickData = remember(onConfirmClick) {
                        {
                            // The remembered lambda is rebuilt only when onConfirmClick changes.
                            // The values stay current anyway because the delegated properties are
                            // read through their state objects on each call.
                            onConfirmClick(ContactDetails(nameText, emailText, phoneText))
                        }
                    },
                    text = stringResource(id = R.string.vehicle_estimation_result_continue)
                ),
                secondaryButtonType = ButtonType.NotVisible
            )
        }
    ) { paddingValues: PaddingValues ->
        ModalColumnContent(paddingValues, spaceSize = SpaceSize.xlarge) {
            // Placed first in the column, above the form fields.
            SelectProfessionalsSection(
                professionalCount = professionalCount,
                vehicleName = vehicleName,
                onProfessionalContactClick = onProfessionalContactClick
            )
            // A null state and Valid both give a null message, so no error is shown until the
            // caller supplies a failing state. For example, TooShort maps to its string resource,
            // which sets TextFieldState.Error and that text as the state message.
            val nameError = nameFieldState?.toErrorMessage()
            // The local value is updated before the callback runs, and the field always displays
            // that local value, so the callback cannot rewrite what the user sees.
            TextField(
                value = nameText,
                onValueChange = {
                    nameText = it
                    onNameChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onNameFocusChanged(it.isFocused) },
                state = if (nameError != null) TextFieldState.Error else null,
                stateMessage = nameError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            // Same pattern as the name field, but with the email keyboard type. Next again moves
            // focus down, here to the phone field.
            val emailError = emailFieldState?.toErrorMessage()
            TextField(
                value = emailText,
                onValueChange = {
                    emailText = it
                    onEmailChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onEmailFocusChanged(it.isFocused) },
                state = if (emailError != null) TextFieldState.Error else null,
                stateMessage = emailError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )
            // Last field: ImeAction.Done clears focus instead of moving it, which makes
            // onPhoneFocusChanged receive false and hides the keyboard.
            val phoneError = phoneFieldState?.toErrorMessage()
            TextField(
                value = phoneText,
                onValueChange = {
                    phoneText = it
                    onPhoneChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onPhoneFocusChanged(it.isFocused) },
                state = if (phoneError != null) TextFieldState.Error else null,
                stateMessage = phoneError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // Placed after the fields so the legal text and links come last in the scrolling
            // content.
            LegalsInfoSection(
                onLegalInfoClick = onLegalInfoClick,
                onSharePlateClick = onSharePlateClick
            )
        }
    }
}

/**
 * The whole column is one click target that calls onProfessionalContactClick. Its accessibility
 * click label describes the action, so the three texts inside have no click handlers of their own.
 */
@Composable
fun SelectProfessionalsSection(
    professionalCount: Int,
    vehicleName: String,
    onProfessionalContactClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(
                onClickLabel = stringResource(
                    id = R.string.vehicle_estimation_cash_purchase_accessibility_label
                ),
                onClick = onProfessionalContactClick
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The count is passed twice: first to choose the plural form, then as the format argument
        // that is substituted into the chosen string.
        Text(
            text = pluralStringResource(
                id = R.plurals.vehicle_estimation_result_title_short,
                professionalCount,
                professionalCount
            ),
            style = SparkTheme.typography.headline1
        )
        // The vehicle name is drawn in the main theme color at the same headline size as the count
        // line, so the two read as one title.
        Text(
            text = vehicleName,
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.headline1
        )
        // The underline marks this line as the visible link for the clickable column.
        Text(
            text = stringResource(id = R.string.vehicle_estimation_result_discover),
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

/**
 * Static legal caption followed by two independent links. Each link calls only its own callback
 * and passes no data.
 */
@Composable
fun LegalsInfoSection(
    onLegalInfoClick: () -> Unit,
    onSharePlateClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Dimmed caption text with no click handler, unlike the two lines below it.
        Text(
            text = stringResource(id = R.string.vehicle_estimation_result_legal_notices),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption
        )
        // fillMaxWidth comes before clickable, so the tap area spans the full row width, not just
        // the width of the text.
        Text(
            text = stringResource(id = R.string.vehicle_estimation_result_disable_numberplate_sharing),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSharePlateClick.invoke() },
            color = SparkTheme.colors.neutral,
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.caption.highlight
        )
        // Built the same way as the plate-sharing link, but calls onLegalInfoClick.
        Text(
            text = stringResource(id = R.string.vehicle_estimation_result_data_more_information),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onLegalInfoClick.invoke() },
            color = SparkTheme.colors.neutral,
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.caption.highlight
        )
    }
}

@Composable
fun SynoZoContactDetailsViewModel.NameState.toErrorMessage(): String? {
    return when (this) {
        SynoZoContactDetailsViewModel.NameState.ContainsEmailOrPhone ->
            stringResource(id = R.string.vehicle_estimation_contact_details_username_contains_email_or_phone)

        SynoZoContactDetailsViewModel.NameState.Invalid ->
            stringResource(id = R.string.vehicle_estimation_contact_details_username_invalid)

        SynoZoContactDetailsViewModel.NameState.TooLong ->
            stringResource(id = R.string.vehicle_estimation_contact_details_username_too_long)

        SynoZoContactDetailsViewModel.NameState.TooShort ->
            stringResource(id = R.string.vehicle_estimation_contact_details_username_too_short)

        SynoZoContactDetailsViewModel.NameState.Valid ->
            null
    }
}

/**
 * Two-case mapping: Invalid gives the email error string and Valid gives null.
 */
@Composable
fun SynoZoContactDetailsViewModel.EmailState.toErrorMessage(): String? {
    return when (this) {
        SynoZoContactDetailsViewModel.EmailState.Invalid ->
            stringResource(id = R.string.vehicle_estimation_contact_details_email_invalid)

        SynoZoContactDetailsViewModel.EmailState.Valid ->
            null
    }
}

/**
 * Same shape as the email mapping. Invalid gives the phone error string, and Valid gives null so
 * the field stays out of the error state.
 */
@Composable
fun SynoZoContactDetailsViewModel.PhoneState.toErrorMessage(): String? {
    return when (this) {
        SynoZoContactDetailsViewModel.PhoneState.Invalid ->
            stringResource(id = R.string.vehicle_estimation_contact_details_phone_invalid)

        SynoZoContactDetailsViewModel.PhoneState.Valid ->
            null
    }
}
