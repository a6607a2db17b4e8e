/*
 * Composes a form with a masked number plate field, a numeric field and a legal notice with a
 * link, plus a separate block with an info surface, a button and a checkbox. LegalsAndInfo holds
 * both field values and their error flags in saveable state and passes them down to
 * NumberPlateField and PlainNumberPlateField. After any edit it reports both current strings
 * together through onInfoChanged. Error flags start from the caller's parameters and are cleared
 * locally by edits. AccessibilityOptions keeps its own checkbox state and reports each toggle to
 * its listener.
 */
package numberplate

import L1.s_2
import S1.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttons.ButtonVariant
import components.LabeledCheckbox
import components.LinkText
import formatting.removeSeparator
import app.ui.login.ContentLambda
import text.transform.InputMaskTransformation
import app.navigation9.ScreenContent
import spacing.VerticalSpacer
import styles.ButtonStyle
import surfaces.InfoSurface
import app.form.fields.ErrorLevel
import textfields.FilledTextField
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalContentColors
import theme.linkTextStyle

/**
 * Shared composable lambda instances created once at top level and passed as slot content:
 * fieldLambda fills the InfoSurface, checkboxLambda labels the checkbox and legalsLambda is the
 * plate field's leading content.
 */
val fieldLambda = composableLambdaInstance(700033807, false, ScreenContent(12))
val checkboxLambda = composableLambdaInstance(162688277, false, ContentLambda(2))
val legalsLambda = composableLambdaInstance(1379951248, false, ContentLambda(3))

@Composable
fun NumberPlateField(
    focusManager: FocusManager,
    plateText: String,
    onPlateChanged: (String) -> Unit,
    showError: Boolean,
    mask: InputMaskTransformation,
    modifier: Modifier = Modifier,
) {
    // A null level leaves the field out of the error state, while errorText is still resolved and
    // passed on every call.
    val errorLevel = if (showError) ErrorLevel.Error else null
    val errorText = stringResource(2132090935)
    val label = stringResource(2132090952)
    val placeholder = stringResource(2132090953)
    val supportingText = stringResource(2132090951)
    // The IME Next action moves focus down, which in LegalsAndInfo lands on the number field
    // placed below this one.
    FilledTextField(
        value = plateText,
        onValueChange = onPlateChanged,
        modifier = modifier.fillMaxWidth(),
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        leadingContent = legalsLambda,
        errorLevel = errorLevel,
        errorText = errorText,
        visualTransformation = mask,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
    )
}

@Composable
fun AccessibilityOptions(
    accessibilityCheckboxListener: (Boolean) -> Unit,
    showButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        InfoSurface(
            color = LocalAppColors.current.surface,
            contentColor = LocalContentColors.current.contentColor(),
            content = fieldLambda,
        )
        // The button only forwards showButtonClick and keeps no state of its own.
        AppButton(
            onClick = showButtonClick,
            text = stringResource(2132090959),
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Neutral,
        )
        // Held with rememberSaveable so the checkbox keeps its state across configuration
        // change and stays in step with the value last reported to the listener.
        val accessibilityChecked = rememberSaveable { mutableStateOf(false) }
        // Each click flips the local value first and then reports the new value. Starting from
        // false, the first click reports true and the second reports false.
        LabeledCheckbox(
            state = ToggleableState(accessibilityChecked.value),
            onClick = {
                accessibilityChecked.value = !accessibilityChecked.value
                accessibilityCheckboxListener(accessibilityChecked.value)
            },
            style = ButtonStyle.Main,
            label = checkboxLambda,
        )
    }
}

@Composable
fun LegalsAndInfo(
    onLegalsClick: () -> Unit,
    onInfoChanged: (String, String) -> Unit,
    showPlateError: Boolean,
    showNumberError: Boolean,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Holds the text exactly as the field returned it. It has no key, so it survives changes to
    // the error parameters.
    val numberPlate = rememberSaveable { mutableStateOf("") }
    // Seeded from showPlateError and reset whenever it changes (and restored after recreation);
    // the flag is cleared locally on the first edit.
    val numberPlateError = rememberSaveable(showPlateError) { mutableStateOf(showPlateError) }
    val number = rememberSaveable { mutableStateOf("") }
    // Same as the plate error: showNumberError is kept until the user edits the number, and
    // is taken up again whenever the parameter changes.
    val numberError = rememberSaveable(showNumberError) { mutableStateOf(showNumberError) }
    Column(modifier = modifier) {
        val mask = InputMaskTransformation(0)
        // Shown without separators and in upper case
        val plateText = removeSeparator(numberPlate.value, "-").uppercase()
        // Read once per composition, so the field shows the flag as it was before any edit made in
        // this pass.
        val plateError = numberPlateError.value
        NumberPlateField(
            focusManager,
            plateText,
            { input ->
                numberPlate.value = input
                // Any edit hides the plate error at once, even if the new value is still invalid;
                // it only returns when showPlateError changes.
                numberPlateError.value = false
                // Both callbacks send the pair (plate, number), so the caller always gets the
                // latest value of the field that was not edited as well.
                onInfoChanged(numberPlate.value, number.value)
            },
            plateError,
            mask,
        )
        VerticalSpacer(16.dp)
        // Unlike the plate field, this one passes number.value straight through, with no mask and
        // no case change.
        PlainNumberPlateField(
            focusManager,
            number.value,
            { input ->
                number.value = input
                // Clears only the number's error, so a plate error raised by the caller stays
                // visible until the plate itself is edited.
                numberError.value = false
                onInfoChanged(numberPlate.value, number.value)
            },
            numberError.value,
        )
        VerticalSpacer(16.dp)
        // A plain body text followed by a link styled from the same body typography; the link
        // reuses its visible string as contentDescription.
        Text(text = stringResource(2132090937), style = LocalAppTypography.current.body)
        LinkText(
            text = AnnotatedString(
                stringResource(2132090938),
                SpanStyle(fontWeight = s_2.h, textDecoration = m_2.c),
            ),
            contentDescription = stringResource(2132090938),
            style = linkTextStyle(LocalAppTypography.current.body),
            onClick = onLegalsClick,
        )
    }
}

@Composable
fun PlainNumberPlateField(
    focusManager: FocusManager,
    value: String,
    onValueChange: (String) -> Unit,
    showError: Boolean,
    modifier: Modifier = Modifier,
) {
    val errorLevel = if (showError) ErrorLevel.Error else null
    val errorText = stringResource(2132090936)
    val label = stringResource(2132090940)
    val placeholder = stringResource(2132090954)
    val supportingText = stringResource(2132090934)
    // The Number keyboard with a Done action ends the focus chain started by the plate field, and
    // pressing Done clears focus from the form.
    FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorLevel = errorLevel,
        errorText = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}
