/*
 * Shows a phone number as a disabled, read-only input that animates in and out as the number
 * becomes present or null, with a hint always shown below it. The number, flag and country code
 * all come from PhoneNumberState, and no edits are sent back.
 */
package app.ui.composables3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import components.phoneNumberInput
import dimens.Spacing
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState.PhoneNumberState

@Composable
fun phoneNumberField(
    phoneNumberState: PhoneNumberState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The remember key is phoneNumberState, so passing a new state object rebuilds the derived
        // visibility flag.
        val isPhoneNumberVisible by remember(phoneNumberState) {
            derivedStateOf { phoneNumberState.number != null }
        }
        AnimatedVisibility(visible = isPhoneNumberVisible) {
            // The null check is repeated because this content can still compose while number is
            // null, for example during the exit animation.
            phoneNumberState.number?.let { phoneNumberItem(it) }
        }
        // The hint does not depend on the number and is always shown, spaced by Spacing.medium.
        phoneNumberHint(
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.medium)
        )
    }
}

@Composable
fun phoneNumberItem(
    phoneNumber: PhoneNumberState.PhoneNumber,
    modifier: Modifier = Modifier,
) {
    // Passed as the error message while isError is false.
    val emptyPhoneValue = ""
    val noPhoneNumberLabel = stringResource(R.string.req_telephone_no_number)
    // Disabled with a no-op change callback, so the input only displays the number with its flag
    // and country code.
    phoneNumberInput(
        phoneNumber = phoneNumber.number,
        onPhoneNumberChanged = {},
        modifier = modifier,
        enabled = false,
        phoneNumberFlag = phoneNumber.countryFlag,
        countryCode = phoneNumber.countryCode,
        errorMessage = emptyPhoneValue,
        label = noPhoneNumberLabel,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(),
        isError = false
    )
}
