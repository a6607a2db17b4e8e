/*
 * Shows the form for entering a new phone number when an account is blocked, and reports the typed
 * number and the final submission back to the caller. The typed number lives only in this
 * composable, is saved across recreation, and reaches the parent through onPhoneNumberChanged. The
 * parent sends back an AccountBlockedNewPhoneNumberState, which sets the area code, the error text
 * and whether submitting is allowed. A change of area code clears the typed number and rebuilds
 * the formatting. The form can be submitted from the keyboard Done action or from the bottom
 * button, under the same conditions.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber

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
import androidx.compose.ui.Alignment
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
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberVisualTransformation

/**
 * UI for the screen to modify the phone number when the account is blocked.
 *
 * @param state The current state of the screen.
 * @param modifier the [Modifier] to apply to this layout node.
 *
 * @param onChoseAreaCodeClicked called when the user wants to change its area code.
 * @param onFormSubmitted called when the form is submitted.
 */
@Composable
fun AccountBlockedNewPhoneNumber(
    state: AccountBlockedNewPhoneNumberState,
    onChoseAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onFormSubmitted: (String, AreaCode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The focus manager is read here, during composition, because the onImeDone lambda runs
        // later from a keyboard action, where composition locals cannot be read.
        val focusManager = LocalFocusManager.current
        // The typed number is held here rather than in state, and rememberSaveable keeps it across
        // configuration changes, so the parent only sees it through onPhoneNumberChanged.
        val phoneNumber = rememberSaveable { mutableStateOf("") }

        // Runs on first composition too, so the parent gets the initial number and then every later
        // edit, including the reset below.
        LaunchedEffect(phoneNumber.value) {
            onPhoneNumberChanged(phoneNumber.value)
        }
        // Only a real area code switch empties the field, so a restored number survives; the reset
        // then goes back to the parent through the effect above.
        val lastAreaCode = remember { mutableStateOf(state.areaCode) }
        // lastAreaCode uses plain remember, so after recreation it starts from the current
        // state.areaCode. The first run of this effect then always finds the two equal and keeps
        // the saved number.
        LaunchedEffect(state.areaCode) {
            if (state.areaCode != lastAreaCode.value) {
                lastAreaCode.value = state.areaCode
                phoneNumber.value = "" // Reset the number when the area code changes
            }
        }

        // Keyed on the area code, so the same transformation is reused until the area code
        // changes. It formats digits using the ISO name of the selected country.
        val visualTransformation by remember(state.areaCode) {
            derivedStateOf {
                // Recreate the visual transformation when the area code changes.
                InternationalPhoneNumberVisualTransformation(isoCode = state.areaCode.iso3166CountryName.isoName)
            }
        }

        // Because the when is used as a value, it must cover every Error case. None maps to
        // TextResource.none(), and the other two map to fixed error strings.
        val errorMessage by remember(state.error) {
            derivedStateOf {
                when (state.error) {
                    is AccountBlockedNewPhoneNumberState.Error.None ->
                        TextResource.none()

                    is AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity ->
                        TextResource.fromStringId(
                            R.string.login_account_blocked_new_phone_number_bad_format_error,
                        )

                    is AccountBlockedNewPhoneNumberState.Error.Conflict ->
                        TextResource.fromStringId(
                            R.string.login_account_blocked_new_phone_number_number_already_taken_error,
                        )
                }
            }
        }

        Title()
        Body(modifier = Modifier.padding(top = 8.dp))

        // The typed number is trimmed of newlines, tabs and spaces at both ends only. For example,
        // " 612 34 " becomes "612 34", and the inner space is kept.
        Input(
            code = state.areaCode,
            phoneNumber = phoneNumber.value,
            errorMessage = errorMessage.toStringOrEmpty(),
            visualTransformation = visualTransformation,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect && !state.isLoading) {
                    // This applies the same conditions that enable the Cta, so pressing Done
                    // cannot submit an invalid number or submit again while loading.
                    onFormSubmitted(phoneNumber.value, state.areaCode)
                }
            },
            onLeadingIconClicked = onChoseAreaCodeClicked,
            onPhoneNumberChanged = { phoneNumber.value = it.trim('\n', '\t', ' ') },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp),
        )
        InputCaption(modifier = Modifier.padding(top = 6.dp))

        // Weight 1F gives this spacer all remaining height, which pushes the Cta to the bottom
        // when the caller's modifier gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1F))
        Cta(
            isEnabled = state.isCorrect(),
            isLoading = state.isLoading(),
            onClick = { onFormSubmitted(phoneNumber.value, state.areaCode) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun Title(
    modifier: Modifier = Modifier,
) = Text(
    stringResource(R.string.login_account_blocked_new_phone_number_title),
    modifier = modifier,
    style = SparkTheme.typography.display3,
)

@Composable
fun Body(
    modifier: Modifier = Modifier,
) = Text(
    stringResource(R.string.login_account_blocked_new_phone_number_body),
    modifier = modifier,
)

/**
 * Wraps the shared international phone input and gives it the error state only when errorMessage
 * is non-empty. An empty message passes null, so the field shows no error.
 */
@Composable
fun Input(
    code: AreaCode,
    phoneNumber: String,
    errorMessage: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    InternationalPhoneNumberInput(
        modifier = modifier,
        code = code,
        phoneNumber = phoneNumber,
        onPhoneNumberChanged = onPhoneNumberChanged,
        keyboardActions = KeyboardActions(onDone = remember(onImeDone) { { onImeDone() } }),
        state = if (errorMessage.isNotEmpty()) TextFieldState.Error else null,
        errorMessage = errorMessage,
        onLeadingIconClicked = onLeadingIconClicked,
        visualTransformation = visualTransformation,
    )
}

@Composable
fun InputCaption(
    modifier: Modifier = Modifier,
) = Text(
    text = stringResource(R.string.login_account_blocked_new_phone_number_explanation),
    modifier = modifier,
    style = SparkTheme.typography.caption,
)

/**
 * The button is disabled while loading, even if the form is valid, so it cannot start a second
 * submission during a request in progress.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ButtonFilled(
    enabled = isEnabled && !isLoading,
    isLoading = isLoading,
    onClick = onClick,
    text = stringResource(R.string.login_account_blocked_new_phone_number_next),
    modifier = modifier,
)
