/*
 * Renders a single-choice radio question entirely from the passed RadioQuestionState and reports
 * picks upward instead of holding selection itself. Each click wraps the choice id and the
 * question identifier in a SingleAnswer and sends it as UpdateAnswerEvent through onEvent, so a
 * choice shows as selected only after the caller feeds back a state whose isSelected changed.
 * Below the label and choices it stacks, in order, the error, the selected choice's helper, the
 * question helper and any helper modals.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.common.HelperText
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun RadioForm(
    questionState: QuestionState.QuestionItemState.RadioQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Converted once per composition and captured by every onClick lambda, so each answer is
        // tagged with this question.
        val questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
        val helperModalStates = questionState.decoration.helperModalStates
        val helperText = questionState.decoration.helperTextState?.body
        val disabled = questionState.decoration.isDisabled
        // When disabled, this dim alpha fades the label, choice texts, error and helpers, while
        // the buttons themselves are switched off through enabled instead.
        val alpha = if (disabled) SparkTheme.colors.dim3 else 1f

        // Radio subtitle
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .alpha(alpha),
            text = questionState.label,
            style = SparkTheme.typography.body2.highlight
        )

        // Radio buttons
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(-12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // One button per choice in list order; an empty list leaves only the label and the
            // trailing parts.
            questionState.answer.choices.forEach {
                // Clicking an already selected choice still sends an event, since nothing here
                // compares against isSelected.
                RadioButtonLabelled(
                    modifier = Modifier.fillMaxWidth(),
                    selected = it.isSelected,
                    enabled = !disabled,
                    onClick = {
                        val answer = FormAnswer.SingleAnswer(
                            it.choiceId,
                            questionIdentifier
                        )
                        onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
                    }
                ) {
                    Text(
                        modifier = Modifier.alpha(alpha),
                        text = it.label,
                        style = SparkTheme.typography.body2
                    )
                }
            }
        }

        // Shown only when both the error and its message are non-null.
        questionState.error?.errorMessage?.let {
            ErrorMessage(
                it,
                Modifier
                    .padding(top = 4.dp)
                    .alpha(alpha)
            )
        }

        // find takes the first selected choice; with choices A (unselected) and B (selected,
        // helper "x"), "x" is shown, and with none selected nothing is.
        questionState.answer.choices
            .find { it.isSelected }
            ?.helperTextState?.body?.let {
                HelperText(
                    it,
                    Modifier
                        .padding(top = 4.dp)
                        .alpha(alpha)
                )
            }

        // The question-level helper follows the choice's helper, so both can appear together.
        helperText?.let {
            HelperText(
                helperText,
                Modifier
                    .padding(top = 4.dp)
                    .alpha(alpha)
            )
        }

        // The spacer is added only alongside modals, so no gap is left when there are none.
        if (helperModalStates != null) {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(helperModalStates)
        }
    }
}
