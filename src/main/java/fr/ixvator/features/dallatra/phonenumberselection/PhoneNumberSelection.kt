/*
 * Renders a phone-number entry step: a title, a subtitle, an international phone field with a
 * country flag and code, an info button and a bottom button to continue. PhoneNumberSelection
 * keeps the typed number and the area code shown in the field as local Compose state. It reports
 * each number change upward and turns the state's one-shot events into callbacks or error
 * snackbars, calling onEventConsumed after each one. Validation errors from the state become an
 * error style and message on the field. Submission goes to onValidateForm from either the keyboard
 * Done action or the button.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.dallatra.R
import areacode2.AreaCode
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation
import kotlinx.collections.immutable.ImmutableList

/**
 * The parent state supplies the area code, error, loading flag, correctness flag and pending
 * event, while the number being typed lives only in this composable.
 */
@Composable
fun PhoneNumberSelection(
    state: PhoneNumberSelectionState,
    areaCodes: ImmutableList<AreaCode>,
    onEventConsumed: () -> Unit,
    onValidateForm: (phoneNumber: String) -> Unit,
    onPhoneNumberChanged: (phoneNumber: String) -> Unit,
    onPhoneNumberLeadingIconClicked: () -> Unit,
    onVerifiedPhoneNumberUsageClicked: () -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    onVerifyPhoneNumber: (requestId: String, clientId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A local copy seeded once from state.areaCode, which follows it only through the reset effect
    // below, so the number is cleared in the same step that the new area code is shown.
    val areaCodeState: MutableState<AreaCode> = remember {
        mutableStateOf(state.areaCode)
    }
    // rememberSaveable keeps the typed number across configuration changes, while areaCodeState
    // uses plain remember and restarts from state.areaCode after recreation.
    val phoneNumberState = rememberSaveable { mutableStateOf("") }
    val areaCode = state.areaCode

    // Each new value is forwarded to onPhoneNumberChanged, including the initial empty string on
    // first composition and the empty string written when the area code changes.
    LaunchedEffect(phoneNumberState.value) {
        onPhoneNumberChanged(phoneNumberState.value)
    }

    // Keyed on the displayed area code, so a new transformation with that country's isoName is
    // built whenever the selection changes.
    val internationalPhoneNumberVisualTransformation by remember(areaCodeState.value) {
        derivedStateOf {
            InternationalPhoneNumberVisualTransformation(isoName = areaCodeState.value.isoName)
        }
    }

    // A new area code clears the number typed so far
    LaunchedEffect(areaCode) {
        // On first launch both values are equal, so nothing is cleared. Switching from area code A
        // to B makes them differ, which empties the number and then shows B.
        if (areaCodeState.value != state.areaCode) {
            phoneNumberState.value = ""
            areaCodeState.value = state.areaCode
        }
    }

    // Remembered without keys, so this lambda keeps the onSnackbarEvent passed on first
    // composition.
    val onSnackbarErrorEvent: (String) -> Unit = remember {
        { message: String ->
            onSnackbarEvent(
                SnackbarSparkVisuals(
                    message = message,
                    colors = SnackbarColors.Error
                )
            )
        }
    }

    // Captured here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val resources = resources()

    // Runs whenever state.event changes. None returns early without calling onEventConsumed, and
    // each of the other four events is handled and then consumed.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is PhoneNumberSelectionState.Event.None -> return@LaunchedEffect
            is PhoneNumberSelectionState.Event.VerifyPhoneNumber -> onVerifyPhoneNumber(
                event.requestId,
                event.clientId
            )
            is PhoneNumberSelectionState.Event.NetworkError -> {
                onSnackbarErrorEvent(resources.getString(R.string.account_part_creation_network_error))
            }
            is PhoneNumberSelectionState.Event.TechnicalError -> {
                onSnackbarErrorEvent(resources.getString(R.string.account_part_creation_technical_error))
            }
            is PhoneNumberSelectionState.Event.TooManyAttemptsError -> {
                onSnackbarErrorEvent(resources.getString(R.string.account_part_creation_too_many_request_error))
            }
        }
        onEventConsumed()
    }

    // None maps to no field state and an empty message. Each error variant maps to
    // TextFieldState.Error with its own string resource.
    val inputErrorData: Pair<TextFieldState?, TextResource>
            by remember(state.error) {
                derivedStateOf {
                    when (state.error) {
                        is PhoneNumberSelectionState.Error.None -> {
                            null to TextResource.none()
                        }
                        is PhoneNumberSelectionState.Error.InvalidPhoneNumber -> {
                            TextFieldState.Error to TextResource.fromStringId(R.string.account_part_creation_phone_number_selection_phone_bad_format_error)
                        }
                        is PhoneNumberSelectionState.Error.PhoneNumberAlreadyInUse -> {
                            TextFieldState.Error to TextResource.fromStringId(R.string.account_part_creation_phone_number_selection_phone_number_already_used_error)
                        }
                        is PhoneNumberSelectionState.Error.Forbidden -> {
                            TextFieldState.Error to TextResource.fromStringId(R.string.account_part_creation_phone_number_selection_phone_number_forbidden_error)
                        }
                    }
                }
            }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()
        Subtitle(
            modifier = Modifier.padding(
                top = 8.dp
            )
        )
        // The flag and code come from areaCodeState rather than state.areaCode. The chevron is
        // enabled only when more than one area code is offered. Typed text is trimmed of newlines,
        // tabs and spaces at both ends only, so " 612 34 " is stored as "612 34".
        Input(
            modifier = Modifier.padding(
                top = 24.dp
            ).fillMaxWidth(),
            emojiFlag = areaCodeState.value.countryFlag,
            countryCode = areaCodeState.value.countryCode,
            phoneNumber = phoneNumberState.value,
            isEnabled = !state.isLoading,
            isLeadingChevronEnabled = areaCodes.size > 1,
            visualTransformation = internationalPhoneNumberVisualTransformation,
            state = inputErrorData.first,
            stateMessage = inputErrorData.second.toStringOrEmpty(),
            onImeDone = {
                if (state.isCorrect) {
                    // The Done key submits only when state.isCorrect. It does not check isLoading,
                    // but the field itself is disabled while loading.
                    onValidateForm(phoneNumberState.value)
                }
            },
            onLeadingIconClicked = onPhoneNumberLeadingIconClicked,
            onPhoneNumberChanged = {
                phoneNumberState.value = it.trim(
                    '\n',
                    '\t',
                    ' '
                )
            }
        )
        VerticalSpacer(24.dp)
        ButtonGhost(
            modifier = Modifier.align(Alignment.Start),
            onClick = onVerifiedPhoneNumberUsageClicked,
            intent = ButtonIntent.Neutral,
            icon = SparkIcons.infoOutline,
            text = stringResource(R.string.account_part_creation_phone_number_selection_verified_phone_number_learn_more_text)
        )
        // The weighted spacer takes the remaining height, which pushes the button to the bottom
        // when the Column is given a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when the number is correct and no request is loading. isLoading is also
        // passed through so the button can show its loading look.
        Cta(
            modifier = Modifier.fillMaxWidth(),
            isLoading = state.isLoading,
            isEnabled = state.isCorrect && !state.isLoading,
            onClick = { onValidateForm(phoneNumberState.value) }
        )
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_phone_number_selection_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_phone_number_selection_first_headline),
        modifier = modifier
    )
}

@Composable
fun Input(
    emojiFlag: String,
    countryCode: Int,
    isEnabled: Boolean,
    phoneNumber: String,
    isLeadingChevronEnabled: Boolean,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (phoneNumber: String) -> Unit,
    modifier: Modifier = Modifier,
    state: TextFieldState? = null,
    stateMessage: String? = null
) {
    // The keyboard's Done action is routed to onImeDone, and value changes go to
    // onPhoneNumberChanged unchanged, leaving any trimming to the caller.
    InternationalPhoneNumberInput(
        modifier = modifier,
        value = phoneNumber,
        isEnabled = isEnabled,
        emojiFlag = emojiFlag,
        countryCode = countryCode,
        leadingChevronEnabled = isLeadingChevronEnabled,
        visualTransformation = visualTransformation,
        state = state,
        stateMessage = stateMessage,
        keyboardActions = KeyboardActions(
            onDone = { onImeDone() }
        ),
        onValueChange = onPhoneNumberChanged,
        onLeadingIconClicked = onLeadingIconClicked
    )
}

@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Always labelled with the shared "next" string, with enablement and loading decided entirely
    // by the caller.
    ButtonFilled(
        modifier = modifier,
        text = stringResource(R.string.account_part_creation_next),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}
