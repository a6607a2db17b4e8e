/*
 * Renders the delivery-note form screen: a scaffold with a top bar, a bottom bar holding the
 * generate action, and a snackbar host around a column of address fields, optionally followed by
 * drop-off choices. Everything shown comes from FormState and DropOffState, and every edit, focus
 * change, choice or click leaves through a callback. The composables keep no form data of their
 * own, only a remembered "was focused" flag for each field. One-shot results in formState.event
 * are handled in an effect: an error shows a snackbar, any other non-null result closes the
 * activity, and both then call onEventConsumed so the event is cleared.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.address.fields.AddressFormField
import app.address.fields.MailboxType
import app.form.fields.ClearableTextField
import app.form.fields.ErrorLevel
import app.form.fields.FilledTextField
import app.form.fields.TextFieldCharacterCounter
import app.shipping.CarrierType
import app.shipping.FormResult
import app.shipping.ValidationState
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import app.ui.cards.ChallengeOptionCard
import app.ui.cards.PostOfficeOptionCard
import app.ui.components.Text
import app.ui.layout.BottomSpacer
import app.ui.placeholder.PlaceholderContainer
import app.ui.theme.LocalAppTypography
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.DropOffState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.FormState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.MailBoxState

/**
 * Passed only to the address field's character counter as its limit; nothing in this file cuts the
 * input at this length.
 */
private const val ADDRESS_FIELD_MAX_LENGTH = 200

/**
 * Stateless screen: the caller owns the form and drop-off state, updates it from the callbacks and
 * passes the new values back in.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun DeliveryNoteScreen(
    name: String,
    shippingProvider: CarrierType,
    formState: FormState,
    dropOffState: DropOffState,
    onFieldUpdated: (AddressFormField, String) -> Unit,
    onFieldFocusUpdated: (AddressFormField, Boolean) -> Unit,
    onDropOffSelected: (MailboxType) -> Unit,
    onGenerateClicked: () -> Unit,
    onEventConsumed: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host survives recomposition; the effect below shows messages on it
    // and SnackbarHost draws them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val errorMessage = stringResource(2132089432)
    // May be null, in which case a success result only consumes the event and the screen stays
    // open.
    val activity = LocalActivity.current

    // Keyed on the event, so the effect restarts for each new event and is cancelled if the event
    // changes mid-way; showSnackbar suspends until the snackbar is gone, so onEventConsumed runs
    // only after it is dismissed.
    LaunchedEffect(formState.event) {
        when (formState.event) {
            is FormResult.Error -> {
                snackbarHostState.showSnackbar(errorMessage)
                onEventConsumed()
            }

            // No pending event, so there is nothing to show or consume.
            null -> Unit

            else -> {
                // Any result other than an error counts as completion and closes the hosting
                // activity.
                activity?.finish()
                onEventConsumed()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { DeliveryNoteTopBar(title = name, onBackClick = onBackClicked) },
        bottomBar = { DeliveryNoteBottomBar(state = formState, onGenerateClick = onGenerateClicked) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Address fields come first; the drop-off choices, when present, sit below them in the
            // same column.
            FormFields(
                state = formState,
                onFieldUpdated = onFieldUpdated,
                onFieldFocusUpdated = onFieldFocusUpdated
            )
            // With DropOffState.Invisible nothing is drawn here and onDropOffSelected is never
            // called.
            if (dropOffState is DropOffState.Visible) {
                MailBoxContent(
                    state = dropOffState.mailBoxState,
                    type = dropOffState.mailboxType,
                    onMailboxClick = onDropOffSelected
                )
            }
        }
    }

}


/**
 * Shows a heading, then either a placeholder or the selectable mailbox card depending on state,
 * and always the post-office card last.
 */
@Composable
private fun MailBoxContent(
    state: MailBoxState,
    type: MailboxType,
    onMailboxClick: (MailboxType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132089428),
            style = LocalAppTypography.current.body
        )

        // Default, Failure and Loading share the same placeholder; MailBoxStatus gets the state so
        // it can tell them apart.
        when (state) {
            MailBoxState.Default,
            MailBoxState.Failure,
            MailBoxState.Loading -> {
                PlaceholderContainer {
                    MailBoxStatus(
                        type = type,
                        state = state
                    )
                }
            }
            is MailBoxState.Success -> {
                // The card is enabled, so the mailbox option is shown with its day and
                // time and can be chosen here.
                ChallengeOptionCard(
                    selected = type == MailboxType.MAIL_BOX,
                    enabled = true,
                    visible = true,
                    onClick = { onMailboxClick.invoke(MailboxType.MAIL_BOX) },
                    title = state.day,
                    subtitle = state.time
                )
            }
        }
        // Drawn whatever the mailbox state is, so the post-office choice stays available even when
        // the mailbox slot failed to load. Selection follows type: with POST_OFFICE this card is
        // selected and the mailbox card is not.
        PostOfficeOptionCard(
            selected = type == MailboxType.POST_OFFICE,
            onClick = { onMailboxClick.invoke(MailboxType.POST_OFFICE) }
        )
    }
}

/**
 * Multi-line address input with a clear action, a character counter and an error message, used
 * only for the street address field.
 */
@Composable
private fun ValidatedTextField(
    text: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onNext: KeyboardActionScope.() -> Unit,
    onClear: () -> Unit,
) {
    // Remembered per field instance; without it the unfocused state reported when the modifier
    // first attaches would be forwarded as a blur for a field the user never touched.
    val wasFocused = remember { mutableStateOf(false) }
    val errorLevel = if (isError) ErrorLevel.Error else null
    // The supporting text appears only with the error, so a valid field shows no helper line.
    val supportingText = if (isError) {
        stringResource(2132089436)
    } else null

    ClearableTextField(
        text = text,
        onValueChange = onValueChange,
        onClear = onClear,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Focus changes are only reported once the field has been focused
                if (it.isFocused) wasFocused.value = true
                // Trace: the first event is unfocused, so it is ignored; focusing sets the flag
                // and reports true; leaving then reports false, and every later change is
                // forwarded.
                if (wasFocused.value) onFocusChange(it.isFocused)
            },
        enabled = true,
        label = stringResource(2132089397),
        characterCounter = TextFieldCharacterCounter(
            charactersCount = text.length,
            charactersLimit = ADDRESS_FIELD_MAX_LENGTH
        ),
        errorLevel = errorLevel,
        supportingText = supportingText,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = onNext),
        maxLines = 3
    )


}

/**
 * Displays fixed text in a read-only filled field; the empty onValueChange is enough because the
 * field cannot be edited.
 */
@Composable
internal fun InfoBanner() {
    FilledTextField(
        text = stringResource(2132089416),
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        singleLine = false,
        readOnly = true,
        label = stringResource(2132089417)
    )

}

/**
 * Lays out the fields in a fixed order (first name, last name, address, complement, zip code,
 * city, info banner, phone) and maps each ValidationState to an error message.
 */
@Composable
@Suppress("LongMethod")
private fun FormFields(
    state: FormState,
    onFieldUpdated: (AddressFormField, String) -> Unit,
    onFieldFocusUpdated: (AddressFormField, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Used only by the address field, whose Next action moves focus down explicitly; the other
    // fields pass just an IME action.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val firstName = state.firstNameState
        FormField(
            field = AddressFormField.FIRSTNAME,
            label = stringResource(2132089431),
            value = firstName.value,
            errorMessage = if (firstName.status == ValidationState.INVALID) {
                stringResource(2132089438)
            } else null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        val lastName = state.lastNameState
        FormField(
            field = AddressFormField.LASTNAME,
            label = stringResource(2132089450),
            value = lastName.value,
            errorMessage = if (lastName.status == ValidationState.INVALID) {
                stringResource(2132089439)
            } else null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        val address = state.addressState
        ValidatedTextField(
            text = address.value,
            isError = address.status == ValidationState.INVALID,
            onValueChange = { onFieldUpdated(AddressFormField.ADDRESS, it) },
            onFocusChange = { onFieldFocusUpdated(AddressFormField.ADDRESS, it) },
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
            onClear = { onFieldUpdated(AddressFormField.ADDRESS, "") }
        )

        // The complement never shows an error because its message is always null, whatever its
        // status.
        FormField(
            field = AddressFormField.ADDRESS_COMPLEMENT,
            label = stringResource(2132089396),
            value = state.addressComplementState.value,
            errorMessage = null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        val zipCode = state.zipCodeState
        // Uses a numeric keyboard; the field itself does not stop other characters from being
        // entered.
        FormField(
            field = AddressFormField.ZIP_CODE,
            label = stringResource(2132089533),
            value = zipCode.value,
            errorMessage = if (zipCode.status == ValidationState.INVALID) {
                stringResource(2132089441)
            } else null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
        )

        val city = state.cityState
        FormField(
            field = AddressFormField.CITY,
            label = stringResource(2132089405),
            value = city.value,
            errorMessage = if (city.status == ValidationState.INVALID) {
                stringResource(2132089437)
            } else null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )

        // Placed between the city and phone fields so its text sits just above the phone input.
        InfoBanner()

        val phone = state.phoneState
        // Last field, so its IME action is Done instead of Next.
        FormField(
            field = AddressFormField.PHONE,
            label = stringResource(2132089469),
            value = phone.value,
            errorMessage = if (phone.status == ValidationState.INVALID) {
                stringResource(2132089440)
            } else null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
        )

        BottomSpacer(2)
    }
}

/**
 * Single-line filled field that reports edits and focus changes tagged with its AddressFormField,
 * so one pair of callbacks serves every field.
 */
@Composable
private fun FormField(
    field: AddressFormField,
    label: String,
    value: String,
    errorMessage: String?,
    onFieldUpdated: (AddressFormField, String) -> Unit,
    onFieldFocusUpdated: (AddressFormField, Boolean) -> Unit,
    keyboardOptions: KeyboardOptions
) {
    val wasFocused = remember { mutableStateOf(false) }
    // The error styling is derived from whether a message was given, so the caller controls both
    // through errorMessage alone.
    val errorLevel = if (errorMessage != null) ErrorLevel.Error else null

    FilledTextField(
        text = value,
        onValueChange = {
            onFieldUpdated(field, it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Focus changes are only reported once the field has been focused
                if (it.isFocused) wasFocused.value = true
                // Focus events are forwarded with this field's identifier, for example (CITY,
                // false) when the user leaves the city field after having focused it.
                if (wasFocused.value) onFieldFocusUpdated(field, it.isFocused)
            },
        singleLine = true,
        label = label,
        errorLevel = errorLevel,
        supportingText = errorMessage,
        keyboardOptions = keyboardOptions
    )


}
