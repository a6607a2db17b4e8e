/*
 * Renders a phone-number entry form and links it to a state object supplied from outside.
 * phoneNumberScreen keeps the typed number, the chosen area code and the sheet flag as saveable
 * local state. It reports each change of number or area code upward. It also answers one-shot
 * events in the state by calling the verification or snackbar callbacks and then onEventConsumed.
 * PhoneNumberForm has no state of its own: it lays out a scrolling title, header, input and helper
 * text, with the submit button placed below that area.
 */
package fr.ixvator.features.galnemex.phonenumber

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.form.fields.ErrorLevel
import app.notificationpreferences.ui.TextComponent
import app.phone.input.PhoneNumberVisualTransformation
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource
import app.ui.button.ContainedTextButton
import app.ui.compose15.getLocalResources
import app.ui.compose15.toLocalizedString
import app.ui.spacer.VerticalSpacer
import app.ui.support.PhoneInputUi
import areacode2.AreaCode
import areacode2.AreaCodeSheet
import fr.ixvator.features.galnemex.R
import kotlinx.collections.immutable.ImmutableList
import ui.theme.LocalAppTypography

@Composable
fun phoneNumberScreen(
    state: GalneMexPhoneNumberState,
    areaCodes: ImmutableList<AreaCode>,
    areaCodeSheet: AreaCodeSheet,
    onEventConsumed: () -> Unit,
    onUriClicked: (String) -> Unit,
    onFormSubmitted: (String, AreaCode) -> Unit,
    onPhoneNumberChanged: (String, AreaCode) -> Unit,
    onSnackBarEvent: (String) -> Unit,
    onVerifyPhoneNumber: (String, String) -> Unit
) {
    val resources = getLocalResources()
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the number across configuration changes, and it starts empty on first
    // composition.
    var phoneNumber by rememberSaveable { mutableStateOf("") }
    // The initializer runs only once, so state.areaCode seeds the selection, and later changes to
    // state.areaCode do not replace a code the user has already picked.
    var selectedAreaCode by rememberSaveable { mutableStateOf(state.areaCode) }
    // The transformation is rebuilt only when the country code changes, so picking a second area
    // code with the same country code keeps the same instance.
    val visualTransformation = remember(selectedAreaCode.countryCode) {
        PhoneNumberVisualTransformation(selectedAreaCode.countryCode)
    }
    var isSheetDisplayed by rememberSaveable { mutableStateOf(false) }

    // The sheet is composed only while the flag is true. createAreaCodeSheet returns a composable
    // that is invoked at once, and its first callback clears the flag again.
    if (isSheetDisplayed) {
        areaCodeSheet.createAreaCodeSheet(
            areaCodes,
            { isSheetDisplayed = false },
            { areaCode ->
                // A new area code invalidates the number typed so far
                selectedAreaCode = areaCode
                phoneNumber = ""
            }
        )()
    }

    // These locals are the effect keys, so the effect restarts on every change of either value. It
    // also runs once on first composition, with an empty number. Typing "6" and then "61" gives
    // two calls.
    val phoneNumberText = phoneNumber
    val areaCodeSelected = selectedAreaCode
    LaunchedEffect(phoneNumberText, areaCodeSelected) {
        onPhoneNumberChanged(phoneNumber, selectedAreaCode)
    }

    // Keyed on state.event, so each new event object is handled once per change. The Resources
    // captured above are used because stringResource cannot be called inside this coroutine.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is GalneMexPhoneNumberState.Event.VerifyPhoneNumber -> {
                // Each handled branch reports consumption only after forwarding the event, so the
                // callback sees the data before the state clears it.
                onVerifyPhoneNumber(event.phoneNumber, event.areaCode)
                onEventConsumed()
            }

            is GalneMexPhoneNumberState.Event.NetworkError -> {
                onSnackBarEvent(resources.getString(R.string.phonenumber_screen_network_error))
                onEventConsumed()
            }

            is GalneMexPhoneNumberState.Event.TechnicalError -> {
                onSnackBarEvent(resources.getString(R.string.phonenumber_screen_technical_error))
                onEventConsumed()
            }

            else -> Unit
        }
    }

    // This mapping covers all four error cases and is recomputed only when the error changes:
    // three of them give ErrorLevel.Error, and None gives null.
    val errorLevel = remember(state.phoneNumberError) {
        when (state.phoneNumberError) {
            is GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed,
            is GalneMexPhoneNumberState.PhoneNumberError.Forbidden,
            is GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat -> ErrorLevel.Error
            is GalneMexPhoneNumberState.PhoneNumberError.None -> null
        }
    }

    // None maps to EmptyText, and each other error maps to its own string id. Localization happens
    // later through toLocalizedString at the call site.
    val errorMessage = remember(state.phoneNumberError) {
        when (state.phoneNumberError) {
            is GalneMexPhoneNumberState.PhoneNumberError.None ->
                EmptyText

            is GalneMexPhoneNumberState.PhoneNumberError.Forbidden ->
                TextResource.StringIdTextResource(R.string.error_333)

            is GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed ->
                TextResource.StringIdTextResource(R.string.phonenumber_screen_error_already_used)

            is GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat ->
                TextResource.StringIdTextResource(R.string.framework_pro_phone_invalid)
        }
    }

    PhoneNumberForm(
        scrollState = scrollState,
        phoneNumberValue = phoneNumber,
        areaCodeValue = selectedAreaCode.prefix,
        areaCodeFlag = selectedAreaCode.countryFlag,
        hasMultipleAreaCodes = areaCodes.size > 1,
        onPhoneNumberChanged = { phoneNumber = it },
        visualTransformation = visualTransformation,
        errorLevel = errorLevel,
        errorMessage = errorMessage.toLocalizedString(),
        isSubmitEnabled = state.isCorrect && !state.isLoading,
        isLoading = state.isLoading,
        onSubmit = { onFormSubmitted(phoneNumber, selectedAreaCode) },
        onKeyboardDone = { focusManager.clearFocus() },
        onUriClicked = onUriClicked,
        onAreaCodeClicked = { isSheetDisplayed = true }
    )
}

@Composable
fun Header(
    modifier: Modifier
) {
    TextComponent(
        text = stringResource(R.string.phonenumber_screen_header),
        modifier = modifier
    )
}

/**
 * Stateless layout: every value comes in as a parameter, and every user action goes back out
 * through a callback.
 */
@Composable
fun PhoneNumberForm(
    scrollState: ScrollState,
    phoneNumberValue: String,
    areaCodeValue: String,
    areaCodeFlag: Int,
    hasMultipleAreaCodes: Boolean,
    onPhoneNumberChanged: (String) -> Unit,
    visualTransformation: VisualTransformation,
    errorLevel: ErrorLevel?,
    errorMessage: String,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onKeyboardDone: () -> Unit,
    onUriClicked: (String) -> Unit,
    onAreaCodeClicked: () -> Unit
) {
    Column {
        // Scrollable content; the submit button stays pinned below it
        Column(modifier = Modifier.verticalScroll(scrollState).fillMaxWidth().weight(1f)) {
            Title(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(8.dp)
            Header(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(32.dp)
            PhoneInputUi.phoneNumberInput(
                value = phoneNumberValue,
                onValueChange = onPhoneNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                areaCode = areaCodeValue,
                areaCodeFlag = areaCodeFlag,
                label = stringResource(R.string.phonenumber_screen_input_label),
                visualTransformation = visualTransformation,
                keyboardActions = KeyboardActions(onDone = { onKeyboardDone() }),
                errorLevel = errorLevel,
                errorMessage = errorMessage,
                hasMultipleAreaCodes = hasMultipleAreaCodes,
                onAreaCodeClicked = onAreaCodeClicked
            )
            Spacer(modifier = Modifier.weight(1f))
            HelperText(modifier = Modifier.align(Alignment.Start).padding(top = 8.dp))
            VerticalSpacer(12.dp)
        }
        SubmitButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSubmit,
            enabled = isSubmitEnabled,
            isLoading = isLoading
        )
    }
}

@Composable
fun SubmitButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean
) {
    // Loading disables the button on its own terms, even if the caller passes enabled = true.
    ContainedTextButton(
        text = stringResource(R.string.phonenumber_screen_submit),
        modifier = modifier,
        onClick = onClick,
        enabled = !isLoading && enabled,
        isLoading = isLoading
    )
}

@Composable
fun HelperText(modifier: Modifier) {
    // Uses body2 from the app typography, while Title below uses headline1. Header passes no
    // style.
    TextComponent(
        text = stringResource(R.string.phonenumber_screen_helper),
        modifier = modifier,
        textStyle = LocalAppTypography.current.body2
    )
}

@Composable
fun Title(modifier: Modifier) {
    TextComponent(
        text = stringResource(R.string.phonenumber_screen_title),
        modifier = modifier,
        textStyle = LocalAppTypography.current.headline1
    )
}
