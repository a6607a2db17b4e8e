/*
 * Renders the new phone number form as a column: title, description, phone input with area code
 * picker and helper text, an information note, and a submit button pinned to the bottom. The typed
 * number lives in local saveable state and every change is reported upward, while validity,
 * loading and error come back through state. A local copy of the area code detects real changes to
 * state.areaCode; such a change clears the number and rebuilds the visual transformation. Both the
 * keyboard Done action and the button call onFormSubmitted with state.areaCode and the current
 * number.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import areacode2.AreaCode
import buttons.Button
import designtext.Text
import formfield.FieldState
import localizedtext.toLocalizedString
import app.phone.input.PhoneNumberVisualTransformation
import phoneinput.PhoneNumberInput
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import theme.LocalTypography

/**
 * The caller owns state and is expected to recompute isCorrect, isLoading and error from
 * onPhoneNumberChanged and onFormSubmitted.
 */
@Composable
public fun AccountBlockedNewPhoneNumberScreen(
    state: AccountBlockedNewPhoneNumberState,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (text: String) -> Unit,
    onFormSubmitted: (areaCode: AreaCode, phoneNumber: String) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {

        val error = state.error
        val focusManager = LocalFocusManager.current
        // This copy uses plain remember, so after recreation it starts equal to state.areaCode;
        // the effect below then sees no change and keeps the restored number.
        val areaCode = remember { mutableStateOf(state.areaCode) }
        // rememberSaveable keeps the typed digits across configuration changes, unlike the area
        // code copy above.
        val phoneNumber = rememberSaveable { mutableStateOf("") }

        // Keyed on the text, this runs after every edit and also once on first composition with
        // the initial value, so the caller always receives the current number.
        LaunchedEffect(phoneNumber.value) {
            onPhoneNumberChanged(phoneNumber.value)
        }
        // Realigns the local area code with state.areaCode and clears the number. It runs
        // whenever state.areaCode changes.
        LaunchedEffect(state.areaCode) {
            if (areaCode.value != state.areaCode) {
                areaCode.value = state.areaCode
                phoneNumber.value = ""
            }
        }
        // Keying remember on the local area code rebuilds the formatter only when the area code
        // changes, for example when switching from 33 to another code.
        val visualTransformation = remember(areaCode.value) {
            derivedStateOf { PhoneNumberVisualTransformation(areaCode.value) }
        }
        // The when has to cover every Error subtype, so adding one requires a branch here; the
        // result is recomputed only when error changes.
        val errorText: TextResource = remember(error) {
            when (error) {
                is AccountBlockedNewPhoneNumberState.Error.None -> EmptyText
                is AccountBlockedNewPhoneNumberState.Error.Conflict -> StringIdTextResource(R.string.login_signup_conflict)
                is AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity -> StringIdTextResource(R.string.login_unavailable_phone_number)
            }
        }

        Title()
        Description(modifier = Modifier.padding(top = 8.dp))
        // The flag and code shown come from state.areaCode rather than the local copy, so they
        // update in the same frame that state changes.
        PhoneNumberField(
            countryFlag = state.areaCode.emoji,
            countryCode = state.areaCode.code,
            phoneNumber = phoneNumber.value,
            errorText = errorText.toLocalizedString(),
            visualTransformation = visualTransformation.value,
            onFormSubmitted = {
                focusManager.clearFocus()
                onFormSubmitted(state.areaCode, phoneNumber.value)
            },
            onChoseAreaCodeClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = {
                phoneNumber.value = it
            },
            modifier = Modifier.fillMaxWidth().padding(top = 26.dp),
        )
        Information(modifier = Modifier.padding(top = 6.dp))
        // The weighted spacer takes the remaining height and pushes SubmitButton to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        // This submits state.areaCode together with the current local text, the same values the
        // Done action sends.
        SubmitButton(
            isCorrect = state.isCorrect,
            isLoading = state.isLoading,
            onClick = { onFormSubmitted(state.areaCode, phoneNumber.value) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) = Text(
    text = stringResource(id = R.string.login_block_title),
    modifier = modifier,
    style = LocalTypography.current.title,
)

@Composable
private fun Description(modifier: Modifier) = Text(
    text = stringResource(id = R.string.login_block_description),
    modifier = modifier,
)

/**
 * The button is enabled only when isCorrect is true and isLoading is false; with isCorrect true
 * and isLoading true it stays disabled and shows progress.
 */
@Composable
private fun SubmitButton(
    isCorrect: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) = Button(
    onClick = onClick,
    text = stringResource(id = R.string.login_block_submit),
    modifier = modifier,
    enabled = isCorrect && !isLoading,
    isLoading = isLoading,
)

@Composable
private fun PhoneNumberField(
    countryFlag: String,
    countryCode: Int,
    phoneNumber: String,
    errorText: String,
    visualTransformation: VisualTransformation,
    onFormSubmitted: () -> Unit,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (text: String) -> Unit,
    modifier: Modifier,
) {
    // Any non-empty errorText puts the field in the Error state; otherwise the state is null and
    // the input uses its default look.
    val fieldState = if (errorText.length > 0) FieldState.Error else null
    // This wraps the no-argument callback in the KeyboardActionScope receiver form that
    // KeyboardActions expects.
    val onDone: KeyboardActionScope.() -> Unit = remember(onFormSubmitted) { { onFormSubmitted() } }
    PhoneNumberInput(
        value = phoneNumber,
        onValueChange = onPhoneNumberChanged,
        modifier = modifier,
        countryFlag = countryFlag,
        countryCode = countryCode,
        visualTransformation = visualTransformation,
        keyboardActions = KeyboardActions(onDone = onDone),
        state = fieldState,
        helperText = errorText,
        onCountryClicked = onChoseAreaCodeClicked,
    )
}

/**
 * Caption-styled note that sits just below the phone field, above the spacer.
 */
@Composable
private fun Information(modifier: Modifier) = Text(
    text = stringResource(id = R.string.login_block_information),
    modifier = modifier,
    style = LocalTypography.current.caption,
)
