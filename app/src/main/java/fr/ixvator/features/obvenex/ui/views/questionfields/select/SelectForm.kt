/*
 * Renders a single-select question as a read-only text field that never opens its own dropdown.
 * Instead, a raw pointer filter turns a finger lift on the field into a select event for the
 * caller, which decides how the choices are shown. Below the field, it shows the helper text of
 * the item whose label matches the selected label, then any helper modals. A disabled question
 * both blocks the event and dims that helper text.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.select

import android.view.MotionEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.common.HelperText
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals

/**
 * A single-select form field. Displays a read-only text field that emits a select event when tapped.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectForm(
    questionState: QuestionState.QuestionItemState.SingleSelectQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val helperModalStates = questionState.decoration.helperModalStates
    val helperTextState = questionState.decoration.helperTextState
    // The disabled alpha comes from the theme's dim3 value, and the enabled alpha is full opacity.
    // It is applied only to the choice helper text below.
    val helperTextAlpha = if (questionState.decoration.isDisabled) SparkTheme.colors.dim3 else 1f
    val value = questionState.answer.selectedChoiceLabel
    val isEnabled = !questionState.decoration.isDisabled
    // The filter returns true for every motion event, so the field consumes all touches, even when
    // disabled. Only ACTION_UP while enabled emits the event, so a press that ends on the field
    // fires once on release.
    val modifierWithClick = modifier.pointerInteropFilter { motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP && isEnabled) {
            onEvent(DynamicFormEvent.SelectChoiceQuestionEvent(questionState))
        }
        true
    }

    // Setting expanded to false and using empty callbacks keeps the component's own dropdown shut.
    // With no selected label, the hint string is shown. The error state is set only when an error
    // message exists.
    SelectTextField(
        value = value ?: stringResource(R.string.obvenex_select_field_hint),
        onValueChange = { },
        expanded = false,
        onExpandedChange = {},
        onDismissRequest = {},
        modifier = modifierWithClick,
        enabled = isEnabled,
        readOnly = true,
        label = questionState.label,
        helper = helperTextState?.body,
        state = if (questionState.error?.errorMessage != null) TextFieldState.Error else null,
        stateMessage = questionState.error?.errorMessage,
        dropdownContent = {},
    )

    // Items are matched by label, so with duplicate labels the first one wins. If nothing matches,
    // no choice helper text is shown.
    val selectedOption = questionState.answer.itemStates.firstOrNull {
        it.label == questionState.answer.selectedChoiceLabel
    }
    // Only Choice items supply helper text here. Any other item kind shows nothing.
    if (selectedOption is QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice) {
        selectedOption.helperTextState?.body?.let {
            HelperText(
                it,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(helperTextAlpha)
            )
        }
    }

    if (helperModalStates != null) {
        HelperModals(helperModalStates)
    }
}
