/*
 * Renders a single-choice question as a label, a wrapping row of tappable cells, then optional
 * error, helper texts and helper modals. Everything shown is read from the passed QuestionState,
 * and taps leave only as UpdateAnswerEvent through onEvent. The composables keep no state of their
 * own, so a new selection appears only after the caller supplies an updated state.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.selectcells

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.common.ErrorMessage
import fr.ixvator.features.obvenex.ui.views.common.HelperText
import fr.ixvator.features.obvenex.ui.views.modals.HelperModals
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun SelectCellsDefaultForm(
    questionState: QuestionState.QuestionItemState.SelectCellsDefaultQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A disabled question uses the theme's dim3 value as alpha, otherwise full opacity; the label,
    // error and helper texts use this alpha, but the cells in CellsFlow do not.
    val contentAlpha = if (!questionState.decoration.isDisabled) 1f else SparkTheme.colors.dim3
    val helperModals = questionState.decoration.helperModalStates
    // A missing helperTextState leaves this null, which skips the question-level helper text
    // further down.
    val helperText = questionState.decoration.helperTextState?.body

    Column(
        modifier = modifier.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = questionState.label,
                style = SparkTheme.typography.body1.highlight,
                modifier = Modifier.alpha(contentAlpha)
            )
        }

        VerticalSpacer(16.dp)

        CellsFlow(
            questionState = questionState,
            onEvent = onEvent
        )

        // The error line appears only when both the error and its message are non-null.
        questionState.error?.errorMessage?.let {
            ErrorMessage(
                message = it,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(contentAlpha)
            )
        }

        // Only the first choice flagged selected is checked. If no choice is selected, or that
        // choice has no helper body, nothing is drawn here. This per-choice helper sits above the
        // question-level one.
        questionState.answer.choices.firstOrNull { it.isSelected }?.helperTextState?.body?.let {
            HelperText(
                text = it,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(contentAlpha)
            )
        }

        helperText?.let {
            HelperText(
                text = it,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(contentAlpha)
            )
        }

        // The medium spacer is added whenever the modal list is non-null, even if that list is
        // empty.
        helperModals?.let {
            VerticalSpacer(SpaceSize.Medium)
            HelperModals(modalStates = it)
        }
    }
}

/**
 * Lays out one cell per choice, in the order of the choices list. Cells wrap onto new lines with 8
 * dp gaps horizontally and vertically.
 */
@Composable
internal fun CellsFlow(
    questionState: QuestionState.QuestionItemState.SelectCellsDefaultQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each click handler reads choice.isSelected from the state at the latest composition, so
        // the outcome of a tap depends on the last state the caller supplied.
        questionState.answer.choices.forEach { choice ->
            SelectCellView(
                selected = choice.isSelected,
                borderColor = null,
                onClick = {
                    // Clicking the selected cell clears the answer, otherwise it selects this choice
                    if (choice.isSelected) {
                        // The identifier is converted with toQuestionIdentifier so the reset
                        // answer targets this question.
                        onEvent(
                            DynamicFormEvent.UpdateAnswerEvent(
                                FormAnswer.NotAnsweredYet(
                                    questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
                                )
                            )
                        )
                    } else {
                        // Example: with choice A selected, tapping B sends SingleAnswer for B, and
                        // the caller's next state marks B as selected.
                        onEvent(
                            DynamicFormEvent.UpdateAnswerEvent(
                                FormAnswer.SingleAnswer(
                                    choiceId = choice.choiceId,
                                    questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()
                                )
                            )
                        )
                    }
                },
                minWidth = 32.dp,
                minHeight = 32.dp,
                title = {
                    Text(
                        text = choice.label,
                        textAlign = TextAlign.Center,
                        color = if (choice.isSelected) {
                            // Selected cells draw their label in onBasicContainer and unselected
                            // ones in basic.
                            SparkTheme.colors.onBasicContainer
                        } else {
                            SparkTheme.colors.basic
                        },
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            )
        }
    }
}
