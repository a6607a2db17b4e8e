/*
 * Renders a question as a wrapping row of colored chips and turns chip taps into answer updates.
 * Everything shown comes from the question state passed in: label, choices with their selection
 * flags, error, disabled flag and helper content. The composable keeps no state of its own. It
 * only sends UpdateAnswerEvent through onEvent, so a chip's selected look changes only when the
 * caller supplies a new state.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.selectcells

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState.QuestionItemState.SelectCellsCritAirQuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.common.ColoredChipView
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.features.obvenex.ui.views.screen.getEnvBadgeColors
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun SelectCellsCritAirForm(
    questionState: SelectCellsCritAirQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A disabled question fades to the theme's dim3 opacity, while an enabled one stays at full
    // opacity. This alpha is applied only to the label and the error message. The chips and helper
    // text keep their own look.
    val alpha = if (questionState.decoration.isDisabled.not()) 1F else SparkTheme.colors.dim3

    // Helper values are read once here so the null checks below decide whether the helper text and
    // the modals are drawn.
    val helperTextState = questionState.decoration.helperTextState
    val body = helperTextState?.body
    val helperModalStates = questionState.decoration.helperModalStates

    // The column is made focusable as a whole, so focus lands on the question block rather than on
    // a single chip.
    Column(
        modifier = modifier.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // QuestionLabel start
        Text(
            text = questionState.label,
            style = SparkTheme.typography.body1.highlight,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha)
        )
        // QuestionLabel end

        VerticalSpacer(16.dp)

        // QuestionAnswerField start
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip is drawn per choice, in the order the state lists them. An empty choice
            // list draws an empty row with no chips.
            questionState.answer.choices.forEach { choiceItem ->

                val pair = getEnvBadgeColors(choiceItem.choiceId)

                // The chip colors come from getEnvBadgeColors keyed by the choice id. The first
                // value of the pair is the chip background and the second is the content color
                // drawn on it.
                ColoredChipView(
                    backgroundColor = pair.first,
                    onBackgroundColor = pair.second,
                    label = choiceItem.label,
                    selected = choiceItem.isSelected,
                    onClick = {
                        if (questionState.decoration.isDisabled) return@ColoredChipView
                        // Tapping the selected chip clears the answer
                        if (choiceItem.isSelected) {
                            // The answer resets to NotAnsweredYet for this question's identifier.
                            // Without this branch, a selected chip could not be unselected by
                            // tapping it.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    FormAnswer.NotAnsweredYet(
                                        questionState.questionIdentifier.toQuestionIdentifier()
                                    )
                                )
                            )
                        } else {
                            // The event carries only this chip's id. Tapping another chip
                            // therefore asks for a one-choice answer instead of adding to the
                            // current selection.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    FormAnswer.SingleAnswer(
                                        choiceItem.choiceId,
                                        questionState.questionIdentifier.toQuestionIdentifier()
                                    )
                                )
                            )
                        }
                    }
                )
            }
        }
        // QuestionAnswerField end

        // QuestionError start
        questionState.error?.errorMessage?.let { errorMessage ->
            ErrorMessage(
                errorMessage,
                Modifier
                    .padding(top = 4.dp)
                    .alpha(alpha),
            )
        }
        // QuestionError end

        // QuestionHelper start
        if (body != null) {
            // The helper body appears under the error only when it is non-null. It is dimmed with
            // dim1 on its own and is not faded by the disabled alpha.
            Text(
                text = body,
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.small,
                modifier = Modifier.padding(top = SpaceSize.small)
            )
        }
        // QuestionHelper end

        // QuestionHelperModals start
        if (helperModalStates != null) {
            // The medium spacer is added only when helper modals exist, so no empty gap is left at
            // the bottom otherwise.
            VerticalSpacer(SpaceSize.medium)
            HelperModals(helperModalStates)
        }
        // QuestionHelperModals end
    }
}
