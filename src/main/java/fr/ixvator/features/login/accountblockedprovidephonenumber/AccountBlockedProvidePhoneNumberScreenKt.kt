/*
 * Renders a form asking a user whose account is blocked for a phone number. The typed number and
 * the displayed area code are kept as local Compose state, while loading, form enablement, error
 * and area code come in through the state argument. Typed text flows from the text field into
 * phoneNumber, which an effect then reports upward, and submissions go out through onFormSubmitted
 * with the current local number. When the area code in the state changes, the local copy follows
 * and the number is cleared, which also rebuilds the visual transformation. Small private
 * composables wrap the title, subtitle, field and buttons.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.ButtonIntent
import buttons.FilledButton
import buttons.GhostButton
import icons.infoIcon
import app.phone.input.PhoneNumberVisualTransformation
import phoneinput.PhoneNumberTextField
import textfield.TextFieldState
import textresource.EmptyTextResource
import textresource.StringResourceText
import fr.ixvator.common.android.TextResource
import theme.LocalTypography
import typography.Text
import uitext.asString

/**
 * The caller owns the area code, error, loading and form enablement, and gets the number back only
 * through onPhoneNumberChanged and onFormSubmitted. The modifier has no default and is applied to
 * the outer Column.
 */
@Composable
fun AccountBlockedProvidePhoneNumberScreen(
    state: AccountBlockedProvidePhoneNumberState,
    onLearnMoreClicked: () -> Unit,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onFormSubmitted: (String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the typed digits across configuration changes, while areaCode
        // below uses plain remember and is rebuilt from state.areaCode whenever the composition is
        // recreated.
        var phoneNumber by rememberSaveable { mutableStateOf("") }
        var areaCode by remember { mutableStateOf(state.areaCode) }

        // Runs once on first composition with the empty string, then again after every change. The
        // caller therefore also hears about resets made by the area code effect below.
        LaunchedEffect(phoneNumber) {
            onPhoneNumberChanged(phoneNumber)
        }

        // Keeps the local area code in sync with the one chosen outside of the screen
        LaunchedEffect(state.areaCode) {
            // The check makes the first run a no-op, since areaCode starts equal to
            // state.areaCode. Only a later change clears the number, because digits typed for one
            // area code would otherwise be formatted by the other code's transformation.
            if (areaCode != state.areaCode) {
                areaCode = state.areaCode
                phoneNumber = ""
            }
        }

        // Keyed on areaCode, so a new transformation is built only when the local area code
        // changes.
        val visualTransformation by remember(areaCode) {
            derivedStateOf { PhoneNumberVisualTransformation(areaCode) }
        }

        // Keyed on state.error, so the mapping reruns only when the error changes. None maps to
        // EmptyTextResource, and each of the other two cases maps to its own string resource.
        val errorText: TextResource = remember(state.error) {
            when (state.error) {
                is AccountBlockedProvidePhoneNumberState.Error.None -> EmptyTextResource
                is AccountBlockedProvidePhoneNumberState.Error.Conflict -> StringResourceText(
                    R.string.account_blocked_provide_phone_number_error_conflict,
                    emptyList(),
                )
                is AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity -> StringResourceText(
                    R.string.account_blocked_provide_phone_number_error_unprocessable_entity,
                    emptyList(),
                )
            }
        }

        Header()

        Subtitle(
            modifier = Modifier.padding(top = 8.dp),
        )

        // The Done key clears focus first, then submits under the same rule the action button
        // uses. For example, with isFormEnabled true and isLoading true, it clears focus but sends
        // nothing.
        PhoneNumberField(
            callingCode = state.areaCode.callingCode,
            countryCode = state.areaCode.countryCode,
            phoneNumber = phoneNumber,
            errorText = errorText.asString(),
            visualTransformation = visualTransformation,
            onDone = {
                focusManager.clearFocus()
                if (state.isFormEnabled && !state.isLoading) onFormSubmitted(phoneNumber)
            },
            onChoseAreaCodeClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = { phoneNumber = it },
            modifier = Modifier.fillMaxWidth().padding(top = 26.dp),
        )

        LearnMoreButton(
            onClick = onLearnMoreClicked,
            modifier = Modifier.padding(top = 16.dp),
        )

        // The weighted spacer takes the Column's leftover height, which pushes the action button
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Sends the local phoneNumber rather than a value from state.
        ActionButton(
            isEnabled = state.isFormEnabled,
            isLoading = state.isLoading,
            onClick = { onFormSubmitted(phoneNumber) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.account_blocked_provide_phone_number_title),
        modifier = modifier,
        style = LocalTypography.current.headline2,
    )
}

@Composable
private fun Subtitle(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.account_blocked_provide_phone_number_subtitle),
        modifier = modifier,
    )
}

@Composable
private fun PhoneNumberField(
    callingCode: Int,
    countryCode: String,
    phoneNumber: String,
    errorText: String,
    visualTransformation: VisualTransformation,
    onDone: () -> Unit,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier
) {
    // A non-empty error text switches the field into TextFieldState.Error. Otherwise the state is
    // null, while the message is still passed through.
    PhoneNumberTextField(
        value = phoneNumber,
        onValueChange = onPhoneNumberChanged,
        modifier = modifier,
        countryCode = countryCode,
        callingCode = callingCode,
        visualTransformation = visualTransformation,
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        state = if (errorText.length > 0) TextFieldState.Error else null,
        stateMessage = errorText,
        onCountryCodeClick = onChoseAreaCodeClicked,
    )
}

@Composable
private fun ActionButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Loading disables the button even when the form is enabled, and isLoading still drives the
    // button's loading display.
    FilledButton(
        onClick = onClick,
        text = stringResource(id = R.string.account_blocked_provide_phone_number_submit),
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading,
    )
}

@Composable
private fun LearnMoreButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    GhostButton(
        onClick = onClick,
        text = stringResource(id = R.string.account_blocked_provide_phone_number_cta_learn_more),
        modifier = modifier,
        intent = ButtonIntent.Neutral,
        icon = infoIcon(),
    )
}
