/*
 * Renders a single-choice question as a wrapping grid of icon cells and reports each tap upward as
 * an answer event, without holding any selection state itself. The question label sits above the
 * grid. Each choice becomes a fixed-size cell with an icon, a one-line label and a radio button,
 * all driven by one click handler per choice. Below the grid come the error, the selected choice's
 * helper text, the question's helper text and any helper modals, in that order. A disabled
 * decoration dims the label and the texts below the grid, but clicks are not blocked in this code.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.selectcells

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.warningOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.common.HelperText
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * ObveNex question field for the select cells question with icon.
 *
 * @param questionState The state of the question.
 * @param onEvent The event to trigger on user actions.
 * @param modifier The modifier to apply to the query form.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SelectCellsWithIconForm(questionState: QuestionState.QuestionItemState.SelectCellsWithIconQuestionState, onEvent: (DynamicFormEvent) -> Unit, modifier: Modifier = Modifier,) {
    // Disabled questions use the theme's dim3 opacity, and enabled ones stay fully opaque. The
    // value is applied to the label, error and helper texts, but not to the cells.
    val alpha = if (questionState.decoration.isDisabled) SparkTheme.colors.dim3 else 1f
    val helperTextBody = questionState.decoration.helperTextState?.body
    val helperModals = questionState.decoration.helperModalStates
    // Making the column focusable lets the whole question take focus as one unit.
    Column(
        modifier = modifier.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = questionState.label,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha),
            style = SparkTheme.typography.body1.highlight,
        )
        VerticalSpacer(16.dp)
        // Cells wrap onto new rows with 8dp gaps both ways. For example, a 320dp width fits three
        // 100dp cells per row, since 3*100 + 2*8 = 316.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            questionState.answer.choices.forEach { choice ->

                // Clicking an already selected choice clears the answer
                val onClick = {
                    if (choice.isSelected) {
                        onEvent.invoke(
                            DynamicFormEvent.UpdateAnswerEvent(
                                answer = FormAnswer.NotAnsweredYet(questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()),
                            ),
                        )
                    } else {
                        // An unselected choice sends a SingleAnswer with its id, which replaces
                        // any earlier pick. The highlighted cell changes only once the event comes
                        // back as new question state.
                        onEvent.invoke(
                            DynamicFormEvent.UpdateAnswerEvent(
                                answer = FormAnswer.SingleAnswer(answer = choice.choiceId, questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()),
                            ),
                        )
                    }
                }

                // The maxWidth cap matches the 100dp width argument, so a cell cannot stretch
                // wider inside the flow row.
                SelectCellView(
                    width = 100.dp,
                    height = 80.dp,
                    selected = choice.isSelected,
                    backgroundColor = SparkTheme.colors.basicContainer,
                    onClick = onClick,
                    modifier = Modifier.sizeIn(maxWidth = 100.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The provider may return null for a choice. The warning outline icon is
                        // then drawn instead, so every cell keeps the same layout.
                        Icon(
                            sparkIcon = questionState.iconProvider(choice) ?: SparkIcons.warningOutline,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = SparkTheme.colors.neutral,
                        )
                        // Limiting the label to one line with an ellipsis keeps long labels from
                        // growing the 80dp-high cell.
                        Text(
                            text = choice.label,
                            color = if (choice.isSelected) SparkTheme.colors.basic else Color.Black,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = SparkTheme.typography.body2,
                        )
                        // The radio button shares the cell's handler, so tapping it on a selected
                        // choice also clears the answer.
                        RadioButton(
                            selected = choice.isSelected,
                            onClick = onClick,
                        )
                    }
                }
            }
        }

        // The error block appears only when the state carries an error with a non-null message.
        val errorMessage = questionState.error?.errorMessage
        errorMessage?.let {
            ErrorMessage(
                message = errorMessage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(alpha),
            )
        }
        // Only the first selected choice's helper text is read. When nothing is selected, no
        // choice helper is shown.
        val choiceHelperText = questionState.answer.choices.firstOrNull { it.isSelected }?.helperTextState?.body
        choiceHelperText?.let {
            HelperText(message = it, modifier = Modifier.padding(top = 4.dp).alpha(alpha))
        }
        // The question-level helper comes after the choice-specific one, so both can show at once.
        helperTextBody?.let {
            HelperText(message = it, modifier = Modifier.padding(top = 4.dp).alpha(alpha))
        }

        // The medium spacer is added only together with the modals, so no gap is left when there
        // are none.
        helperModals?.let {
            VerticalSpacer(SpaceSize.medium)
            HelperModals(
                modals = it,
            )
        }
    }
}
