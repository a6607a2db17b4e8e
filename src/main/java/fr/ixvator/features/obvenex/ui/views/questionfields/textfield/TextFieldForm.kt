/*
 * Renders one text question of a dynamic form, choosing the input widget from the question's text
 * representation and reporting edits as DynamicFormEvent values through onEvent. The typed
 * TextFieldValue lives in local state keyed by the question's unique identifier. Edits to the text
 * area and the single-line field pass through onTextFieldValueChange, and a VehicleInfoUpdate
 * overwrites the value from the question's answer. Licence plate, price-in-cents and month-year
 * questions are handed to their own composables, while the text area adds an optional character
 * counter and a clickable helper link. Helper modals are drawn after whichever field was chosen,
 * and toTextFieldVisualTransformation picks the display transformation for single-line fields.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.TextRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.visualtransformation.PriceVisualTransformation
import fr.ixvator.libraries.compose.res.resources

/**
 * Values taken from the decoration and the error are read again on each composition, so a new
 * questionState updates the label, the enabled flag and the messages without any extra state.
 */
@Composable
internal fun TextFieldForm(
    questionState: QuestionState.QuestionItemState.TextQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    state: ExternalInfoState? = null
) {
    val link = questionState.decoration.helperTextState?.link
    val helperModalStates = questionState.decoration.helperModalStates
    val identifier = questionState.questionIdentifier.toQuestionIdentifier()
    val maxLength = questionState.decoration.maxLength
    val enabled = !questionState.decoration.isDisabled

    // A null message means no error everywhere below: it selects the helper text, the Error state
    // and the errorMessage argument.
    val errorMessage =
        TextFieldFormErrorProvider.getErrorMessage(
            res = resources(),
            error = questionState.error
        )

    val label = questionState.label
    val placeholder = questionState.decoration.placeholder
    val helperBody = questionState.decoration.helperTextState?.body
    val context = LocalContext.current
    // The lambda is remembered per link and context, so a link that changes later for the same
    // composable is picked up by openLink.
    val openLink = remember(link, context) { { link?.let { context.openUrlInTab(it) } } }

    // Keyed on the unique identifier, so a different question starts from its own answer instead
    // of keeping the previous text. The cursor is collapsed at the end; for example, the answer
    // "abc" gives selection 3..3.
    var textFieldValue by remember(identifier.uniqueIdentifier) {
        mutableStateOf(
            TextFieldValue(
                text = questionState.answer.value,
                selection = TextRange(questionState.answer.value.length)
            )
        )
    }

    // This forces to clear the current composable state and replace the text field value passed by
    // the wrapper when it sends a new ExternalInfoState signal.
    if (state is ExternalInfoState.VehicleInfoUpdate) {
        textFieldValue = TextFieldValue(
            questionState.answer.value,
            selection = TextRange(
                questionState.answer.value.length
            )
        )
    }

    questionState.textRepresentation
    // Handed to onTextFieldValueChange as its only way to write into the local textFieldValue.
    val onUpdateTextFieldValue: (TextFieldValue) -> Unit = {
        textFieldValue = it
    }

    // Each representation maps to a fixed widget, and the licence plate form is the only delegate
    // that also receives the ExternalInfoState.
    when (questionState.textRepresentation) {
        TextRepresentation.LicensePlate -> {
            LicencePlateForm(
                questionState = questionState,
                onEvent = onEvent,
                modifier = modifier,
                state = state
            )
        }

        TextRepresentation.TextArea -> {
            // Uses the same key as the text value, so the counter resets along with the question.
            // The 0 fallback is never displayed, because the counter is only passed on when
            // maxLength is set.
            var characterCounter by remember(identifier.uniqueIdentifier) {
                mutableStateOf(
                    TextFieldCharacterCounter(
                        currentLength = questionState.answer.value.length,
                        maxLength = maxLength ?: 0
                    )
                )
            }

            // The counter is rebuilt from textFieldValue after onTextFieldValueChange returns, so
            // it counts whatever that call stored rather than the raw input. Clearing sends
            // NotAnsweredYet for this identifier instead of an empty answer and resets the count
            // to 0. An error message replaces the helper text, and when a link exists the body is
            // left out here and drawn below as ClickableText instead.
            MultilineTextField(
                value = textFieldValue,
                onValueChange = {
                    onTextFieldValueChange(
                        currentTextFieldValue = textFieldValue,
                        newTextFieldValue = it,
                        questionState = questionState,
                        onEvent = onEvent,
                        onTextFieldValueChange = onUpdateTextFieldValue
                    )

                    maxLength?.let { maxLength ->
                        characterCounter = TextFieldCharacterCounter(
                            currentLength = textFieldValue.text.length,
                            maxLength = maxLength
                        )
                    }
                },
                onClearClick = {
                    textFieldValue = TextFieldValue()
                    onEvent(DynamicFormEvent.UpdateAnswerEvent(FormAnswer.NotAnsweredYet(identifier = identifier)))

                    maxLength?.let { maxLength ->
                        characterCounter = TextFieldCharacterCounter(
                            currentLength = 0,
                            maxLength = maxLength
                        )
                    }
                },
                modifier = modifier,
                enabled = enabled,
                label = label,
                placeholder = placeholder,
                helperText = if (errorMessage != null) errorMessage else if (link != null) null else helperBody,
                characterCounter = if (maxLength != null) characterCounter else null,
                state = if (errorMessage != null) TextFieldState.Error else null,
                errorMessage = errorMessage,
                keyboardOptions = TextFieldKeyboardOptionsProvider.getKeyboardOptions(
                    textRepresentation = questionState.textRepresentation
                ),
                maxLines = 10
            )

            // Shown whenever both link and body exist, even while an error message fills the
            // helper slot. For example, with a link set, body "Details" and no error, the field
            // has no helper text, and "Details" appears underlined below it and opens the link in
            // a tab when clicked.
            if (link != null && helperBody != null) {
                ClickableText(
                    text = AnnotatedString(helperBody),
                    style = SparkTheme.typography.caption.copy(
                        color = SparkTheme.colors.neutral,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = { openLink() }
                )
            }
        }

        // Delegated without the ExternalInfoState, so no VehicleInfoUpdate reaches this form or
        // the month-year form from here.
        TextRepresentation.PriceInCents -> {
            PriceInCentsTextForm(
                questionState = questionState,
                onEvent = onEvent,
                modifier = modifier
            )
        }

        TextRepresentation.MonthYearDate -> {
            MonthYearDateTextForm(
                questionState = questionState,
                onEvent = onEvent,
                modifier = modifier
            )
        }
        // These representations share one single-line field. The helper body shows as plain text
        // with no link handling, the decoration's unit becomes trailing text, and the keyboard and
        // visual transformation follow the representation.
        TextRepresentation.Email,
        TextRepresentation.Float,
        TextRepresentation.Integer,
        TextRepresentation.Phone,
        TextRepresentation.Price,
        TextRepresentation.ProWelrorenIndex,
        TextRepresentation.ProSellersFees,
        TextRepresentation.ProSellersFeesInCents,
        TextRepresentation.ProShippingCustomDeliveryPrice,
        TextRepresentation.TextSingleLine -> {
            TextField(
                value = textFieldValue,
                onValueChange = {
                    onTextFieldValueChange(
                        currentTextFieldValue = textFieldValue,
                        newTextFieldValue = it,
                        questionState = questionState,
                        onEvent = onEvent,
                        onTextFieldValueChange = onUpdateTextFieldValue
                    )
                },
                modifier = modifier,
                label = label,
                placeholder = placeholder,
                enabled = enabled,
                helperText = errorMessage ?: helperBody,
                trailingIcon = {
                    questionState.decoration.unit?.let { unit ->
                        Text(
                            text = unit
                        )
                    }
                },
                state = if (errorMessage != null) TextFieldState.Error else null,
                errorMessage = errorMessage,
                visualTransformation = questionState.textRepresentation.toTextFieldVisualTransformation(),
                keyboardOptions = TextFieldKeyboardOptionsProvider.getKeyboardOptions(
                    textRepresentation = questionState.textRepresentation
                )
            )
        }

        else -> {}
    }

    // Drawn after the field for every representation, including the delegated ones, whenever the
    // decoration carries modal states.
    helperModalStates?.let {
        HelperModals(it)
    }
}

/**
 * Only Price with the feature flag enabled gets PriceVisualTransformation, while Price with the
 * flag off and every other representation display their text unchanged. The flag is read on each
 * call rather than stored.
 */
internal fun TextRepresentation.toTextFieldVisualTransformation(): VisualTransformation = when {
    AdLifeFeatureFlags.ZalraRixWithPriceVisualTransformation.isEnabled && this == TextRepresentation.Price -> {
        PriceVisualTransformation()
    }

    else -> VisualTransformation.None
}
