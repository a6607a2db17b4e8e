/*
 * Renders a form for the delivery address of a delivery note, plus an optional choice of drop-off
 * point. It holds no form data itself: the view model's FormState and DropOffState come in, and
 * every edit, focus change, drop-off choice and generate tap goes back out through callbacks. The
 * parent has to pass the updated state back in for any change to show. A one-shot event in
 * FormState drives the side effects: success sets an Activity result and closes the screen, and
 * error shows a snackbar and then reports the event as consumed. Each text field reports focus
 * only when it changes, so the view model sees real focus-in and focus-out events.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormResult
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.components.OrderDetailsToolbar
import fr.ixvator.features.proorderdetails.ui.deliverynote.components.ColissimoDropOffPostOffice
import fr.ixvator.features.proorderdetails.ui.deliverynote.components.ColissimoDropOffPostalBox
import fr.ixvator.features.proorderdetails.ui.deliverynote.models.ColissimoDropOffType
import fr.ixvator.features.proorderdetails.ui.deliverynote.models.DeliveryNoteFormField
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
internal fun DeliveryNoteScreen(
    name: String,
    shippingProvider: ShippingProvider,
    formState: DeliveryNoteViewModel.FormState,
    dropOffState: DeliveryNoteViewModel.DropOffState,
    onFieldUpdated: (field: DeliveryNoteFormField, value: String) -> Unit,
    onFieldFocusUpdated: (field: DeliveryNoteFormField, hasFocus: Boolean) -> Unit,
    onDropOffSelected: (type: ColissimoDropOffType) -> Unit,
    onGenerateClicked: () -> Unit,
    onEventConsumed: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host, and any snackbar it is showing, lasts across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine below.
    val snackbarMessage = stringResource(id = R.string.pro_order_details_generate_delivery_note_error)
    // The as? cast gives null when the context is not an Activity, for example in a preview. In
    // that case the success branch sets no result and closes nothing.
    val activity = LocalContext.current as? Activity

    // Keyed on the event, so the effect restarts only when the event value changes. Calling
    // onEventConsumed after an error lets a later error with the same value trigger the effect
    // again, provided the view model resets the event when notified.
    LaunchedEffect(formState.event) {
        when (formState.event) {
            DeliveryNoteViewModel.Event.FORM_SUCCESS -> {
                // The caller gets RESULT_OK with the SUCCESS value under this extra key.
                // onEventConsumed is not called here because the Activity finishes right after.
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("availability_confirmation_note_result", OblaRexSenderFormResult.SUCCESS))
                activity?.finish()
            }
            DeliveryNoteViewModel.Event.FORM_ERROR -> {
                // onEventConsumed runs only after showSnackbar returns. If formState.event changes
                // first, the effect is cancelled and the consume call is skipped.
                snackbarHostState.showSnackbar(snackbarMessage)
                onEventConsumed()
            }
            else -> Unit
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { OrderDetailsToolbar(title = name, onBackClicked = onBackClicked) },
        bottomBar = {
            Surface(elevation = 6.dp) {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp
                        )
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The button is disabled while isLoading is true, so repeated taps cannot call
                    // onGenerateClicked again while a generation is in progress.
                    ButtonFilled(
                        onClick = onGenerateClicked,
                        text = stringResource(id = R.string.pro_order_details_generate_delivery_note_button),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !formState.isLoading,
                        isLoading = formState.isLoading
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { Snackbar(it) }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.pro_order_details_delivery_address_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(16.dp)
            // The helper text has the provider's display name formatted into it. The when has no
            // else branch, so it compiles only while every ShippingProvider case is listed.
            Text(
                text = stringResource(
                    R.string.pro_order_details_delivery_address_helper,
                    stringResource(
                        id = when (shippingProvider) {
                            ShippingProvider.COLISSIMO -> R.string.pro_order_details_shipping_colissimo
                            ShippingProvider.COURRIER_SUIVI -> R.string.pro_order_details_shipping_courrier_suivi
                        }
                    )
                ),
                style = SparkTheme.typography.body2
            )
            VerticalSpacer(24.dp)
            DeliveryNoteForm(
                state = formState,
                onFieldUpdated = onFieldUpdated,
                onFieldFocusUpdated = onFieldFocusUpdated
            )
            // The smart cast to Visible is what allows reading mailBoxState and
            // selectedDropOffType. For any other DropOffState, neither the divider nor the
            // selector is shown.
            if (dropOffState is DeliveryNoteViewModel.DropOffState.Visible) {
                Divider()
                VerticalSpacer(24.dp)
                ColissimoDropOffPointSelector(
                    state = dropOffState.mailBoxState,
                    type = dropOffState.selectedDropOffType,
                    onDropOffSelected = onDropOffSelected
                )
                VerticalSpacer(16.dp)
            }
        }
    }
}

/**
 * Shows two drop-off options. The postal-box option is clickable only when the mailbox state is
 * Success, and that state also supplies the day and time shown on it. The post-office option is
 * always clickable. Which option looks selected comes only from type, so the state passed in
 * decides the highlight, not the tap itself.
 */
@Composable
private fun ColissimoDropOffPointSelector(
    state: DeliveryNoteViewModel.MailBoxState,
    type: ColissimoDropOffType,
    onDropOffSelected: (type: ColissimoDropOffType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.pro_order_details_drop_off_title),
            style = SparkTheme.typography.headline2
        )
        when (state) {
            DeliveryNoteViewModel.MailBoxState.Default,
            DeliveryNoteViewModel.MailBoxState.Failure,
            DeliveryNoteViewModel.MailBoxState.Loading ->
                EmphasizeDisable {
                    // Default, Failure and Loading all show the box disabled with a no-op click.
                    // Only Loading adds the loading flag. If type is still MAIL_BOX, the box can
                    // look selected while disabled.
                    ColissimoDropOffPostalBox(
                        isSelected = type == ColissimoDropOffType.MAIL_BOX,
                        isLoading = state is DeliveryNoteViewModel.MailBoxState.Loading,
                        isEnabled = false,
                        onClick = {}
                    )
                }
            is DeliveryNoteViewModel.MailBoxState.Success ->
                ColissimoDropOffPostalBox(
                    isSelected = type == ColissimoDropOffType.MAIL_BOX,
                    isLoading = false,
                    isEnabled = true,
                    onClick = remember(onDropOffSelected) {
                        { onDropOffSelected(ColissimoDropOffType.MAIL_BOX) }
                    },
                    day = state.day,
                    time = state.time
                )
        }
        // Not gated by the mailbox state: post office can be chosen even while the mailbox lookup
        // is loading or has failed.
        ColissimoDropOffPostOffice(
            isSelected = type == ColissimoDropOffType.POST_OFFICE,
            onClick = remember(onDropOffSelected) {
                { onDropOffSelected(ColissimoDropOffType.POST_OFFICE) }
            }
        )
    }
}

/**
 * Shows the address fields in a fixed order. A field shows its localized error message only when
 * its status is INVALID. Every field reports through the same two callbacks, tagged with its
 * DeliveryNoteFormField.
 */
@Composable
private fun DeliveryNoteForm(
    state: DeliveryNoteViewModel.FormState,
    onFieldUpdated: (field: DeliveryNoteFormField, value: String) -> Unit,
    onFieldFocusUpdated: (field: DeliveryNoteFormField, hasFocus: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Used only by the address field's explicit onNext action, to move focus down to the next
    // field.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DeliveryNoteInput(
            field = DeliveryNoteFormField.FIRSTNAME,
            label = stringResource(id = R.string.pro_order_details_first_name_label),
            value = state.firstNameState.value,
            error = if (state.firstNameState.status == DeliveryNoteViewModel.FieldStatus.INVALID) {
                stringResource(id = R.string.pro_order_details_invalid_firstname)
            } else {
                null
            },
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        DeliveryNoteInput(
            field = DeliveryNoteFormField.LASTNAME,
            label = stringResource(id = R.string.pro_order_details_last_name_label),
            value = state.lastNameState.value,
            error = if (state.lastNameState.status == DeliveryNoteViewModel.FieldStatus.INVALID) {
                stringResource(id = R.string.pro_order_details_invalid_lastname)
            } else {
                null
            },
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // The address is the one multiline field. Its clear action sends an empty string through
        // onFieldUpdated, so clearing goes through the same update path as typing.
        DeliveryNoteAddress(
            value = state.addressState.value,
            isError = state.addressState.status == DeliveryNoteViewModel.FieldStatus.INVALID,
            onAddressUpdated = remember(onFieldUpdated) {
                { onFieldUpdated(DeliveryNoteFormField.ADDRESS, it) }
            },
            onAddressFocusUpdated = remember(onFieldFocusUpdated) {
                { onFieldFocusUpdated(DeliveryNoteFormField.ADDRESS, it) }
            },
            onAddressNext = { focusManager.moveFocus(FocusDirection.Down) },
            onCancelClicked = remember(onFieldUpdated) {
                { onFieldUpdated(DeliveryNoteFormField.ADDRESS, "") }
            }
        )
        // The error is always null, so the address complement never shows a validation message,
        // whatever its status.
        DeliveryNoteInput(
            field = DeliveryNoteFormField.ADDRESS_COMPLEMENT,
            label = stringResource(id = R.string.pro_order_details_address_complement_label),
            value = state.addressComplementState.value,
            error = null,
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // KeyboardType.Number only picks the keyboard layout. Any text that arrives is still
        // passed to onFieldUpdated unchanged.
        DeliveryNoteInput(
            field = DeliveryNoteFormField.ZIP_CODE,
            label = stringResource(id = R.string.pro_order_details_zip_code_label),
            value = state.zipCodeState.value,
            error = if (state.zipCodeState.status == DeliveryNoteViewModel.FieldStatus.INVALID) {
                stringResource(id = R.string.pro_order_details_invalid_zip_code)
            } else {
                null
            },
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
        DeliveryNoteInput(
            field = DeliveryNoteFormField.CITY,
            label = stringResource(id = R.string.pro_order_details_city_label),
            value = state.cityState.value,
            error = if (state.cityState.status == DeliveryNoteViewModel.FieldStatus.INVALID) {
                stringResource(id = R.string.pro_order_details_invalid_city)
            } else {
                null
            },
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // The country is display-only and sits between city and phone. It has no
        // DeliveryNoteFormField and nothing in FormState.
        DeliveryNoteCountry()
        // The only field with ImeAction.Done, which ends the Next chain of the fields above.
        DeliveryNoteInput(
            field = DeliveryNoteFormField.PHONE,
            label = stringResource(id = R.string.pro_order_details_phone_label),
            value = state.phoneState.value,
            error = if (state.phoneState.status == DeliveryNoteViewModel.FieldStatus.INVALID) {
                stringResource(id = R.string.pro_order_details_invalid_phone)
            } else {
                null
            },
            onFieldUpdated = onFieldUpdated,
            onFieldFocusUpdated = onFieldFocusUpdated,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            )
        )
        VerticalSpacer(2.dp)
    }
}

@Composable
private fun DeliveryNoteAddress(
    value: String,
    isError: Boolean,
    onAddressUpdated: (String) -> Unit,
    onAddressFocusUpdated: (hasFocus: Boolean) -> Unit,
    onAddressNext: (KeyboardActionScope.() -> Unit)?,
    onCancelClicked: () -> Unit
) {
    // Holds the last focus value that was handled. onFocusChanged can fire without a real change,
    // for example with false when first attached. Example: first call false with hadFocus false
    // sends nothing; a tap gives true against false and sends true.
    var hadFocus by remember { mutableStateOf(false) }
    MultilineTextField(
        value = value,
        onValueChange = onAddressUpdated,
        onCancelClicked = onCancelClicked,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged(
                remember(onAddressFocusUpdated) {
                    {
                        // Only notify on actual focus transitions
                        if (it.hasFocus != hadFocus) {
                            onAddressFocusUpdated.invoke(it.hasFocus)
                        }
                        // Updated after the comparison, so the check above always compares against
                        // the previous value.
                        hadFocus = it.hasFocus
                    }
                }
            ),
        enabled = true,
        label = stringResource(id = R.string.pro_order_details_address_label),
        state = if (isError) TextFieldState.Error else null,
        stateMessage = if (isError) stringResource(id = R.string.pro_order_details_invalid_address) else null,
        maxLines = 3,
        counter = TextFieldCharacterCounter(
            value.length,
            200
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = onAddressNext)
    )
}

/**
 * A disabled, read-only field whose value is a fixed string resource. Its onValueChange does
 * nothing, so it never sends updates.
 */
@Composable
private fun DeliveryNoteCountry() {
    TextField(
        label = stringResource(id = R.string.pro_order_details_country_label),
        value = stringResource(id = R.string.pro_order_details_country_france),
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        readOnly = true,
        onValueChange = { }
    )
}

/**
 * Wraps a single-line text field and tags its value and focus callbacks with field. A non-null
 * error switches the field to the error state and shows the message.
 */
@Composable
private fun DeliveryNoteInput(
    field: DeliveryNoteFormField,
    label: String,
    value: String,
    error: String? = null,
    onFieldUpdated: (field: DeliveryNoteFormField, value: String) -> Unit,
    onFieldFocusUpdated: (field: DeliveryNoteFormField, hasFocus: Boolean) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Same transition filter as the address field: onFieldFocusUpdated fires only when hasFocus
    // differs from the last value handled.
    var hadFocus by remember { mutableStateOf(false) }
    TextField(
        label = label,
        value = value,
        modifier = Modifier.fillMaxWidth().onFocusChanged(
            remember(field, onFieldFocusUpdated) {
                {
                    if (it.hasFocus != hadFocus) {
                        onFieldFocusUpdated.invoke(field, it.hasFocus)
                    }
                    hadFocus = it.hasFocus
                }
            }
        ),
        enabled = true,
        state = if (error != null) TextFieldState.Error else null,
        stateMessage = error,
        keyboardOptions = keyboardOptions,
        onValueChange = remember(field, onFieldUpdated) {
            {
                // Every keystroke is sent with its field tag. The field shows whatever value the
                // state passes back, not what was typed locally.
                onFieldUpdated.invoke(field, it)
            }
        }
    )
}

@Preview
@Composable
private fun OrderItemThemePreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // The preview shows only an empty Surface for each theme parameter, not the screen itself.
    PreviewTheme(param) {
        Surface {
        }
    }
}
