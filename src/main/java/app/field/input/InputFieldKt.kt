/*
 * Renders one text question as a title with its own accessibility description, a single-line
 * BasicTextField, an optional error line and a hint line. The field's text lives in viewState,
 * which is seeded from the question's saved answer. Edits go through AnswerChangeHandler, which
 * receives setValue and viewState, and the decoration box receives the same viewState along with
 * the focus requester and the done callback. Focus is requested on first composition.
 * InnerTextField is a separate helper that draws the Material text-field decoration with its
 * container and indicator hidden.
 */
package app.field.input

import accessibility.titleDescription
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.deposit.state.ContentState
import app.deposit.state.TextQuestionState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import events.EventCallback
import resources.localResources
import transformation.InputVisualTransformation
import ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import java.util.Locale

@Composable
fun InputField(
    textFieldState: TextQuestionState,
    onEvent: (QuestionOrientedRecompose) -> Unit,
    modifier: Modifier = Modifier,
    contentState: ContentState
) {
    val title = textFieldState.title()
    val titleContentDescription = titleDescription(textFieldState, localResources())
    // Keyed on the question id, so moving to another question rebuilds the state from that
    // question's answer, while recompositions of the same question keep the text being edited. The
    // cursor starts at the end of the text, e.g. index 2 for "ab".
    val viewState = remember(textFieldState.question.id) {
        val base = textFieldState.answer.text
        mutableStateOf(
            TextFieldValue(
                text = base,
                selection = TextRange(base.length)
            )
        )
    }
    // Remembered per viewState so the same setter instance reaches the handler and that handler's
    // remember key stays stable across recompositions.
    val setValue: (TextFieldValue) -> Unit = remember(viewState) {
        { newValue: TextFieldValue -> viewState.value = newValue }
    }
    val errorText = validationMessage(localResources(), textFieldState.validation, contentState)
    val hint = textFieldState.decoration.hint?.text
    // Rebuilt whenever the state object, question or setter changes, so the handler always writes
    // into the current viewState.
    val onValueChange = remember(viewState, textFieldState, setValue) {
        AnswerChangeHandler(textFieldState, setValue, viewState, 0)
    }
    val focusRequester = remember { FocusRequester() }
    val visualTransformation = InputVisualTransformation(0)
    val onDone = remember(onEvent, textFieldState) {
        EventCallback(22, onEvent, textFieldState)
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = titleContentDescription
            },
            style = AppTypographyLocal.current.label
        )
        VerticalSpacer(Dimens.itemSpacing)
        // Only the shown value is uppercased with Locale.ROOT, but edits reported to onValueChange
        // start from this shown text, so the text passed on after typing is uppercase; e.g. typing
        // "b" after "a" reports "AB".
        BasicTextField(
            value = viewState.value.copy(text = viewState.value.text.uppercase(Locale.ROOT)),
            onValueChange = onValueChange,
            modifier = Modifier.height(46.dp),
            textStyle = AppTypographyLocal.current.input.copy(
                color = ThemeColorsLocal.current.textPrimary,
                textAlign = TextAlign.Start
            ),
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(ThemeColorsLocal.current.textPrimary),
            decorationBox = { innerTextField ->
                AnswerDecorationBox(
                    errorText,
                    focusRequester,
                    contentState,
                    keyboardController,
                    onDone,
                    viewState,
                    innerTextField
                )
            }
        )
        // The error line and its spacer appear only for non-empty text; both null and "" hide
        // them.
        if (!errorText.isNullOrEmpty()) {
            VerticalSpacer(Dimens.itemSpacing)
            Text(
                text = errorText,
                color = ThemeColorsLocal.current.error,
                style = AppTypographyLocal.current.caption
            )
        }
        VerticalSpacer(Dimens.itemSpacing)
        // A missing hint still renders an empty Text, so the space below the field stays the same
        // with or without a hint.
        Text(
            text = hint ?: "",
            style = AppTypographyLocal.current.caption
        )
    }

    // Keyed on Unit, so focus is requested once when the field enters composition, not on every
    // recomposition; focusRequester is handed only to AnswerDecorationBox.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun InnerTextField(
    value: TextFieldValue,
    innerTextField: @Composable () -> Unit,
    isError: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: @Composable () -> Unit
) {
    val cursorColor = ThemeColorsLocal.current.accent
    // Container and indicator are hidden so only the text and cursor show.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = cursorColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
    // value.text decides whether the placeholder shows, which happens only when it is empty.
    // Focus-dependent colors come from interactionSource, so focused colors follow the text field
    // only when the caller passes the same source the text field uses instead of the default new
    // one.
    TextFieldDefaults.DecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = placeholder,
        colors = colors,
        contentPadding = PaddingValues(
            start = Dimens.fieldPadding,
            top = 0.dp,
            end = Dimens.fieldPadding,
            bottom = 0.dp
        )
    )
}
