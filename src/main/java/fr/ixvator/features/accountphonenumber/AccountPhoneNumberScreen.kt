/*
 * Renders the account phone number form from an AccountPhoneNumberState and reports user actions
 * through callbacks, without changing the state itself. The typed number and the chosen area code
 * live in saveable local state, seeded from the state and reset whenever existingPhoneNumber
 * changes. Every change to either is pushed out through onPhoneNumberChanged. An optional bottom
 * sheet replaces the area code, and the text field shows state-driven errors. The bottom button
 * submits the local values together with the existing phone number, while one-off events in the
 * state become snackbar messages and are then acknowledged.
 */
package fr.ixvator.features.accountphonenumber

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import areacode2.AreaCode
import areacode.AreaCodePicker
import button.ButtonIntent
import button.FilledButton
import button.TextButton
import context.localResources
import app.form.fields.ErrorLevel
import icons.infoIcon
import illustration.Illustration
import kotlinx.collections.immutable.ImmutableList
import snackbar.SnackbarMessageFactory
import spacer.FillSpacer
import spacing.VerticalSpacer
import textfield.PhoneNumberTextField
import typography.Text

@Composable
fun AccountPhoneNumberScreen(
    state: AccountPhoneNumberState,
    areaCodeSheet: ImmutableList<AreaCode>,
    areaCodePicker: AreaCodePicker,
    onEventConsumed: () -> Unit,
    onCtaPositioned: (height: Int) -> Unit,
    onVerifiedPhoneNumberUsageClicked: () -> Unit,
    onSnackbarEvent: (message: String) -> Unit,
    onPhoneNumberChanged: (newPhoneNumber: String, areaCode: AreaCode) -> Unit,
    snackbarMessageFactory: SnackbarMessageFactory,
    onCtaClicked: (
        phoneNumber: String,
        areaCode: AreaCode,
        existingPhoneNumber: AccountPhoneNumberState.ExistingPhoneNumber
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val phoneNumberInput = state.existingPhoneNumber
    val isLoading = state.isLoading

    // Saveable so it survives recreation; it lets the verification effect below skip overwriting
    // the input on its first run.
    var isInitialized by rememberSaveable { mutableStateOf(false) }
    // Keyed on the existing phone number: when that changes, both the typed number and the area
    // code are discarded and reseeded from state.newPhoneNumber and state.toAreaCode().
    var phoneNumber by rememberSaveable(phoneNumberInput) { mutableStateOf(state.newPhoneNumber) }
    var selectedAreaCode by rememberSaveable(phoneNumberInput) { mutableStateOf(state.toAreaCode()) }

    // Null when there is no existing number, otherwise its verified flag; the restore effect and
    // the button's enabled rule both depend on this three-way value.
    val verifiedPhoneNumber =
        (phoneNumberInput as? AccountPhoneNumberState.ExistingPhoneNumber.Entity)?.isVerified

    // Restores the input when the verification status changes, except on the first launch
    LaunchedEffect(verifiedPhoneNumber) {
        if (isInitialized) {
            phoneNumber = state.newPhoneNumber
        }
        isInitialized = true
    }

    // Rebuilt only when the area code id or the verification flag changes; other state changes
    // reuse the previous transformation.
    val visualTransformation by remember(selectedAreaCode.id, verifiedPhoneNumber) {
        derivedStateOf { phoneNumberVisualTransformation(state, selectedAreaCode) }
    }

    // Picks the button label from three cases: no existing number, a verified one, or an
    // unverified one.
    val ctaTextRes = remember(phoneNumberInput) {
        when (phoneNumberInput) {
            is AccountPhoneNumberState.ExistingPhoneNumber.None -> 2132083254
            is AccountPhoneNumberState.ExistingPhoneNumber.Entity -> when (phoneNumberInput.isVerified) {
                true -> 2132083256
                false -> 2132083249
            }
        }
    }

    var isAreaCodeSheetVisible by rememberSaveable { mutableStateOf(false) }
    // bottomSheet returns a composable that is invoked right away; it stays in the tree only while
    // the flag is true, and dismissing sets the flag back to false.
    if (isAreaCodeSheetVisible) {
        areaCodePicker.bottomSheet(
            areaCodeSheet,
            { isAreaCodeSheetVisible = false },
            { areaCode ->
                selectedAreaCode = areaCode
                // Clearing here means the change effect below reports an empty number together
                // with the newly picked area code.
                phoneNumber = ""
            }
        )()
    }

    // Runs for every edit to the number and every area code change, including the clearing after
    // an area code change.
    LaunchedEffect(phoneNumber, selectedAreaCode) {
        onPhoneNumberChanged(phoneNumber, selectedAreaCode)
    }

    // Sits in the composition so events are handled whenever state.event changes, independently of
    // the layout below.
    EventsDispatcher(
        state = state,
        onEventConsumed = onEventConsumed,
        onSnackbarEvent = onSnackbarEvent,
        snackbarMessageFactory = snackbarMessageFactory
    )

    Column(modifier = modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            VerticalSpacer(24.dp)
            AccountPhoneNumberIllustration()
            VerticalSpacer(16.dp)
            AccountPhoneNumberDescription(Modifier.fillMaxWidth())
            VerticalSpacer(32.dp)

            val inputError = state.inputError
            // Any inputError other than None both marks the field as an error and picks a helper
            // text; the country selector needs at least two area codes and isInputEnabled.
            PhoneNumberTextField(
                value = phoneNumber,
                onValueChange = { phoneNumber = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isInputEnabled && !isLoading,
                prefix = selectedAreaCode.prefix,
                flagRes = selectedAreaCode.flagRes,
                visualTransformation = visualTransformation,
                errorLevel = if (inputError !is AccountPhoneNumberState.InputError.None) ErrorLevel.Error else null,
                helper = when (inputError) {
                    AccountPhoneNumberState.InputError.None -> null
                    AccountPhoneNumberState.InputError.Forbidden -> stringResource(2132083250)
                    AccountPhoneNumberState.InputError.InvalidFormat -> stringResource(2132083251)
                    AccountPhoneNumberState.InputError.Conflict -> stringResource(2132083253)
                },
                isCountrySelectorEnabled = areaCodeSheet.size > 1 && state.isInputEnabled,
                onCountryClick = { isAreaCodeSheetVisible = true }
            )

            VerticalSpacer(24.dp)
            TextButton(
                onClick = onVerifiedPhoneNumberUsageClicked,
                text = stringResource(2132083261),
                modifier = Modifier.align(Alignment.Start),
                intent = ButtonIntent.Neutral,
                icon = infoIcon()
            )
        }

        FillSpacer(Modifier.weight(1f))

        // Enabled when idle and either editing or the existing number is unverified. Example: a
        // verified entity while not editing gives false; None while not editing gives null ==
        // false, which is also false.
        SubscriptionCTA(
            isEnabled = !isLoading && (state.isEditing || verifiedPhoneNumber == false),
            isLoading = isLoading,
            textRes = ctaTextRes,
            onClick = {
                focusManager.clearFocus()
                onCtaClicked(phoneNumber, selectedAreaCode, state.existingPhoneNumber)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Reports the measured height in pixels each time the button is positioned, so
                    // the caller sees layout changes.
                    onCtaPositioned(it.size.height)
                }
        )
    }
}

@Composable
fun AccountPhoneNumberDescription(modifier: Modifier) {
    Text(
        text = stringResource(2132083259),
        modifier = modifier
    )
}

/**
 * enabled also drops while loading, so the button is disabled during loading even if isEnabled is
 * true.
 */
@Composable
fun SubscriptionCTA(
    isEnabled: Boolean,
    isLoading: Boolean,
    textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    FilledButton(
        onClick = onClick,
        text = stringResource(textRes),
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading
    )
}

@Composable
fun AccountPhoneNumberIllustration() {
    Illustration(
        drawableRes = 2131230955,
        contentDescription = stringResource(2132083260)
    )
}

/**
 * Turns the current one-off event into a snackbar message using the local Resources, then reports
 * it consumed.
 */
@Composable
fun EventsDispatcher(
    state: AccountPhoneNumberState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (message: String) -> Unit,
    snackbarMessageFactory: SnackbarMessageFactory,
    resources: Resources = localResources()
) {
    LaunchedEffect(state.event) {
        // None means there is nothing to show; because the effect is keyed on state.event, an
        // unchanged event value does not fire again.
        if (state.event != AccountPhoneNumberState.Event.None) {
            onSnackbarEvent(snackbarMessageFactory.create(state.event, resources))
            onEventConsumed()
        }
    }
}
