/*
 * Builds a Compose screen where a blocked account enters a new phone number, stacking a title,
 * body text, an international phone input, a learn-more button and a submit button in one column.
 * The main composable keeps the typed number, and the area code it was typed under, as local
 * state. It reports every number change to the caller through an effect, and it clears the number
 * when the area code in the state changes. Errors in the state become string resources shown under
 * the input. Either the keyboard Done action or the button passes the local number to
 * onFormSubmitted.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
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
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.login.R
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation

/**
 * The caller owns the state and the area-code choice, while the raw typed text lives here and
 * reaches the caller only through onPhoneNumberChanged and onFormSubmitted.
 */
@Composable
fun AccountBlockedProvidePhoneNumber(
    state: AccountBlockedProvidePhoneNumberState,
    onLearnMoreClicked: () -> Unit,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onFormSubmitted: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        val focusRequester = LocalFocusManager.current
        // rememberSaveable keeps the number across recreation, but areaCode uses plain remember
        // and is reseeded from state.areaCode, so after recreation the two match and the restored
        // number survives.
        var phoneNumber by rememberSaveable { mutableStateOf("") }
        var areaCode by remember {
            mutableStateOf(state.areaCode)
        }

        // Runs on first composition with the empty string too, and then once per distinct new
        // value.
        LaunchedEffect(phoneNumber) {
            onPhoneNumberChanged(phoneNumber)
        }

        // A new area code invalidates the number typed so far
        LaunchedEffect(state.areaCode) {
            // On the first run areaCode was just seeded from state.areaCode, so this check is
            // false and nothing is wiped. Only a later, different area code resets the number.
            if (areaCode != state.areaCode) {
                phoneNumber = ""
                areaCode = state.areaCode
            }
        }

        // Keyed on the local areaCode, so the formatter is rebuilt with the new isoName only after
        // the effect above has adopted the new code.
        val internationalPhoneNumberVisualTransformation by remember(areaCode) {
            derivedStateOf { InternationalPhoneNumberVisualTransformation(areaCode.isoName) }
        }

        // Recomputed only when state.error changes. None yields an empty text, which
        // toStringOrEmpty turns into "", and Input reads that as no error.
        val errorMessage = remember(state.error) {
            when (val error = state.error) {
                is AccountBlockedProvidePhoneNumberState.Error.None -> TextResource.none()
                is AccountBlockedProvidePhoneNumberState.Error.Conflict -> {
                    TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_number_already_taken_error)
                }
                is AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity -> {
                    TextResource.fromStringId(R.string.login_account_blocked_new_phone_number_bad_format_error)
                }
            }
        }

        Title()
        Body(modifier = Modifier.padding(top = 8.dp))
        // Typed text is trimmed of newlines, tabs and spaces at both ends before it is stored, so
        // " 612 " becomes "612" while inner spaces stay.
        Input(
            countryCode = state.areaCode.countryCode,
            emojiFlag = state.areaCode.countryFlag,
            phoneNumber = phoneNumber,
            errorMessage = errorMessage.toStringOrEmpty(),
            visualTransformation = internationalPhoneNumberVisualTransformation,
            onImeDone = {
                focusRequester.clearFocus()
                if (state.isCorrect && !state.isLoading) {
                    // Focus is cleared first so the keyboard closes, and submission uses the same
                    // correct-and-not-loading rule that enables the Cta.
                    onFormSubmitted(phoneNumber)
                }
            },
            onLeadingIconClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = { phoneNumber = it.trim('\n', '\t', ' ') },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
        )

        LearnMore(
            onLearnMoreClicked,
            Modifier.padding(top = 16.dp)
        )

        // The weighted spacer takes the leftover height and pushes the Cta to the bottom, which
        // needs the column to get a bounded height from its modifier.
        Spacer(modifier = Modifier.weight(1f))

        Cta(
            isEnabled = state.isCorrect(),
            isLoading = state.isLoading(),
            onClick = { onFormSubmitted(phoneNumber) },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_phone_number_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Body(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_account_blocked_new_phone_number_body),
        modifier = modifier,
    )
}

@Composable
fun Input(
    countryCode: Int,
    emojiFlag: String,
    phoneNumber: String,
    errorMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Error styling is switched on only by a non-empty message, and null leaves the field in its
    // default look.
    val errorTextFieldState = if (errorMessage.isNotEmpty()) TextFieldState.Error else null

    InternationalPhoneNumberInput(
        value = phoneNumber,
        onValueChange = onPhoneNumberChanged,
        modifier = modifier,
        emojiFlag = emojiFlag,
        countryCode = countryCode,
        visualTransformation = visualTransformation,
        keyboardActions = KeyboardActions(
            onDone = { onImeDone() }
        ),
        errorTextFieldState = errorTextFieldState,
        errorMessage = errorMessage,
        onLeadingIconClicked = onLeadingIconClicked
    )
}

@Composable
fun LearnMore(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Neutral ghost button with an info icon that only forwards the click to the caller.
    ButtonGhost(
        onClick = onClick,
        text = stringResource(R.string.login_account_blocked_know_more_cta),
        modifier = modifier,
        intent = ButtonIntent.Neutral,
        icon = SparkIcons.InfoOutline
    )
}

@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading always disables the button, so isEnabled true with isLoading true gives a disabled
    // button showing progress, which blocks double submission.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(id = R.string.login_account_blocked_new_phone_number_next),
        modifier = modifier,
        enabled = isEnabled && isLoading.not(),
        isLoading = isLoading
    )
}
