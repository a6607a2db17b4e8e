/*
 * Draws the phone number entry screen and connects it to a state holder through callbacks. Content
 * keeps the typed number and the chosen area code locally, reports each edit through
 * onPhoneNumberChanged, and clears the number whenever the state's area code changes. One-shot
 * events in the state are handled in a LaunchedEffect and then reported as consumed.
 * PhoneNumberField maps the state's error to an error level and message, ContinueButton follows
 * isCorrect and isLoading, and PolicyLinks lists GDPR hyperlink policies except while the keyboard
 * is rising.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ProvideTextStyle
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import areacode2.AreaCode
import buttons.ButtonIntent
import buttons.ColoredTextButton
import buttons.GhostButton
import com.fenlelia.libraries.policiesselection.PoliciesSelectionNavigator
import com.fenlelia.libraries.policiesselection.Policy
import app.form.fields.ErrorLevel
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Error
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import icons.verifiedIcon
import keyboard.KeyboardState
import keyboard.rememberKeyboardState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import phonefield.PhoneNumberFieldContent
import app.phone.input.PhoneNumberVisualTransformation
import spacers.VerticalSpacer
import texts.Text
import theme.LocalTypography

@Composable
fun Content(
    state: PhoneNumberSelectionState,
    areaCodes: ImmutableList<AreaCode>,
    policiesSelectionNavigator: PoliciesSelectionNavigator,
    onEventConsumed: () -> Unit,
    onValidateForm: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onPhoneNumberLeadingIconClicked: () -> Unit,
    onVerifiedPhoneNumberUsageClicked: () -> Unit,
    onSnackbarEvent: (Snackbar) -> Unit,
    onPolicyLinkClicked: (url: String) -> Unit,
    onVerifyPhoneNumber: (phoneNumber: String) -> Unit,
    modifier: Modifier
) {
    val currentAreaCode = state.areaCode
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Plain remember, so after recreation it starts again from state.areaCode, while the
        // number below is saveable and keeps its text.
        val selectedAreaCode = remember { mutableStateOf(currentAreaCode) }
        val phoneNumber = rememberSaveable { mutableStateOf("") }
        // Runs on first composition and on each change of the text, so the holder also receives
        // the empty starting value and any restored text.
        LaunchedEffect(phoneNumber.value) {
            onPhoneNumberChanged(phoneNumber.value)
        }
        // Rebuilt only when the selected area code changes, so formatting always follows the code
        // shown in the field.
        val visualTransformation by remember(selectedAreaCode.value) {
            derivedStateOf { PhoneNumberVisualTransformation(selectedAreaCode.value) }
        }
        // Keeps the selected area code in sync with the one held by the state
        LaunchedEffect(currentAreaCode) {
            // On first composition the two match and nothing happens. When the state switches to
            // another area code, the text is cleared, which in turn fires the effect above with an
            // empty string.
            if (selectedAreaCode.value != state.areaCode) {
                selectedAreaCode.value = state.areaCode
                phoneNumber.value = ""
            }
        }
        // Remembered once: later instances of onSnackbarEvent are not picked up
        val onSnackbar: (Snackbar) -> Unit = remember { { onSnackbarEvent(it) } }
        val resources = LocalResources.current
        LaunchedEffect(state.event) {
            // A null event ends the effect without calling onEventConsumed.
            val event = state.event ?: return@LaunchedEffect
            // Only these two event kinds trigger an action. Any other non-null event is still
            // marked consumed below.
            if (event is PhoneNumberSelectionState.Event.VerifyPhoneNumber) {
                onVerifyPhoneNumber(event.phoneNumber)
            } else if (event is PhoneNumberSelectionState.Event.NetworkError) {
                onSnackbar(Snackbar.networkError(resources))
            }
            onEventConsumed()
        }
        Description(modifier = Modifier.semantics { heading() })
        Caption(modifier = Modifier.padding(top = 8.dp))
        PhoneNumberField(
            areaCodeText = selectedAreaCode.value.countryCode,
            areaCodeFlagResId = selectedAreaCode.value.countryFlag,
            phoneNumber = phoneNumber.value,
            isMultipleAreaCodes = areaCodes.size > 1,
            state = state,
            visualTransformation = visualTransformation,
            onKeyboardDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onLeadingIconClick = onPhoneNumberLeadingIconClicked,
            onPhoneNumberChanged = { phoneNumber.value = it },
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // For any error other than None, the merged node gets the same string that
                    // PhoneNumberField shows for InvalidPhoneNumber.
                    if (state.error !is Error.None) {
                        error(resources.getString(2132083096))
                    }
                }
        )
        VerticalSpacer(24.dp)
        GhostButton(
            onClick = onVerifiedPhoneNumberUsageClicked,
            text = stringResource(2132083100),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            intent = ButtonIntent.Neutral,
            icon = verifiedIcon()
        )
        Spacer(modifier = Modifier.weight(1f))
        // Disabled while loading even when the number is correct. A click sends the raw typed text
        // held in phoneNumber, not the formatted display.
        ContinueButton(
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = { onValidateForm(phoneNumber.value) },
            modifier = Modifier.fillMaxWidth()
        )
        PolicyLinks(
            state = state,
            policiesSelectionNavigator = policiesSelectionNavigator,
            onPolicyLinkClicked = onPolicyLinkClicked
        )
    }
}

@Composable
fun PolicyLinks(
    state: PhoneNumberSelectionState,
    policiesSelectionNavigator: PoliciesSelectionNavigator,
    onPolicyLinkClicked: (String) -> Unit,
) {
    val keyboardState by rememberKeyboardState()
    // Hidden while the keyboard is opening
    if (keyboardState != KeyboardState.GoingUp) {
        // Keeps only GDPR opt-ins whose policy is a Hyperlink, then casts each one. For example, a
        // GDPR opt-in with another policy type and a non-GDPR hyperlink are both dropped. The list
        // is recomputed only when optIns changes.
        val hyperLinks = remember(state.optIns) {
            state.optIns
                .filter { it.type == DallaTraOptIn.Type.Gdpr && it.policy is Policy.Hyperlink }
                .flatMap { optIn -> listOf(optIn.policy as Policy.Hyperlink) }
                .toImmutableList()
        }
        ProvideTextStyle(LocalTypography.current.caption) {
            ContinueButtonPlaceholder(
                hyperLinks,
                policiesSelectionNavigator,
                onPolicyLinkClicked
            )
        }
    }
}

/**
 * Converts the screen state into the inputs of PhoneNumberFieldContent. Input is disabled while
 * loading and is never read-only.
 */
@Composable
fun PhoneNumberField(
    areaCodeText: String,
    areaCodeFlagResId: Int,
    phoneNumber: String,
    isMultipleAreaCodes: Boolean,
    state: PhoneNumberSelectionState,
    visualTransformation: VisualTransformation,
    onKeyboardDone: () -> Unit,
    onLeadingIconClick: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier,
    resources: Resources = LocalResources.current
) {
    val error = state.error
    val keyboardActions = KeyboardActions(onDone = { onKeyboardDone() })
    // None gives no error level; every other error becomes ErrorLevel.Error.
    val errorLevel = remember(error) {
        if (error is Error.None) {
            null
        } else {
            ErrorLevel.Error
        }
    }
    // Picks one message per error case. The remember key is the error alone, so a change of
    // resources does not refresh the text until the error itself changes.
    val errorMessage = remember(error) {
        when (error) {
            is Error.None -> null
            is Error.Forbidden -> resources.getString(2132083098)
            is Error.InvalidPhoneNumber -> resources.getString(2132083096)
            is Error.PhoneNumberAlreadyInUse -> resources.getString(2132083097)
        }
    }
    PhoneNumberFieldContent(
        value = phoneNumber,
        onValueChange = onPhoneNumberChanged,
        modifier = modifier,
        enabled = !state.isLoading,
        readOnly = false,
        areaCode = areaCodeText,
        areaCodeFlagResId = areaCodeFlagResId,
        visualTransformation = visualTransformation,
        keyboardActions = keyboardActions,
        errorLevel = errorLevel,
        errorMessage = errorMessage,
        isMultipleAreaCodes = isMultipleAreaCodes,
        onLeadingIconClick = onLeadingIconClick
    )
}

@Composable
fun ContinueButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The label comes from a fixed string resource; the caller decides whether the button is
    // enabled and whether the loading indicator shows.
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(2132083074),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}

@Composable
fun Description(modifier: Modifier) {
    Text(
        text = stringResource(2132083099),
        modifier = modifier,
        style = LocalTypography.current.headline
    )
}

@Composable
fun Caption(modifier: Modifier) {
    Text(
        text = stringResource(2132083095),
        modifier = modifier
    )
}
