/*
 * Renders a toggle question as a labelled switch, keeps its on/off state locally, and turns each
 * change into an answer event for the form. The local state is seeded from the question's answer
 * and is created again only when the question's unique identifier changes. A choice toggle sends a
 * single answer holding its selected or unselected value, a boolean toggle sends a boolean answer,
 * and any other answer kind only moves the switch. The error message, helper text and helper
 * modals come after the switch, each shown only when present; the first two are dimmed like the
 * label when disabled.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.SwitchLabelled
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.common.HelperText
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize

@Suppress("MemberVisibilityCanBePrivate")
@Composable
fun ToggleForm(
    questionState: QuestionState.QuestionItemState.ToggleQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Converted once per composition, so both answer branches tag their answer with the same
    // identifier.
    val questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()

    val helperModalStates = questionState.decoration.helperModalStates
    val helperText = questionState.decoration.helperTextState?.body
    val enabled = !questionState.decoration.isDisabled
    // When disabled, the label, error and helper text share this alpha so the question reads as
    // inactive, while the switch itself gets the enabled flag instead.
    val enabledAlpha = if (enabled) 1f else SparkTheme.colors.dim3

    // Keyed on the unique identifier, so the switch keeps the user's choice across recompositions
    // but starts again from the stored answer if this composable begins showing a different
    // question.
    val isChecked = remember(questionState.questionIdentifier.uniqueIdentifier) {
        mutableStateOf(questionState.answer.isSelected)
    }

    Column(
        modifier = modifier
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SwitchLabelled(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it

                val answerState = questionState.answer
                if (answerState is QuestionAnswerState.ToggleAnswerState.ToggleChoiceAnswerState) {
                    // Reads the state set just above, so the value matches the new switch
                    // position; for example, turning the switch on sends selectedValue.
                    val value = if (isChecked.value) {
                        answerState.selectedValue
                    } else {
                        answerState.unselectedValue
                    }
                    val answer = FormAnswer.SingleAnswer(
                        answer = value,
                        questionIdentifier = questionIdentifier,
                    )
                    onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
                } else if (answerState is QuestionAnswerState.ToggleAnswerState.ToggleBooleanAnswerState) {
                    val answer = FormAnswer.BooleanAnswer(
                        answer = isChecked.value,
                        questionIdentifier = questionIdentifier,
                    )
                    onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        ) {
            Text(
                text = questionState.label,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .alpha(enabledAlpha),
                style = SparkTheme.typography.body2.highlight,
            )
        }

        questionState.error?.errorMessage?.let { errorMessage ->
            ErrorMessage(
                errorMessage = errorMessage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(enabledAlpha),
            )
        }

        helperText?.let {
            HelperText(
                helperText = it,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(enabledAlpha),
            )
        }

        // The spacer is added only together with the modals, so no gap is left when there are
        // none.
        helperModalStates?.let {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(modals = it)
        }
    }
}
