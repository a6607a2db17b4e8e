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

/**
 * A composable function for displaying a form that allows users to select cells which
 * represent different levels of greenhouse gas emissions.
 * It is used to collect the greenhouse gas emission in the real estate form.
 *
 * @param questionState The state of the question, including the list of choices and their associated greenhouse gas level.
 * @param onEvent Invoked when user click the item
 * @param modifier The modifier to apply to the layout of the form.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectCellsGreenhouseGasForm(
    questionState: QuestionState.QuestionItemState.SelectCellsGreenhouseGasQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val typography = SparkTheme.typography
    val colors = SparkTheme.colors

    // A disabled question dims the label, error and chips' surroundings with the theme's dim3
    // alpha. Clicks on chips are ignored while the question is disabled, so no answer events are
    // sent.
    val contentAlpha: Float = if (!questionState.decoration.isDisabled) {
        1f
    } else {
        SparkTheme.colors.dim3
    }

    val helperModalStates = questionState.decoration.helperModalStates

    // The column is made focusable so the whole question can take focus as one unit.
    Column(
        modifier = modifier.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Display question label
        Text(
            questionState.label,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(contentAlpha),
            style = typography.body1.highlight,
        )

        // This fixed 16 dp gap separates the label from the chips; the gaps between chips are 8 dp
        // on both axes.
        VerticalSpacer(16.dp)

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips keep the order of the choices list, and each chip's colors come only from its
            // choice id, not from its position.
            questionState.answer.choices.forEach { choiceState ->
                val (bgColor, textColor) = choiceState.choiceId.getColors()

                ColoredChipView(
                    backgroundColor = bgColor,
                    textColor = textColor,
                    label = choiceState.label,
                    isSelected = choiceState.isSelected,
                    onClick = {
                        if (questionState.decoration.isDisabled) return@ColoredChipView
                        if (choiceState.isSelected) {
                            // Tapping the chip that is already selected clears the answer, so the
                            // field can go back to unanswered; a plain single select could never
                            // be emptied again.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    FormAnswer.NotAnsweredYet(
                                        questionState.questionIdentifier.toQuestionIdentifier(),
                                    ),
                                ),
                            )
                        } else {
                            // Any other tap replaces the whole answer with this one choice, so at
                            // most one level is ever selected.
                            onEvent(
                                DynamicFormEvent.UpdateAnswerEvent(
                                    FormAnswer.SingleAnswer(
                                        answer = choiceState.choiceId,
                                        identifier = questionState.questionIdentifier.toQuestionIdentifier(),
                                    ),
                                ),
                            )
                        }
                    },
                )
            }
        }

        // Display error message
        questionState.error?.errorMessage?.let { errorMessage ->
            ErrorMessage(
                message = errorMessage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(contentAlpha),
            )
        }

        // Display helper text
        questionState.decoration.helperTextState?.body?.let { helperBody ->
            Text(
                helperBody,
                // Add a margin top
                modifier = Modifier.padding(top = SpaceSize.small),
                style = typography.small,
                color = colors.onBackground.dim1,
            )
        }

        // Helper modal dialogs
        helperModalStates?.let { helperModalsList ->

            VerticalSpacer(SpaceSize.medium)

            // Modals only render when the decoration holds a non-null list, and the medium spacer
            // above them only appears in that case.
            HelperModals(
                helperModalsList, // List of modals to display
            )
        }
    }
}

/**
 * Returns the background color (null for an unknown level) and the text color of a greenhouse gas level chip.
 */
fun String.getColors(): Pair<Color?, Color> {
    // The choice id is lowercased first, so "C" and "c" get the same colors. Ids outside a to i
    // fall back to a null background with black text, and the chip still renders and can still be
    // selected.
    return when (lowercase()) {
        "a" -> Color(0xFFF6EDFF) to Color.Black
        "b" -> Color(0xFFE5C6FC) to Color.Black
        "c" -> Color(0xFFD3ABF3) to Color.Black
        "d" -> Color(0xFFCA98F1) to Color.White
        "e" -> Color(0xFFBA76EC) to Color.White
        "f" -> Color(0xFFA852EC) to Color.White
        "g" -> Color(0xFF892ADC) to Color.White
        "h" -> Color(0xFF4D4D4D) to Color.White
        "i" -> Color(0xFF151515) to Color.White
        else -> null to Color.Black
    }
}
