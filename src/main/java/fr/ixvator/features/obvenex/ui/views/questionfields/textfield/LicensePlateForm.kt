/*
 * Renders a license-plate question of a dynamic form as a Compose field. It keeps a local
 * TextFieldValue, runs each edit through sanitizeLicensePlate and isValidLicensePlateInput, and
 * hands the result to onTextFieldValueChange. It shows the text uppercased through
 * LicensePlateVisualTransformation inside a bordered row that also holds an illustration, a
 * decoration box and a validate button. Only the button's click sends the answer out, as an
 * UpdateAnswerEvent carrying a SingleAnswer. ExternalInfoState feeds both the error text and the
 * button's loading state.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim3

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.isValidLicensePlate
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.isValidLicensePlateInput
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.sanitizeLicensePlate
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation.LicensePlateVisualTransformation
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.resources

/**
 * Lays out the label, the input row, an optional error caption and the helper caption from top to
 * bottom. The focus effect is launched after that layout.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LicencePlateForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    state: ExternalInfoState? = null
) {
    val label = questionState.label
    // Keyed on the unique identifier, so moving to another question rebuilds the value from that
    // question's stored answer. Recompositions for the same question keep the local edits, even
    // while questionState.answer still holds older text.
    var textFieldValue by remember(
        key1 = questionState.questionIdentifier.uniqueIdentifier
    ) {
        mutableStateOf(
            TextFieldValue(
                text = questionState.answer.value,
                // Places the cursor at the end of the text
                selection = TextRange(questionState.answer.value.length)
            )
        )
    }

    // Only writer of textFieldValue; it is passed as the update callback to onTextFieldValueChange
    // in both branches below.
    val updateAnswer: (TextFieldValue) -> Unit = { textFieldValue = it }

    val context = resources()

    // A null or empty message means no error; this one check drives both the decoration box's
    // isError flag and the red caption further down.
    val errorMessage = TextFieldFormErrorProvider.getErrorMessage(
        context,
        questionState.error,
        state
    )
    // helperTextState may be null, in which case helperText is null and is shown later as an empty
    // caption.
    val helperTextState = questionState.decoration.helperTextState
    val helperText = helperTextState?.body

    // An accepted edit passes on the sanitized text with the caret and selection of the raw edit.
    // A rejected edit passes the current value as both old and new, so the keystroke is dropped
    // and the previous text and caret stay.
    val onValueChangeListener = { newTextFieldValue: TextFieldValue ->
        val sanitizedInput = newTextFieldValue.text.sanitizeLicensePlate()
        if (sanitizedInput.isValidLicensePlateInput()) {
            onTextFieldValueChange(
                textFieldValue,
                TextFieldValue(
                    text = sanitizedInput,
                    selection = newTextFieldValue.selection
                ),
                questionState,
                { /* Nothing to do */ },
                updateAnswer
            )
        } else {
            onTextFieldValueChange(
                textFieldValue,
                textFieldValue,
                questionState,
                { /* Nothing to do */ },
                updateAnswer
            )
        }
    }

    // Remembered so the same requester survives recomposition. It is attached to the validate
    // button, not to the text field.
    val focusRequester = remember { FocusRequester() }

    // Built anew on every recomposition rather than remembered.
    val visualTransformation = LicensePlateVisualTransformation()

    // Uses the text it is given, not textFieldValue, and keys the answer with the identifier
    // converted by toQuestionIdentifier.
    val validate = { licensePlate: String ->
        val uniqueIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
        val answer = FormAnswer.SingleAnswer(licensePlate, uniqueIdentifier)
        onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
    }

    // Null when no software keyboard controller is available; the click handler then skips hiding
    // the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {
        Text(
            text = label,
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(SpaceSize.small)
        // Only the displayed copy is uppercased; the stored textFieldValue keeps the case that
        // came out of sanitizing. The selection is copied unchanged.
        val textFieldValueUppercase = textFieldValue.copy(
            text = textFieldValue.text.uppercase()
        )
        BasicTextField(
            value = textFieldValueUppercase,
            onValueChange = onValueChangeListener,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .height(46.dp)
                        .background(
                            color = Color.Transparent,
                            shape = RoundedCornerShape(SpaceSize.large)
                        )
                        .border(
                            width = 1.dp,
                            color = SparkTheme.colors.outline,
                            shape = RoundedCornerShape(SpaceSize.large)
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Clipped only on its start corners so it sits flush with the rounded border
                    // of the row.
                    Illustration(
                        res = R.drawable.obvenex_lead_license_plate,
                        contentDescription = null,
                        modifier = Modifier.clip(
                            RoundedCornerShape(topStart = SpaceSize.large, bottomStart = SpaceSize.large)
                        )
                    )
                    // Receives the stored, non-uppercased value; the box reads its text to decide
                    // when the "AA-123-AA" placeholder shows.
                    LicensePlateDecorationBox(
                        value = textFieldValue,
                        placeholder = { Text(text = "AA-123-AA") },
                        innerTextField = innerTextField,
                        isError = errorMessage.isNullOrEmpty().not(),
                    )
                    // Enabled only for a complete valid plate, unlike isValidLicensePlateInput,
                    // which also accepts partial input while typing.
                    val buttonEnable = textFieldValue.text.isValidLicensePlate()
                    val licensePlateColor: Color = if (buttonEnable) {
                        SparkTheme.colors.mainContainer
                    } else {
                        // The dimmed container colour is drawn over the surface colour so the
                        // disabled button gets a solid background.
                        SparkTheme.colors.mainContainer.dim3.compositeOver(SparkTheme.colors.surface)
                    }
                    // True only for the Loading state; a null state or any other state gives
                    // false.
                    val isLoading = state is ExternalInfoState.LicensePlateState.Loading
                    // The click uppercases the text again because the stored value may not be
                    // uppercase, so the sent answer matches what is displayed.
                    ButtonTinted(
                        text = stringResource(R.string.obvenex_license_plate_validate),
                        enabled = buttonEnable,
                        loading = isLoading,
                        onClick = {
                            keyboardController?.hide()
                            validate(textFieldValue.text.uppercase())
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .background(
                                color = licensePlateColor,
                                shape = RoundedCornerShape(topEnd = SpaceSize.large, bottomEnd = SpaceSize.large)
                            )
                            .height(44.dp)
                            .clip(RoundedCornerShape(topEnd = SpaceSize.large, bottomEnd = SpaceSize.large))
                    )
                }
            },
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(SparkTheme.colors.onSurface),
            textStyle = SparkTheme.typography.body1.copy(
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.height(46.dp),
        )
        // The error caption and its spacer appear only when a non-empty message exists.
        if (!errorMessage.isNullOrEmpty()) {
            VerticalSpacer(SpaceSize.small)
            Text(
                text = errorMessage,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.error
            )
        }
        VerticalSpacer(SpaceSize.small)
        // Always composed, using an empty string when there is no helper text, so the spacing
        // below the field stays the same.
        Text(
            text = helperText.orEmpty(),
            style = SparkTheme.typography.caption,
        )
    }

    // The Unit key makes this run once each time the form enters composition, not when the
    // question changes.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Wraps the inner text field in Material's TextFieldDefaults.DecorationBox, with the container and
 * indicator colours made transparent so the outer Row's border is the only frame.
 */
@Composable
internal fun LicensePlateDecorationBox(
    value: TextFieldValue,
    placeholder: @Composable (() -> Unit)? = null,
    innerTextField: @Composable () -> Unit,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember {
        // Remembered per call; BasicTextField is given no interaction source, so the two do not
        // share one.
        MutableInteractionSource()
    },
) {
    // Passes VisualTransformation.None because the plate formatting is already applied by
    // BasicTextField. Padding is SpaceSize.large on the left and right only, with zero top and
    // bottom, to fit the fixed 46 dp row.
    TextFieldDefaults.DecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = placeholder,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            cursorColor = SparkTheme.colors.neutral,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        contentPadding = PaddingValues(SpaceSize.large, 0.dp, SpaceSize.large, 0.dp),
    )
}
