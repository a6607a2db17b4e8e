/*
 * Renders the sender's shipping form. The screen composable binds a Hilt view model's state and
 * handlers to a content tree that takes plain values. That tree shows a snackbar for
 * label-generation errors, the address fields, two drop-off choices and the generate-label button.
 * State flows down as one OblaRexShippingFormUiState, and user input flows back up only through
 * callbacks. Text fields send each edit at once but ask for validation only when they lose focus,
 * and the results return through the same state.
 */
package p2p.oblarex

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.p2pavailabilityconfirmation.R
import fr.ixvator.features.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormEvent
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.PickingDateState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.ShippingLabelState
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import scaffolds.CloseableScaffold
import spacers.HorizontalSpacer
import app.savedsearch4.ButtonStyle
import surfaces.ClickableSurface
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.containerColorFor
import toggles.RadioButton

@Composable
fun SenderFormScreen(
    onRefreshThenCloseFlow: () -> Unit,
    onCloseFlow: () -> Unit,
    modifier: Modifier,
    viewModel: OblaRexShippingFormViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // form stops taking state updates in the background and gets the latest value when it resumes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so collection starts once and restarts only if the owner
    // changes. The collected value is ignored: any event from the view model triggers
    // onRefreshThenCloseFlow.
    LaunchedEffect(lifecycleOwner) {
        viewModel.events.collect { onRefreshThenCloseFlow() }
    }

    // The view model's handlers are passed as method references, so SenderFormContent depends only
    // on state and callbacks, not on the view model.
    SenderFormContent(
        uiState = state,
        onCloseFlow = onCloseFlow,
        onUpdateField = viewModel::onUpdateField,
        onValidateField = viewModel::onValidateField,
        onColissimoDropOffChangeToLetterBox = viewModel::onColissimoDropOffChangeToLetterBox,
        onColissimoDropOffChangeToPostOffice = viewModel::onColissimoDropOffChangeToPostOffice,
        onGenerateShippingLabel = viewModel::onGenerateShippingLabel,
        onGenerateShippingLabelErrorDismissed = viewModel::onGenerateShippingLabelErrorDismissed,
        modifier = modifier
    )

}

@Composable
fun SenderFormContent(
    uiState: OblaRexShippingFormUiState,
    onCloseFlow: () -> Unit,
    onUpdateField: (OblaRexShippingFormEvent) -> Unit,
    onValidateField: (OblaRexShippingFormValidationEvent) -> Unit,
    onColissimoDropOffChangeToLetterBox: () -> Unit,
    onColissimoDropOffChangeToPostOffice: () -> Unit,
    onGenerateShippingLabel: () -> Unit,
    onGenerateShippingLabelErrorDismissed: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same host, and any snackbar it is showing, survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Only the Error state does anything here. Every other label state leaves the snackbar logic
    // out of the composition.
    when (val shippingLabelState = uiState.shippingLabelState) {
        is ShippingLabelState.Error -> {
            // Resolved during composition because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine.
            val errorMessage = stringResource(2132087968)
            // Keyed on the error's uuid. Recomposing with the same Error shows the snackbar only
            // once, while a new Error with a new uuid shows it again. If the state leaves Error
            // first, this branch leaves the composition and the effect is cancelled.
            LaunchedEffect(shippingLabelState.uuid) {
                snackbarHostState.showSnackbar(errorMessage)
                // Runs only after showSnackbar returns, that is, after the snackbar is dismissed
                // or times out. The view model then clears the error.
                onGenerateShippingLabelErrorDismissed()
            }
        }

        else -> Unit
    }

    CloseableScaffold(
        onClose = { onCloseFlow() },
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = {
            Column {
                // The children are stacked in this order: address fields, the mailbox option, the
                // post-office option, then the button.
                ShippingFormFields(
                    state = uiState,
                    onUpdateField = onUpdateField,
                    onValidateField = onValidateField,
                )
                SenderMailboxOption(
                    state = uiState,
                    onColissimoDropOffChangeToLetterBox = onColissimoDropOffChangeToLetterBox,
                    onColissimoDropOffChangeToPostOffice = onColissimoDropOffChangeToPostOffice,
                )
                ProviderStoreOption(
                    state = uiState,
                    onColissimoDropOffChangeToLetterBox = onColissimoDropOffChangeToLetterBox,
                    onColissimoDropOffChangeToPostOffice = onColissimoDropOffChangeToPostOffice,
                )
                GenerateShippingLabelButton(
                    state = uiState,
                    onClick = onGenerateShippingLabel,
                )
            }
        },
    )
}

@Composable
fun SenderMailboxOption(
    state: OblaRexShippingFormUiState,
    onColissimoDropOffChangeToLetterBox: () -> Unit,
    onColissimoDropOffChangeToPostOffice: () -> Unit
) {
    // Compared with the literal "sender_mailbox" below, so this option is selected only when the
    // drop-off type holds exactly that string.
    val label = stringResource(R.string.availability_confirmation_sender_shipping_mailbox_option)
    val pickingDateState = state.pickingDateState
    // Enabled only when pickingDateState is Success, and tinted as an error only when it is Error.
    // Any other picking-date state leaves it disabled with no error tint.
    ActionButton(
        label = label,
        selected = state.colissimoDropOffExtraOptions.type == "sender_mailbox",
        onClick = { onColissimoDropOffChangeToLetterBox() },
        enabled = pickingDateState is PickingDateState.Success,
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        isError = pickingDateState is PickingDateState.Error,
        content = { PickingDateDetails(state) },
    )
}

@Composable
fun ProviderStoreOption(
    state: OblaRexShippingFormUiState,
    onColissimoDropOffChangeToLetterBox: () -> Unit,
    onColissimoDropOffChangeToPostOffice: () -> Unit
) {
    // Always enabled, with no body content. It is selected when the drop-off type equals
    // "provider_store".
    ActionButton(
        label = stringResource(R.string.availability_confirmation_sender_shipping_post_office_option),
        selected = state.colissimoDropOffExtraOptions.type == "provider_store",
        onClick = { onColissimoDropOffChangeToPostOffice() },
        enabled = true,
        modifier = Modifier.fillMaxWidth(),
        content = {},
    )
}

/**
 * A bordered, clickable card with a radio-style header, followed by the caller's content.
 * Selection is shown only through the header's radio and the border colour.
 */
@Composable
fun ActionButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    isError: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The border uses the main colour only when the option is both selected and enabled. For
    // example, a selected but disabled mailbox option still gets the outline colour.
    val borderColor = if (selected && enabled) {
        LocalColors.current.main
    } else {
        LocalColors.current.outline
    }
    val border = BorderStroke(1.dp, borderColor)
    val shape = LocalShapes.current.medium
    // An error swaps the surface colour for a container tint derived from the error colour. The
    // border is chosen separately, so an erroring option keeps its selection-based border.
    val containerColor = if (isError) {
        containerColorFor(LocalColors.current.error)
    } else {
        LocalColors.current.surface
    }

    // The whole surface takes the click, and enabled = false on it blocks clicks on disabled
    // options.
    ClickableSurface(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = containerColor,
        border = border,
    ) {
        Column {
            SectionHeader(selected = selected, enabled = enabled, label = label)
            content()
        }
    }
}

@Composable
fun SectionHeader(selected: Boolean, enabled: Boolean, label: String) {
    // The padding applies to the top and both sides but not the bottom, so any space under the
    // header comes from the content below it.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // onClick = null makes the radio display-only, so taps reach the surrounding
        // ClickableSurface instead of being consumed here.
        RadioButton(selected = selected, onClick = null, style = ButtonStyle.Main, enabled = enabled)
        HorizontalSpacer(8.dp)
        Text(text = label, style = LocalTypography.current.body)
    }
}

@Composable
fun ShippingFormFields(
    state: OblaRexShippingFormUiState,
    onUpdateField: (OblaRexShippingFormEvent) -> Unit,
    onValidateField: (OblaRexShippingFormValidationEvent) -> Unit,
) {
    // Each edit is wrapped in a field-specific event carrying the new text. Validation events
    // carry no text, so the view model validates the value it already holds.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val form = state.form
        // First name, last name and phone pass null for wrongDataMessage. A WrongData result on
        // those fields turns the field red with no message text.
        FormTextField(
            field = form.firstName,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.FirstName(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.FirstName) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_first_name_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_first_name_field_wrong_format)
            },
            wrongDataMessage = null,
            required = true,
            modifier = Modifier.fillMaxWidth()
        )

        FormTextField(
            field = form.lastName,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.LastName(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.LastName) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_last_name_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_last_name_field_wrong_format)
            },
            wrongDataMessage = null,
            required = true,
            modifier = Modifier.fillMaxWidth()
        )

        FormTextField(
            field = form.address,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.Address(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.Address) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_address_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_address_field_wrong_format)
            },
            wrongDataMessage = stringResource(2132087977),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )

        // House number is one of the two optional fields (the other is phone), so required is
        // false. It still gets validated on blur like the rest.
        FormTextField(
            field = form.houseNumber,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.HouseNumber(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.HouseNumber) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_house_number_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_house_number_field_wrong_format)
            },
            wrongDataMessage = stringResource(2132087974),
            required = false,
            modifier = Modifier.fillMaxWidth()
        )

        FormTextField(
            field = form.zipCode,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.ZipCode(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.ZipCode) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_zip_code_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_zip_code_field_wrong_format)
            },
            wrongDataMessage = stringResource(2132087996),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )

        FormTextField(
            field = form.city,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.City(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.City) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_city_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_city_field_wrong_format)
            },
            wrongDataMessage = stringResource(2132087982),
            required = true,
            modifier = Modifier.fillMaxWidth()
        )

        // Country is shown as a label only. It has no entry in state.form and no events.
        FormLabel(
            label = stringResource(R.string.availability_connfirmation_sender_shipping_country_field_label),
            modifier = Modifier.fillMaxWidth()
        )

        // The last field uses Done instead of Next. Clearing focus on Done makes this field lose
        // focus, which triggers its validation through FormTextField's focus handler.
        FormTextField(
            field = form.phoneNumber,
            onUpdateField = { onUpdateField(OblaRexShippingFormEvent.PhoneNumber(it)) },
            onValidateField = { onValidateField(OblaRexShippingFormValidationEvent.PhoneNumber) },
            label = stringResource(R.string.availability_connfirmation_sender_shipping_phone_field_label),
            wrongFormatMessage = {
                stringResource(R.string.availability_connfirmation_sender_shipping_phone_field_wrong_format)
            },
            wrongDataMessage = null,
            required = false,
            modifier = Modifier.fillMaxWidth(),
            imeAction = ImeAction.Done,
            keyboardActions = { focusManager ->
                KeyboardActions(onDone = { focusManager.clearFocus() })
            }
        )
    }
}

/**
 * Wraps InputFields.PlainTextField with focus-driven validation and maps the field's validation
 * result to an error level and message.
 */
@Composable
fun FormTextField(
    field: FieldInputState,
    onUpdateField: (String) -> Unit,
    onValidateField: () -> Unit,
    label: String,
    wrongFormatMessage: @Composable (FieldInputState.FieldInputValidation.WrongFormat) -> String,
    wrongDataMessage: String?,
    required: Boolean,
    modifier: Modifier,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: (FocusManager) -> KeyboardActions = { focusManager ->
        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    },
) {
    val validation = field.validation
    val focusManager = LocalFocusManager.current
    // Validation only runs once the field loses focus after having been focused
    var hasBeenFocused by remember { mutableStateOf(false) }
    // WrongFormat messages are built by a composable lambda that receives the WrongFormat value,
    // while WrongData uses one fixed string that may be null. Valid shows no message.
    val errorMessage = when (validation) {
        FieldInputState.FieldInputValidation.Valid -> null

        is FieldInputState.FieldInputValidation.WrongFormat -> wrongFormatMessage(validation)

        FieldInputState.FieldInputValidation.WrongData -> wrongDataMessage
    }
    InputFields.PlainTextField(
        value = field.value,
        onValueChange = { onUpdateField(it) },
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) {
                // Once set, this flag is never reset for this composition. After a field's first
                // focus, every later blur asks for validation.
                hasBeenFocused = true
            } else if (hasBeenFocused) {
                // A loss of focus before the field was ever focused, such as an initial unfocused
                // report, is skipped by the check above.
                onValidateField()
            }
        },
        required = required,
        label = label,
        errorLevel = when (validation) {
            // Every non-Valid result shows as ErrorLevel.Error, including WrongData when its
            // message is null.
            FieldInputState.FieldInputValidation.Valid -> null

            else -> {
                ErrorLevel.Error
            }
        },
        errorMessage = errorMessage,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardActions(focusManager),
    )
}

@Composable
fun FormLabel(
    label: String, modifier: Modifier
) {
    // A disabled, read-only field with an empty value and a no-op change handler. It shows the
    // label in the same style as the real inputs but never accepts input.
    InputFields.PlainTextField(
        value = "", onValueChange = {}, modifier = modifier, enabled = false, readOnly = true, label = label
    )
}
