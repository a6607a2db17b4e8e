package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.features.phonenumberbottomsheetinput.R
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation

/**
 * Displays the main user interface for adding or verifying a phone number.
 *
 * This function acts as the main container for the phone number input flow. It uses an
 * [AnimatedContent] to show either the input form or a confirmation screen based on the [state]'s
 * `editionState`.
 *
 * @param modifier The [Modifier] to be applied to the root layout of the content.
 * @param state The immutable [PhoneNumberBottomSheetInputState] object that holds all data needed to render the UI.
 * @param addPhoneNumberDismissCtaProvider A provider for the dismiss button.
 * @param onDismiss A callback invoked when the user requests to dismiss the sheet.
 * @param onEventConsumed A callback to be invoked when the current event in [state] has been handled.
 * @param onLearnMoreClicked A callback for when the "Learn More" link is clicked.
 * @param onCtaPositioned A callback to apply the position of the main call-to-action button.
 * @param onChangeAreaCodeClicked A callback for when the user clicks on the country code selector.
 * @param onPhoneNumberChanged A callback for when the phone number input text changes.
 * @param onValidateForm A callback for when the user submits the form.
 * @param onVerifyPhoneNumber A callback to trigger when phone verification should be initiated.
 * @param onPhoneNumberVerified A callback to trigger when the number has been successfully verified.
 * @param onSnackbarEvent A callback to display a snackbar with a message and style.
 */
@Suppress("LongParameterList")
@Composable
fun PhoneNumberInput(
    state: PhoneNumberBottomSheetInputState,
    addPhoneNumberDismissCtaProvider: AddPhoneNumberDismissCtaProvider,
    onDismiss: () -> Unit,
    onEventConsumed: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onPhoneNumberVerified: () -> Unit,
    onCtaPositioned: (Rect) -> Unit,
    onChangeAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onValidateForm: (String) -> Unit,
    onVerifyPhoneNumber: (String) -> Unit,
    onSnackbarEvent: (String, SnackbarColors) -> Unit,
    modifier: Modifier = Modifier
) {
    // The typed digits live here rather than in the state object, and rememberSaveable keeps them
    // across configuration change and process recreation; the parent only learns of them through
    // onPhoneNumberChanged and onValidateForm.
    var phoneNumberState = rememberSaveable { mutableStateOf("") }
    // Holds the last area code this composable has seen, so the effect below can tell a real
    // change from a recomposition or a restore; it starts at the incoming value so the first run
    // clears nothing.
    var areaCodeState = rememberSaveable { mutableStateOf(state.areaCode) }

    // Rebuilt only when the area code changes, so the formatter follows the selected country, e.g.
    // switching region rebuilds the transformation with the new isoName.
    val phoneNumberVisualTransformation = remember(state.areaCode) {
        derivedStateOf { InternationalPhoneNumberVisualTransformation(state.areaCode.isoName) }
    }

    val focusManager = LocalFocusManager.current
    // Remembered without keys, so this lambda keeps the first focusManager and onValidateForm it
    // captured; it reads phoneNumberState.value at click time, so the submitted number is always
    // the current one.
    val validateFormCallback = remember {
        {
            // Focus is cleared before submitting, which dismisses the keyboard so it does not
            // cover the result or the confirmation screen.
            focusManager.clearFocus()
            onValidateForm(phoneNumberState.value)
        }
    }

    // Restarts on each text change and reports the new value upward, so the parent can validate
    // and update isCorrect; it also fires once with "" on first composition.
    LaunchedEffect(phoneNumberState.value) {
        onPhoneNumberChanged(phoneNumberState.value)
    }

    // A new area code resets the typed phone number
    LaunchedEffect(state.areaCode) {
        // The effect also runs on first composition and after restore, when both values are equal,
        // so the typed number survives; only a different area code empties the field, because
        // digits typed for one country are not kept for another.
        if (state.areaCode != areaCodeState.value) {
            phoneNumberState.value = ""
            areaCodeState.value = state.areaCode
        }
    }

    val resources = resources()
    // Keyed on the event itself, so an event equal to the previous one does not restart the
    // effect; the parent must consume each event before an identical one can fire again.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is PhoneNumberBottomSheetInputState.Event.None -> return@LaunchedEffect
            is PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified -> onPhoneNumberVerified()
            is PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber -> onVerifyPhoneNumber(event.requestId)
            is PhoneNumberBottomSheetInputState.Event.NetworkError ->
                onSnackbarEvent(
                    resources.getString(R.string.phone_number_bottom_sheet_input_network_error_message),
                    SnackbarColors.Error
                )

            is PhoneNumberBottomSheetInputState.Event.TechnicalError ->
                onSnackbarEvent(
                    resources.getString(R.string.phone_number_bottom_sheet_input_technical_error_message),
                    SnackbarColors.Error
                )

            is PhoneNumberBottomSheetInputState.Event.RateLimitingError ->
                onSnackbarEvent(
                    resources.getString(R.string.phone_number_bottom_sheet_input_too_many_attempts_error_message),
                    SnackbarColors.Error
                )
        }
        // Runs after every non-None event so the parent can reset the event; without it the same
        // event would stay in the state and fire again whenever this effect restarts. None returns
        // early so consuming it does not loop.
        onEventConsumed()
    }

    // The target is a Boolean, so the animation runs only when moving into or out of the Added
    // state, not on every other state change.
    AnimatedContent(
        targetState = state.editionState is PhoneNumberBottomSheetInputState.EditionState.Added,
        modifier = modifier,
    ) { isAdded ->
        if (isAdded) {
            PhoneNumberAddedContent()
        } else {
            AddPhoneNumberContent(
                isLoading = state.isLoading,
                isCorrect = state.isCorrect,
                error = state.error,
                countryCode = state.areaCode.countryCode,
                emojiFlag = state.areaCode.countryFlag,
                phoneNumber = phoneNumberState.value,
                phoneNumberVisualTransformation = phoneNumberVisualTransformation.value,
                addPhoneNumberDismissCtaProvider = addPhoneNumberDismissCtaProvider,
                onDismiss = onDismiss,
                onValidateForm = validateFormCallback,
                onLearnMoreClicked = onLearnMoreClicked,
                onCtaPositioned = remember(onCtaPositioned) { { onCtaPositioned(it) } },
                onChangeAreaCodeClicked = onChangeAreaCodeClicked,
                onPhoneNumberChanged = remember(phoneNumberState) { { phoneNumberState.value = it } }
            )
        }
    }
}

/**
 * Composable that displays the form to add a phone number.
 *
 * @param modifier The [Modifier] to be applied to this composable.
 */
@Composable
fun AddPhoneNumberContent(
    isLoading: Boolean,
    isCorrect: Boolean,
    error: PhoneNumberBottomSheetInputState.Error,
    countryCode: Int,
    emojiFlag: String,
    phoneNumber: String,
    phoneNumberVisualTransformation: VisualTransformation,
    addPhoneNumberDismissCtaProvider: AddPhoneNumberDismissCtaProvider,
    onDismiss: () -> Unit,
    onValidateForm: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onCtaPositioned: (Rect) -> Unit,
    onChangeAreaCodeClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        AddPhoneNumberTitle()
        AddPhoneNumberSubtitle(modifier = Modifier.padding(top = 8.dp))
        AddPhoneNumberInput(
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            error = error,
            emojiFlag = emojiFlag,
            visualTransformation = phoneNumberVisualTransformation,
            onLeadingIconClicked = onChangeAreaCodeClicked,
            onPhoneNumberChanged = onPhoneNumberChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )
        AddPhoneNumberKnowMore(
            onClick = onLearnMoreClicked,
            modifier = Modifier.padding(top = 24.dp),
        )
        // Disabled while loading, so a second submission cannot be sent before the first
        // completes, and disabled until the number is marked correct.
        AddPhoneNumberCta(
            isLoading = isLoading,
            isEnabled = isCorrect && !isLoading,
            onClick = onValidateForm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    onCtaPositioned(layoutCoordinates.boundsInRoot())
                }
        )
        // The provider returns a composable lambda, which is called at once with the trailing ()
        // so the dismiss button is emitted inside this Column.
        addPhoneNumberDismissCtaProvider.newComposable(
            onDismiss,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )()
    }
}

/**
 * Displays the main title for the "Add Phone Number" screen.
 *
 * @param modifier The [Modifier] to be applied to the [Text] composable.
 */
@Composable
fun AddPhoneNumberTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.phone_number_bottom_sheet_input_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}

/**
 * Displays the supporting subtitle under the main title on the "Add Phone Number" screen.
 *
 * @param modifier The [Modifier] to be applied to the [Text] composable.
 */
@Composable
fun AddPhoneNumberSubtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.phone_number_bottom_sheet_input_subtitle),
        modifier = modifier,
    )
}

/**
 * Displays the main input field for the user to enter their phone number.
 *
 * This is a styled wrapper around `InternationalPhoneNumberInput` that provides an interactive
 * phone number input field with a country selector.
 *
 * @param modifier The [Modifier] to be applied to the input field.
 * @param phoneNumber The phone number value to display in the input field.
 * @param countryCode The country code associated with the current area code.
 * @param error The current validation error state, which can influence the UI's color.
 * @param emojiFlag The country's emoji flag to display in the leading icon slot.
 * @param onLeadingIconClicked A callback for when the leading icon (country selector) is clicked.
 * @param onPhoneNumberChanged A callback for when the text in the input field changes.
 * @param visualTransformation The transformation to apply to the displayed phone number.
 */
@Composable
fun AddPhoneNumberInput(
    emojiFlag: String,
    countryCode: Int,
    error: PhoneNumberBottomSheetInputState.Error,
    phoneNumber: String,
    visualTransformation: VisualTransformation,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    InternationalPhoneNumberInput(
        modifier = modifier,
        value = phoneNumber,
        onValueChange = onPhoneNumberChanged,
        emojiFlag = emojiFlag,
        countryCallingCode = countryCode,
        visualTransformation = visualTransformation,
        state = if (error !is PhoneNumberBottomSheetInputState.Error.None) {
            TextFieldState.Error
        } else {
            null
        },
        message = error.toInternationalPhoneNumberInputStateMessage(),
        onLeadingIconClicked = onLeadingIconClicked
    )
}

/**
 * Displays the "learn more" button.
 *
 * @param onClick A callback for when the button is clicked.
 * @param modifier The [Modifier] to be applied to the [ButtonGhost].
 */
@Composable
fun AddPhoneNumberKnowMore(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonGhost(
        label = stringResource(R.string.phone_number_bottom_sheet_input_phone_number_learn_more),
        onClick = onClick,
        modifier = modifier,
        leadingIcon = SparkIcons.infoOutline,
        intent = ButtonIntent.Neutral
    )
}

/**
 * Displays the primary action button to add the phone number.
 *
 * @param isLoading A flag to indicate whether to show a loading state.
 * @param isEnabled A flag to determine if the button is interactive.
 * @param onClick A callback for when the button is clicked.
 * @param modifier The [Modifier] to be applied to the [ButtonFilled].
 */
@Composable
fun AddPhoneNumberCta(
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        isLoading = isLoading,
        isEnabled = isEnabled,
        label = stringResource(R.string.phone_number_bottom_sheet_input_title_add_phone_number_text),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Composable that displays the success screen for an added phone number.
 *
 * This screen is shown once the phone number has been added.
 * It provides visual confirmation to the user that the action was completed.
 *
 * @param modifier The [Modifier] to be applied to this composable.
 */
@Composable
fun PhoneNumberAddedContent(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        PhoneNumberAddedLogo(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )
        PhoneNumberAddedTitle(
            modifier = Modifier.padding(top = 16.dp)
        )
        PhoneNumberAddedSubtitle(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
        )
    }
}

/**
 * Displays the success illustration for the "Phone Number Added" screen.
 *
 * @param modifier The [Modifier] to be applied to the [Illustration].
 */
@Composable
fun PhoneNumberAddedLogo(
    modifier: Modifier = Modifier
) {
    Illustration(
        iconResourceId = R.drawable.phone_number_bottom_sheet_input_phone_number_added_icon,
        contentDescription = stringResource(R.string.phone_number_bottom_sheet_input_phone_number_added_icon_content_description),
        modifier = modifier
    )
}

/**
 * Displays the main success title for the added phone number screen.
 *
 * @param modifier The [Modifier] to be applied to the [Text] composable.
 */
@Composable
fun PhoneNumberAddedTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.phone_number_bottom_sheet_input_phone_number_added_title),
        style = SparkTheme.typography.display3,
        modifier = modifier
    )
}

/**
 * Displays the subtitle under the main success title.
 *
 * @param modifier The [Modifier] to be applied to the [Text] composable.
 */
@Composable
fun PhoneNumberAddedSubtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.phone_number_bottom_sheet_input_phone_number_added_subtitle),
        modifier = modifier
    )
}

/**
 * Converts the current [PhoneNumberBottomSheetInputState.Error] into a nullable `String`
 * that is compatible with the `InternationalPhoneNumberInput`'s `message` parameter.
 *
 * It returns `null` if the error's state is `None`, as the input field should not display
 * any specific error message in that case.
 *
 * @return A `String` when an error message should be displayed, or `null`.
 */
@Composable
private fun PhoneNumberBottomSheetInputState.Error.toInternationalPhoneNumberInputStateMessage(): String? =
    when (this) {
        is PhoneNumberBottomSheetInputState.Error.None -> null
        is PhoneNumberBottomSheetInputState.Error.Conflict -> {
            // Conflict is shown as the number already being taken.
            resources().getString(R.string.phone_number_bottom_sheet_input_phone_already_taken)
        }

        is PhoneNumberBottomSheetInputState.Error.Forbidden -> {
            resources().getString(R.string.phone_number_bottom_sheet_input_phone_number_forbidden)
        }

        is PhoneNumberBottomSheetInputState.Error.UnprocessableEntity -> {
            // UnprocessableEntity is shown as an invalid format message.
            resources().getString(R.string.phone_number_bottom_sheet_input_invalid_format)
        }
    }
