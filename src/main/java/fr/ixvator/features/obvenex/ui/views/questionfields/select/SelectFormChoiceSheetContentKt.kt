/*
 * Shows the choices of a single-select question inside a sheet and turns a tapped choice into a
 * form answer event. AnimatedContent watches the question state and slides to a new question when
 * the question identity changes; otherwise it updates in place. Each click builds a FormAnswer for
 * the question whose content was tapped and sends it to onEvent as an UpdateAnswerEvent.
 */
@file:JvmName("SelectFormChoiceSheetContentKt")

package fr.ixvator.features.obvenex.ui.views.questionfields.select

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.vehicle.VehicleVersion
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier

/**
 * Slide duration in milliseconds for switching from one question to another.
 */
@Suppress("ktlint", "REDUNDANT_VISIBILITY_MODIFIER")
const val SLIDE_HORIZONTALLY_ANIMATION_DURATION_MS: Int = 350

@OptIn(ExperimentalAnimationApi::class)
@Composable
@Suppress("ktlint", "REDUNDANT_VISIBILITY_MODIFIER")
fun SelectFormChoiceSheetContent(
    questionState: QuestionState.QuestionItemState.SingleSelectQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedContent(
        targetState = questionState,
        transitionSpec = {
            // Same question: no animation; another question: slide horizontally
            if (initialState.questionIdentifier == targetState.questionIdentifier) {
                // Any state change on the same question ends up here, such as a newly picked
                // answer, so the list redraws without sliding.
                EnterTransition.None
                    .with(ExitTransition.None)
            } else {
                // Both offset lambdas receive the full content width. At a width of 1080 px, the
                // new question starts at +1080 and enters from the right, while the old one ends
                // at -1080 and leaves to the left.
                slideInHorizontally(animationSpec = tween(durationMillis = 350), initialOffsetX = fun(initialOffset: Int): Int {
                    return initialOffset
                })
                    .with(slideOutHorizontally(animationSpec = tween(durationMillis = 350), targetOffsetX = fun(targetOffset: Int): Int {
                        return -targetOffset
                    }))
            }
        },
        label = "SelectFormChoiceAnimatedContent",
    ) { animatedQuestionState ->
        val contentModifier = modifier.fillMaxWidth()
        // Values are read from the animated state rather than questionState, so during a slide
        // each side shows, and answers for, its own question.
        val label = animatedQuestionState.label
        val isChoiceFilterEnabled = animatedQuestionState.isChoiceFilterEnabled
        SelectFormChoice(
            label = label,
            choiceItems = animatedQuestionState.answer.itemStates,
            modifier = contentModifier,
            isChoiceFilterEnabled = isChoiceFilterEnabled,
            onItemClick = fun(itemState: QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice?) {
                val questionIdentifier = animatedQuestionState.questionIdentifier.toQuestionIdentifier()
                // A null item clears the answer. A choice with an aoId becomes a VehicleVersion
                // pairing choiceId with aoId. Any other choice keeps only its choiceId.
                val answer = if (itemState == null) {
                    FormAnswer.NotAnsweredYet(questionIdentifier)
                } else if (itemState.aoId != null) {
                    FormAnswer.VehicleVersionAnswer(VehicleVersion(itemState.choiceId, itemState.aoId), questionIdentifier)
                } else {
                    FormAnswer.SingleAnswer(itemState.choiceId, questionIdentifier)
                }
                onEvent(DynamicFormEvent.UpdateAnswerEvent(answer))
            },
        )
    }
}
