/*
 * Shows a modal where the user ticks the choices of a multiple-select question and commits them
 * with a submit button. The working selection starts from the choices already marked selected and
 * is held locally in selectedValues, while each row keeps its own checked flag and updates that
 * list on every tap. Submitting turns the list into an answer of choice ids, sends it through
 * onEvent, then calls onDismissRequest.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.multipleselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.ContentSide
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.common.SubmitButton

@Composable
internal fun MultipleSelectModal(
    questionState: QuestionState.QuestionItemState.MultipleSelectQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    val questionIdentifier = questionState.questionIdentifier.toQuestionIdentifier()

    // Only the title is dimmed for a disabled question; the checkbox rows keep full opacity.
    val contentAlpha = if (!questionState.decoration.isDisabled) 1f else SparkTheme.colors.dim3
    // remember has no key, so the initial selection is read once; a later change to
    // questionState.answer while the modal stays composed does not reset it.
    var selectedValues by remember {
        mutableStateOf(questionState.answer.choices.filter { it.isSelected })
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = questionState.label,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(contentAlpha),
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(16.dp)

        LazyColumn(
            modifier = Modifier.weight(1f, false),
        ) {
            items(
                items = questionState.answer.choices,
            ) { choice ->
                var isSelected by remember { mutableStateOf(selectedValues.contains(choice)) }
                // Each tap flips the row flag and adds or removes the choice by equality; with
                // choices A, B, C and B preselected, tapping A gives [B, A] and tapping B again
                // gives [A].
                val onClick = remember(choice) {
                    {
                        isSelected = !isSelected
                        selectedValues = if (isSelected) {
                            selectedValues + choice
                        } else {
                            selectedValues - choice
                        }
                    }
                }
                CheckboxLabelled(
                    state = ToggleableState(isSelected),
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    contentSide = ContentSide.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = choice.label,
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.body1,
                    )
                }
            }
        }

        VerticalSpacer(16.dp)

        SubmitButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.obvenex_validate_button),
            onClick = {
                val answer = FormAnswer.StringListAnswer(
                    selectedValues.map { it.choiceId },
                    questionIdentifier,
                )
                onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
                onDismissRequest()
            },
        )

        VerticalSpacer(8.dp)
    }
}
