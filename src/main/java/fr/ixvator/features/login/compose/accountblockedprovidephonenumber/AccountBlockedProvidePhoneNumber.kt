/*
 * Shows a form where a blocked account supplies a new phone number, built from a title, body text,
 * a phone input with an area-code picker, a learn-more link and a submit button. The typed number
 * lives here in saveable local state, and each change is reported upward through
 * `onPhoneNumberChanged`. The parent feeds back `state`, which holds the area code, validity,
 * loading flag and error. Those values drive the formatting, the error text and whether submission
 * is allowed. Submission goes through `onFormSubmitted` with the raw typed number, either from the
 * keyboard's Done action or from the button.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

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

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberVisualTransformation

@Composable
internal fun AccountBlockedProvidePhoneNumber(
    state: AccountBlockedProvidePhoneNumberState,
    onLearnMoreClicked: () -> Unit,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onFormSubmitted: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val focusManager = LocalFocusManager.current
        var phoneNumber by rememberSaveable { mutableStateOf("") }
        // Keyed on the value, so the effect runs after the first composition with the initial
        // value and again after each change, including a value restored after recreation.
        LaunchedEffect(phoneNumber) {
            onPhoneNumberChanged(phoneNumber)
        }
        // Changing the area code resets the typed number
        var lastAreaCode by remember { mutableStateOf(state.areaCode) }
        // The comparison keeps the first run from wiping the number, because `lastAreaCode` starts
        // equal to the current area code. It uses plain `remember`, so after recreation it is set
        // again to the current code and the restored number is kept.
        LaunchedEffect(state.areaCode) {
            if (state.areaCode != lastAreaCode) {
                lastAreaCode = state.areaCode
                phoneNumber = ""
            }
        }
        // Keyed on the area code, so the formatting is rebuilt for the newly chosen country's ISO
        // name.
        val transformation by remember(state.areaCode) {
            derivedStateOf {
                InternationalPhoneNumberVisualTransformation(state.areaCode.iso3166CountryName.isoName)
            }
        }
        // Rebuilt whenever the error changes, and the `when` must cover every error subtype. Only
        // a non-empty resolved string puts the input into its error state.
        val errorMessage by remember(state.error) {
            derivedStateOf {
                when (state.error) {
                    is AccountBlockedProvidePhoneNumberState.Error.None -> TextResource.none()
                    is AccountBlockedProvidePhoneNumberState.Error.Conflict -> TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_number_already_taken_error)
                    is AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity -> TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_bad_format_error)
                }
            }
        }
        Title()
        Body(modifier = Modifier.padding(top = 8.dp))
        // Input is trimmed only at its ends, so " 612 34\n" becomes "612 34". Done always clears
        // focus but submits only under the same conditions that enable the button, so the keyboard
        // cannot bypass a disabled button.
        Input(
            code = state.areaCode,
            phoneNumber = phoneNumber,
            errorMessage = errorMessage.toStringOrEmpty(),
            transformation = transformation,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect && !state.isLoading) onFormSubmitted(phoneNumber)
            },
            onLeadingIconClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = { phoneNumber = it.trim('\n', '\t', ' ') },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
        )
        LearnMore(
            onClick = onLearnMoreClicked,
            modifier = Modifier.padding(top = 16.dp),
        )
        // The weighted spacer takes the Column's leftover height and pushes the button to the
        // bottom. This works only when the caller's modifier gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // The click handler does no checks of its own and relies on the button being disabled
        // while the form is invalid or loading.
        Cta(
            isEnabled = state.isCorrect,
            isLoading = state.isLoading,
            onClick = { onFormSubmitted(phoneNumber) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    // Shows the screen heading in the display style.
    Text(
        text = stringResource(R.string.login_account_blocked_new_phone_number_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}

@Composable
private fun Body(modifier: Modifier = Modifier) {
    // Shows the explanatory text in the default text style.
    Text(
        text = stringResource(R.string.login_account_blocked_new_phone_number_body),
        modifier = modifier,
    )
}

/**
 * Forwards everything to the shared phone input. The error state is null when there is no message,
 * so the field shows its normal look.
 */
@Composable
private fun Input(
    code: AreaCode,
    phoneNumber: String,
    errorMessage: String,
    transformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    InternationalPhoneNumberInput(
        phoneNumber = phoneNumber,
        onPhoneNumberChanged = onPhoneNumberChanged,
        modifier = modifier,
        areaCode = code,
        visualTransformation = transformation,
        keyboardActions = KeyboardActions(onDone = { onImeDone() }),
        state = if (errorMessage.isNotEmpty()) TextFieldState.Error else null,
        errorMessage = errorMessage,
        onLeadingIconClicked = onLeadingIconClicked,
    )
}

/**
 * A neutral ghost button with an info icon that only forwards its click.
 */
@Composable
private fun LearnMore(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonGhost(
        onClick = onClick,
        text = stringResource(R.string.login_suggest_phone_number_learn_more),
        modifier = modifier,
        icon = SparkIcons.infoOutline,
        intent = ButtonIntent.Neutral,
    )
}

/**
 * `enabled` is false during loading even when the form is valid, which blocks a second submission
 * while the first is in flight.
 */
@Composable
private fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        onClick = onClick,
        enabled = isEnabled && !isLoading,
        isLoading = isLoading,
        text = stringResource(R.string.login_account_blocked_new_phone_number_next),
        modifier = modifier,
    )
}
