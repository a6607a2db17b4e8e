/*
 * Renders the screen where a user enters a new phone number after an account block. It stacks a
 * title, a body, a country-prefixed phone input, a caption and a submit button in a column. The
 * main composable keeps the typed number, and the area code that number was typed for, as local
 * state. It reports each new number to the parent and submits the number with the current area
 * code, either from the keyboard's Done action or from the button. Error and loading flags arrive
 * through the state object, and the private composables only lay out text and forward callbacks.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import areacode2.AreaCode
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation

@Composable
internal fun AccountBlockedNewPhoneNumber(
    state: AccountBlockedNewPhoneNumberState,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onFormSubmitted: (String, AreaCode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        val focusManager = LocalFocusManager.current
        // Plain remember seeds this from state.areaCode, and only the effect below changes it
        // afterwards, so it records which area code the currently typed number belongs to.
        val areaCode = remember { mutableStateOf(state.areaCode) }
        // rememberSaveable keeps the number across configuration changes, while areaCode is
        // rebuilt from state.areaCode, so after a recreation the two match and the number is not
        // cleared.
        val phoneNumber = rememberSaveable { mutableStateOf("") }
        // Keyed on the number, so the parent hears each distinct value, including the initial
        // empty string and the empty value set when the area code changes.
        LaunchedEffect(phoneNumber.value) { onPhoneNumberChanged(phoneNumber.value) }

        // Clear the typed number when another area code is selected
        LaunchedEffect(state.areaCode) {
            // On first composition both values match, so nothing is wiped; switching from one area
            // code to another clears the number once, after which they match again.
            if (areaCode.value != state.areaCode) {
                phoneNumber.value = ""
                areaCode.value = state.areaCode
            }
        }

        // Rebuilt whenever the local area code changes, so formatting follows that area code's
        // isoName.
        val visualTransformation =
            remember(areaCode.value) {
                derivedStateOf {
                    InternationalPhoneNumberVisualTransformation(areaCode.value.isoName)
                }
            }

        // Maps each error case to a text resource; None yields an empty resource, which Input
        // treats as no error because the resulting message is empty.
        val error = remember(state.error) {
            when (state.error) {
                is AccountBlockedNewPhoneNumberState.Error.None -> TextResource.none()
                is AccountBlockedNewPhoneNumberState.Error.Conflict ->
                    TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_number_already_taken_error)
                is AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity ->
                    TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_bad_format_error)
            }
        }

        Title()

        Body(modifier = Modifier.padding(top = 8.dp))

        // The flag and country code come from state.areaCode directly, not the local copy. Text
        // from the field has newlines, tabs and spaces trimmed from both ends before it is stored.
        Input(
            emojiFlag = state.areaCode.countryFlag,
            countryCode = state.areaCode.countryCode,
            phoneNumber = phoneNumber.value,
            errorMessage = error.toStringOrEmpty(),
            visualTransformation = visualTransformation.value,
            onImeDone = {
                focusManager.clearFocus()
                val correctPhoneNumber = state.isCorrect && !state.isLoading
                if (correctPhoneNumber) {
                    // Reached only when the state reports a valid number and nothing is loading;
                    // focus is cleared in every case.
                    onFormSubmitted(
                        phoneNumber.value,
                        state.areaCode
                    )
                }
            },
            onLeadingIconClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = remember(phoneNumber) {
                { phone: String ->
                    phoneNumber.value = phone.trim('\n', '\t', ' ')
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
        )

        InputCaption(modifier = Modifier.padding(top = 6.dp))

        // Takes the remaining vertical space so the button sits at the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // The click submits without checking the flags itself; Cta disables the button unless the
        // number is correct and not loading.
        Cta(
            isEnabled = state.isCorrect(),
            isLoading = state.isLoading(),
            onClick = { onFormSubmitted(phoneNumber.value, state.areaCode) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    val title = stringResource(id = R.string.login_account_blocked_new_phone_number_title)
    Text(
        text = title,
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
private fun Body(
    modifier: Modifier = Modifier
) {
    val title = stringResource(id = R.string.login_account_blocked_new_phone_number_body)
    Text(text = title, modifier = modifier)
}

@Composable
private fun Input(
    emojiFlag: String,
    countryCode: Int,
    phoneNumber: String,
    errorMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field gets the Error state only when there is a message; otherwise null is passed.
    InternationalPhoneNumberInput(
        inputState = if (errorMessage.isNotEmpty()) TextFieldState.Error else null,
        inputMessage = errorMessage,
        phoneNumber = phoneNumber,
        emojiFlag = emojiFlag,
        countryCode = countryCode,
        onPhoneNumberChanged = onPhoneNumberChanged,
        visualTransformation = visualTransformation,
        keyboardActions = KeyboardActions(onDone = { onImeDone() }),
        onLeadingIconClicked = onLeadingIconClicked,
        modifier = modifier
    )
}

@Composable
private fun InputCaption(
    modifier: Modifier = Modifier
) {
    val caption = stringResource(id = R.string.login_account_blocked_new_phone_number_explanation)
    Text(
        text = caption,
        modifier = modifier,
        style = SparkTheme.typography.caption
    )
}

@Composable
private fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = stringResource(id = R.string.login_account_blocked_new_phone_number_next)
    // Stays disabled while loading even if the number is valid, and shows the loading indicator
    // meanwhile.
    ButtonFilled(
        onClick = onClick,
        text = text,
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading
    )
}
