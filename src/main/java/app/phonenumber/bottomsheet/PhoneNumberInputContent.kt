/*
 * Renders a bottom sheet that collects a phone number and then swaps to a confirmation view once
 * the number is added. PhoneNumberInputContent is the only public entry point. It keeps the typed
 * number and the last seen area code in saveable state, reports each edit upward, and clears the
 * number when the area code changes. It also turns one-shot events from the incoming state into
 * callbacks. The form composables hold no state of their own: they receive values and callbacks,
 * and edits flow back through onPhoneNumberChange into the saved number.
 */
package app.phonenumber.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.TextButton
import buttons.TextIconButton
import com.fenlelia.spark.components.text.Text
import designtheme.LocalTypography
import fieldstate.FieldState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import icons.learnMoreIcon
import illustration.Illustration
import inputconfig.InputConfig
import messages.MessageHost
import phonefield.PhoneNumberTextField
import phoneformat.PhoneNumberFormat

/**
 * Lays out the entry form top to bottom: title, description, the number field, the learn-more
 * link, the continue button and the footer, with fixed top padding between them.
 */
@Composable
private fun PhoneNumberForm(isLoading: Boolean, isFormValid: Boolean,
  error: PhoneNumberBottomSheetInputState.Error, maxLength: Int, areaCodeLabel: String, phoneNumber: String,
  format: PhoneNumberFormat, inputConfig: InputConfig, onCancel: () -> Unit, onValidate: () -> Unit,
  onLearnMoreClicked: () -> Unit, onContinueButtonPositioned: (Int) -> Unit, onChangeAreaCodeClicked: () -> Unit,
  onPhoneNumberChange: (String) -> Unit, modifier: Modifier = Modifier)
{
    Column(
        modifier = modifier
    )
    {
        FormTitle()

        Description(
            modifier = Modifier.padding(
                top = 8.dp
            )
        )

        // Receives the typed number from the caller and hands each edit back through
        // onPhoneNumberChange, so the field shows whatever the parent last stored.
        PhoneNumberInput(
            areaCodeLabel = areaCodeLabel,
            maxLength = maxLength,
            error = error,
            phoneNumber = phoneNumber,
            format = format,
            onChangeAreaCodeClicked = onChangeAreaCodeClicked,
            onPhoneNumberChange = onPhoneNumberChange,
            modifier = Modifier.fillMaxWidth().padding(
                top = 32.dp
            )
        )

        LearnMoreLink(
            onClick = onLearnMoreClicked,
            modifier = Modifier.padding(
                top = 24.dp
            )
        )

        // The button stays disabled while a request is running
        ContinueButton(
            isLoading = isLoading,
            isEnabled = isFormValid && !isLoading,
            onClick = onValidate,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 24.dp)
                .onGloballyPositioned { onContinueButtonPositioned(it.size.height) }
        )

        Footer(
            modifier = Modifier.fillMaxWidth().padding(
                vertical = 16.dp
            )
        )
    }
}

@Composable
private fun Footer(modifier: Modifier)
{
}

/**
 * Shows a loading indicator through the loading flag, while the enabled flag decides whether it
 * can be tapped. With a valid form and a running request it is both loading and disabled.
 */
@Composable
private fun ContinueButton(isLoading: Boolean, isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier)
{
    TextButton(
        onClick = onClick,
        text = stringResource(2132089295),
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading
    )
}

/**
 * Maps the error from the state onto the text field. None leaves the field neutral with no helper
 * text, while each other error sets FieldState.Error and shows its own message below the field.
 */
@Composable
private fun PhoneNumberInput(areaCodeLabel: String, maxLength: Int, error: PhoneNumberBottomSheetInputState.Error,
  phoneNumber: String, format: PhoneNumberFormat, onChangeAreaCodeClicked: () -> Unit,
  onPhoneNumberChange: (String) -> Unit, modifier: Modifier)
{
    val fieldState: FieldState? = if (error is PhoneNumberBottomSheetInputState.Error.None) null else FieldState.Error

    val errorMessage: String? = when (error)
    {
        is PhoneNumberBottomSheetInputState.Error.None -> null
        is PhoneNumberBottomSheetInputState.Error.Conflict -> stringResource(2132089286)
        is PhoneNumberBottomSheetInputState.Error.Forbidden -> stringResource(2132089290)
        is PhoneNumberBottomSheetInputState.Error.UnprocessableEntity -> stringResource(2132089284)
    }

    // The area code label is shown as the prefix, and tapping it calls onChangeAreaCodeClicked
    // instead of editing the number.
    PhoneNumberTextField(
        value = phoneNumber,
        onValueChange = onPhoneNumberChange,
        modifier = modifier,
        prefix = areaCodeLabel,
        maxLength = maxLength,
        format = format,
        state = fieldState,
        helperText = errorMessage,
        onPrefixClick = onChangeAreaCodeClicked
    )
}

/**
 * A neutral-intent button with an icon that only forwards the click to onLearnMoreClicked.
 */
@Composable
private fun LearnMoreLink(onClick: () -> Unit, modifier: Modifier)
{
    TextIconButton(
        onClick = onClick,
        text = stringResource(2132089291),
        modifier = modifier,
        intent = ButtonIntent.Neutral,
        icon = learnMoreIcon()
    )
}

@Composable
private fun Description(modifier: Modifier)
{
    Text(
        text = stringResource(2132089292),
        modifier = modifier
    )
}

@Composable
private fun FormTitle(modifier: Modifier = Modifier)
{
    Text(
        text = stringResource(2132089294),
        modifier = modifier,
        style = LocalTypography.current.title
    )
}

/**
 * The confirmation view shown after the number is added: a centred illustration, a title and a
 * subtitle, with no actions of its own.
 */
@Composable
private fun PhoneNumberAddedContent(modifier: Modifier = Modifier)
{
    Column(
        modifier = modifier
    )
    {
        Header(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                top = 16.dp
            )
        )

        Title(
            modifier = Modifier.padding(
                top = 16.dp
            )
        )

        Subtitle(
            modifier = Modifier.padding(
                top = 4.dp,
                bottom = 16.dp
            )
        )
    }
}

@Composable
private fun Header(modifier: Modifier)
{
    Illustration(
        2131231756,
        contentDescription = stringResource(2132089287),
        modifier = modifier
    )
}

@Composable
private fun Subtitle(modifier: Modifier)
{
    Text(
        text = stringResource(2132089288),
        modifier = modifier
    )
}

@Composable
private fun Title(modifier: Modifier)
{
    Text(
        text = stringResource(2132089289),
        modifier = modifier,
        style = LocalTypography.current.title
    )
}

/**
 * Top-level content of the sheet. It owns the typed number, derives the prefix label from the area
 * code, runs the side effects for edits, area-code changes and events, and chooses between the
 * form and the confirmation view.
 */
@Composable
fun PhoneNumberInputContent(state: PhoneNumberBottomSheetInputState, inputConfig: InputConfig,
  onCancel: () -> Unit, onEventConsumed: () -> Unit, onLearnMoreClicked: () -> Unit, onDismiss: () -> Unit,
  onContinueButtonPositioned: (Int) -> Unit, onChangeAreaCodeClicked: () -> Unit,
  onPhoneNumberChanged: (String) -> Unit, onValidateForm: (String) -> Unit, messageHost: MessageHost,
  onPhoneNumberAdded: (String, String) -> Unit, modifier: Modifier)
{
    val areaCode = state.areaCode

    // Uses rememberSaveable so the typed number survives configuration changes and process
    // recreation. It starts empty.
    var phoneNumberState by rememberSaveable { mutableStateOf("") }
    // Holds the area code the current number was typed for. Because it is saved, a recreated
    // screen keeps the old value and can compare it with the incoming one.
    var countryCodeState by rememberSaveable { mutableStateOf(state.areaCode) }

    // Recomputed only when the area code changes, since that is the remember key.
    val areaCodeLabel by remember(areaCode) { derivedStateOf { state.areaCode.toString() } }

    val focusManager = LocalFocusManager.current
    // Remembered once without keys. It reads the typed number through the state delegate at call
    // time, so it submits the current value rather than the value from the first composition.
    val onValidate: () -> Unit = remember {
        {
            focusManager.clearFocus()
            onValidateForm(phoneNumberState)
        }
    }

    // Restarts on every change to the typed number and reports it upward. It also fires once on
    // first composition with the initial empty string.
    LaunchedEffect(phoneNumberState) {
        onPhoneNumberChanged(phoneNumberState)
    }

    // A new area code invalidates the number typed so far
    LaunchedEffect(areaCode) {
        // On first composition the saved code equals the incoming one, so nothing is cleared. If a
        // previous code A is saved and the state now carries B, the code becomes B and the typed
        // number is reset to empty, which then triggers the edit report above.
        if (countryCodeState != state.areaCode)
        {
            countryCodeState = state.areaCode
            phoneNumberState = ""
        }
    }

    val resources = LocalContext.current.resources
    val event = state.event
    // Keyed on the event object, so each new event runs once. Dismiss, PhoneNumberAdded and
    // ShowError call their handler and then onEventConsumed. Any other value returns early without
    // marking anything consumed.
    LaunchedEffect(event) {
        when (event)
        {
            is PhoneNumberBottomSheetInputState.Event.Dismiss -> onDismiss()
            is PhoneNumberBottomSheetInputState.Event.PhoneNumberAdded ->
                onPhoneNumberAdded(event.areaCode, event.phoneNumber)
            is PhoneNumberBottomSheetInputState.Event.ShowError ->
                messageHost.showError(resources.getString(event.messageRes))
            else -> return@LaunchedEffect
        }
        onEventConsumed()
    }

    // Animates between the two views when editionState becomes Added (true shows the confirmation
    // view) and back when it leaves Added.
    AnimatedContent(
        targetState = state.editionState is PhoneNumberBottomSheetInputState.EditionState.Added,
        modifier = modifier
    )
    { isAdded ->
        if (isAdded)
        {
            PhoneNumberAddedContent()
        }
        else
        {
            // Field edits write into the saved number, which re-composes this form and triggers
            // the edit-report effect.
            PhoneNumberForm(
                isLoading = state.isLoading,
                isFormValid = state.isFormValid,
                error = state.error,
                maxLength = state.phoneNumberMaxLength,
                areaCodeLabel = areaCodeLabel,
                phoneNumber = phoneNumberState,
                format = state.phoneNumberFormat,
                inputConfig = inputConfig,
                onCancel = onCancel,
                onValidate = onValidate,
                onLearnMoreClicked = onLearnMoreClicked,
                onContinueButtonPositioned = onContinueButtonPositioned,
                onChangeAreaCodeClicked = onChangeAreaCodeClicked,
                onPhoneNumberChange = { phoneNumberState = it }
            )
        }
    }
}
