/*
 * Renders one single-choice question as a wrapping row of colored chips, with its label above and
 * any error, helper text and helper modals below. Each chip's colors come from getColors, looked
 * up by the choice id. A tap on a chip is turned into an UpdateAnswerEvent passed to onEvent:
 * tapping the selected chip clears the answer, and tapping any other chip sends that choice as the
 * single answer. When the question is disabled, the label and error message are dimmed and taps
 * send nothing.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.selectcells.realestate

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.common.ColoredChipView
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlin.Pair

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectCellsEnergyRateForm(
    questionState: QuestionState.QuestionItemState.SelectCellsEnergyRateQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When disabled, the theme's dim3 value is used as an alpha for the label and error message;
    // otherwise they are fully opaque. The chips and helper text do not use this alpha.
    val adaptiveAlpha = if (questionState.decoration.isDisabled) SparkTheme.colors.dim3 else 1f
    val helperModalState = questionState.decoration.helperModalStates

    // The column is made focusable as a whole, so focus lands on the question rather than on each
    // chip.
    Column(
        modifier = modifier
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = questionState.label,
            modifier = Modifier.fillMaxWidth().alpha(adaptiveAlpha),
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(16.dp)
        // FlowRow wraps chips onto new lines when they do not fit, with 8dp gaps both across and
        // between rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // getColors lowercases the id, so "A" and "a" get the same colors. An id outside a to
            // i gets a null background with black text.
            questionState.answer.choices.forEach { optionState ->
                val (bgColor, textColor) = getColors(optionState.choiceId)

                // The disabled check comes first in onClick, so a tap on a disabled question
                // returns before any event is sent.
                ColoredChipView(
                    backgroundColor = bgColor,
                    textColor = textColor,
                    label = optionState.label,
                    isSelected = optionState.isSelected,
                    onClick = {
                        if (questionState.decoration.isDisabled) return@ColoredChipView
                        if (optionState.isSelected) {
                            // Tapping the chip that is already selected sends NotAnsweredYet for
                            // this question, which lets the user deselect and leave it unanswered.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    formAnswer = FormAnswer.NotAnsweredYet(questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()),
                                )
                            )
                        } else {
                            // Tapping an unselected chip sends a SingleAnswer holding only that
                            // chip's choiceId, so the question never carries more than one chosen
                            // id.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    formAnswer = FormAnswer.SingleAnswer(
                                        choiceId = optionState.choiceId,
                                        questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier(),
                                    ),
                                )
                            )
                        }
                    },
                )
            }
        }

        // The error message is shown only when both the error and its message are non-null.
        questionState.error?.errorMessage?.let { errorMessage ->
            ErrorMessage(errorMessage, Modifier.padding(top = 4.dp).alpha(adaptiveAlpha))
        }
        // Helper text is shown only when it has a non-null body. It uses its own dimmed color,
        // which does not change with the disabled state.
        questionState.decoration.helperTextState?.body?.let {
            Text(
                modifier = Modifier.padding(top = SpaceSize.small),
                text = it,
                style = SparkTheme.typography.small,
                color = SparkTheme.colors.onBackground.dim1
            )
        }

        // The medium spacer sits inside the null check, so no extra gap is added when there are no
        // helper modals.
        helperModalState?.let {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(helperModalState)
        }
    }
}

// Background and text colors for an energy rating letter; unknown letters get no background color.
fun getColors(id: String): Pair<Color?, Color> = when (id.lowercase()) {
    "a" -> Color(0xFF2D9B2B) to Color.White
    "b" -> Color(0xFF26CE22) to Color.White
    "c" -> Color(0xFFCBFF00) to Color.Black
    "d" -> Color(0xFFFDEB34) to Color.Black
    "e" -> Color(0xFFFFCD01) to Color.Black
    "f" -> Color(0xFFFF9B1F) to Color.White
    "g" -> Color(0xFFFF0000) to Color.White
    "h" -> Color(0xFF4D4D4D) to Color.White
    "i" -> Color(0xFF151515) to Color.White
    else -> null to Color.Black
}
