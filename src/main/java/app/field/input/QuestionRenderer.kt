/*
 * Renders one text question as a Compose input and picks the widget from the question's text
 * representation. The field's TextFieldValue lives in remembered state keyed on the question's
 * unique identifier. Every edit goes through handleTextFieldValueChange, which decides whether
 * that state is written and which answer event reaches onEvent. A Reset or Refresh content state
 * reloads the field from the question's answer, and a price-ratio content adds a status line to a
 * percentage question's helper text. Status, price and month-year questions go to their own
 * composables, long text gets a counter field, and the other representations share a
 * FormTextField.
 */
package app.field.input

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import app.alerts.DecimalRepresentation
import app.alerts.DepositQuestion
import app.alerts.IntegerRepresentation
import app.alerts.LongTextRepresentation
import app.alerts.MonthYearRepresentation
import app.alerts.NoAnswerRepresentation
import app.alerts.PercentageRepresentation
import app.alerts.PlainTextRepresentation
import app.alerts.PriceInCentsRepresentation
import app.alerts.PriceRepresentation
import app.alerts.PriceWithoutTaxRepresentation
import app.alerts.RatingRepresentation
import app.alerts.ShortTextRepresentation
import app.alerts.StatusTextRepresentation
import app.alerts.TextListRepresentation
import app.alerts.ValidatedNumberRepresentation
import app.alerts.ValidatedTextRepresentation
import app.common.formatPrice
import app.common.resources
import app.deposit.common.HelperModal
import app.deposit.common.toQuestionIdentifier
import app.deposit.state.ContentState
import app.deposit.state.PriceRatioContentState
import app.deposit.state.RefreshContentState
import app.deposit.state.ResetContentState
import app.deposit.state.TextQuestionState
import app.dynamicform.FormEvent
import app.dynamicform2.UpdateAnswerEvent
import app.form.fields.CounterTextField
import app.form.fields.ErrorLevel
import app.form.fields.FormTextField
import app.form.fields.TextFieldCharacterCounter
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import java.text.NumberFormat
import java.util.Locale
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors

/**
 * Recomposes whenever question or content changes, but the typed text survives recomposition
 * because it is held in remembered state and not read back from question.answer on each pass.
 */
@Composable
fun renderQuestion(question: TextQuestionState, onEvent: (FormEvent) -> Unit, modifier: Modifier, content: ContentState? = null) {
    // Extract common data
    val representation = question.textRepresentation
    val answerText = question.answer.text
    val questionIdentifierState = question.identifier
    val decoration = question.decoration
    val helperText = decoration.helperText
    // A var because the percentage status line and, for the shared text-field branch, the error
    // message can replace it further down.
    var helperTextValue = helperText?.text
    val helperLink = helperText?.link
    val helperModal = decoration.helperModal
    val questionIdentifier = questionIdentifierState.toQuestionIdentifier()
    val maxLength = decoration.maxLength
    val enabled = !decoration.isDisabled
    // A non-null result drives three things below: hiding the keyboard, the Error level, and
    // replacing or hiding the helper text.
    val errorMessage = resolveErrorMessage(resources(), question.error, null)
    val label = decoration.label
    val isMandatory = decoration.isMandatory
    val placeholder = decoration.placeholder
    val accessibilityLabel = decoration.accessibilityLabel
    val context = LocalContext.current
    // Keyed on the helperLink and context, so the lambda follows the current decoration.
    val openHelperLink: () -> Unit = remember(helperLink, context) {
        {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helperLink)))
        }
    }

    // Common side effects
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the message, so the keyboard is hidden once each time a new error appears, not on
    // every recomposition.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            keyboardController?.hide()
        }
    }

    // Seeded from the answer only when a question identifier is first seen, with the cursor placed
    // after the last character; later changes to question.answer don't reach the field unless the
    // content effect below rewrites it.
    val textFieldValue = remember(questionIdentifier.uniqueIdentifier) {
        mutableStateOf(
            TextFieldValue(
                answerText,
                selection = TextRange(answerText.length, answerText.length)
            )
        )
    }

    // These content states bring the field back to the question's current answer
    val resetsTextField = content is ResetContentState || content is RefreshContentState
    // Restarts whenever content changes; for other content types it does nothing, so the user's
    // text is left as it is.
    LaunchedEffect(content) {
        if (resetsTextField) {
            val currentAnswer = question.answer.text
            textFieldValue.value = TextFieldValue(currentAnswer, TextRange(currentAnswer.length))
        }
    }

    // Applies only when both the representation and the content match; other pairs keep the
    // decoration's helper text unchanged.
    if (representation is PercentageRepresentation && content is PriceRatioContentState) {
        val resources = resources()
        val percentage = content.ratio * 100
        // Whole hundreds such as 100 or 200 are formatted as integers. For example, a ratio of
        // 0.125 gives 12.5 and is formatted as a decimal, while a ratio of 1.0 gives 100.0 and
        // prints as 100.
        val formattedPercentage = if (percentage % 100 == 0.0) {
            NumberFormat.getInstance(Locale.getDefault()).format(percentage.toInt())
        } else {
            NumberFormat.getInstance(Locale.getDefault()).format(percentage)
        }
        // The price is rounded to the nearest whole unit before formatting
        val statusText = resources.getString(
            2132086200,
            formatPrice(Price(100 * ((content.price.cents + 50) / 100))),
            formattedPercentage,
        )
        // The status line goes first. A blank or missing helper text is dropped instead of leaving
        // a trailing line break.
        helperTextValue = if (helperTextValue != null && !helperTextValue.isBlank()) {
            statusText + "\n" + helperTextValue
        } else {
            statusText
        }
    }

    // Keyed on the state holder, so the same setter is reused across recompositions of one
    // question.
    val updateTextFieldValue: (TextFieldValue) -> Unit = remember(textFieldValue) {
        { newValue: TextFieldValue -> textFieldValue.value = newValue }
    }

    // Render based on question type
    when (representation) {
        StatusTextRepresentation -> {
            StatusQuestionField(
                question,
                onEvent,
                modifier,
                content,
            )
        }
        LongTextRepresentation -> {
            // The counter starts from the initial answer's length, and 0 stands in as the limit
            // when there is none, though that counter is not shown in that case.
            val characterCounter = remember(questionIdentifier.uniqueIdentifier) {
                mutableStateOf(TextFieldCharacterCounter(answerText.length, maxLength ?: 0))
            }
            val fieldValue = textFieldValue.value
            val errorLevel = if (errorMessage != null) ErrorLevel.Error else null
            var fieldModifier: Modifier = Modifier
            if (accessibilityLabel != null) {
                fieldModifier = fieldModifier.semantics { contentDescription = accessibilityLabel }
            }
            // A helper text with a link is shown below the field instead
            val fieldHelperText = errorMessage ?: if (helperLink != null) null else helperTextValue
            // The counter is passed only when a limit exists; otherwise the field gets none.
            val counter = if (maxLength != null) characterCounter.value else null
            // The body question gets a three-line minimum height, and every other long-text
            // question gets one line.
            val minLines = if (questionIdentifierState.uniqueIdentifier ==
                DepositQuestion.BODY.questionIdentifier.uniqueIdentifier
            ) {
                3
            } else {
                1
            }
            CounterTextField(
                value = fieldValue,
                onValueChange = { newValue ->
                    handleTextFieldValueChange(
                        textFieldValue.value,
                        newValue,
                        question,
                        onEvent,
                        updateTextFieldValue,
                    )
                    if (maxLength != null) {
                        // Runs after the handler, so the state already holds either the accepted
                        // text or, for a refused edit, the previous text, and the count matches
                        // what is displayed.
                        characterCounter.value =
                            TextFieldCharacterCounter(textFieldValue.value.text.length, maxLength)
                    }
                },
                onClear = {
                    textFieldValue.value = TextFieldValue()
                    if (maxLength != null) {
                        characterCounter.value = TextFieldCharacterCounter(0, maxLength)
                    }
                    onEvent(UpdateAnswerEvent(FormAnswer.NotAnsweredYet(questionIdentifier)))
                },
                modifier = modifier.then(fieldModifier),
                enabled = enabled,
                isMandatory = isMandatory,
                label = label,
                placeholder = placeholder,
                helperText = fieldHelperText,
                characterCounter = counter,
                errorLevel = errorLevel,
                errorMessage = errorMessage,
                keyboardOptions = keyboardOptionsFor(representation),
                minLines = minLines,
            )
            // Shows the helper text as a tappable line below the field, which is why
            // fieldHelperText leaves it out when a link is present.
            if (helperLink != null && helperTextValue != null) {
                ClickableText(
                    text = AnnotatedString(helperTextValue),
                    style = LocalAppTypography.current.caption.copy(
                        color = LocalThemeColors.current.link,
                        textDecoration = TextDecoration.Underline,
                    ),
                    onClick = { openHelperLink() },
                )
            }
        }
        PriceRepresentation -> {
            PriceQuestionField(
                question,
                onEvent,
                modifier,
            )
        }
        MonthYearRepresentation -> {
            MonthYearQuestionField(
                question,
                onEvent,
                modifier,
            )
        }
        PlainTextRepresentation,
        DecimalRepresentation,
        IntegerRepresentation,
        NoAnswerRepresentation,
        ValidatedTextRepresentation,
        PercentageRepresentation,
        RatingRepresentation,
        ValidatedNumberRepresentation,
        PriceWithoutTaxRepresentation,
        PriceInCentsRepresentation,
        ShortTextRepresentation,
        TextListRepresentation,
        -> {
            // In these representations the error replaces the helper text, including a percentage
            // status line built above.
            if (errorMessage != null) {
                helperTextValue = errorMessage
            }
            var fieldModifier: Modifier = Modifier
            if (accessibilityLabel != null) {
                fieldModifier = fieldModifier.semantics { contentDescription = accessibilityLabel }
            }
            val fieldValue = textFieldValue.value
            val errorLevel = if (errorMessage != null) ErrorLevel.Error else null
            FormTextField(
                value = fieldValue,
                onValueChange = { newValue ->
                    handleTextFieldValueChange(
                        textFieldValue.value,
                        newValue,
                        question,
                        onEvent,
                        updateTextFieldValue,
                    )
                },
                modifier = modifier.then(fieldModifier),
                enabled = enabled,
                readOnly = false,
                isMandatory = isMandatory,
                label = label,
                placeholder = placeholder,
                helperText = helperTextValue,
                trailingContent = { QuestionTrailingContent(question) },
                errorLevel = errorLevel,
                errorMessage = errorMessage,
                keyboardOptions = keyboardOptionsFor(representation),
            )
        }
    }

    // Drawn after the field for every representation, whenever the decoration carries a modal.
    if (helperModal != null) {
        HelperModal(helperModal)
    }
}
