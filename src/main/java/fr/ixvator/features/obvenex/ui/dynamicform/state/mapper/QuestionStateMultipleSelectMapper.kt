/*
 * Builds the UI state for a multiple-select question from its definition, the choices listed for
 * it in the choices map, the current answer and an optional error. Each choice becomes a Choice
 * entry. When the answer is a MultipleAnswer, a choice is selected if its id is among the answer's
 * ids; otherwise it keeps its own isSelected flag. The choice list is built and checked before the
 * answer kind, so a bad or missing choice list fails first.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toHelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState
import kotlinx.collections.immutable.toImmutableList

object QuestionStateMultipleSelectMapper {
    fun invoke(
        answer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
        isFocused: Boolean,
    ): QuestionState.QuestionItemState.MultipleSelectQuestionState {
        // A question with no entry in the map and one whose entry is an empty list both end in the
        // Empty exception, so the returned state always carries at least one choice.
        val choices = selectQuestionsChoices[questionDefinition.identifier]
            ?.map {
                // Only SimpleAnswerChoice is accepted here; a group or any other kind anywhere in
                // the list aborts the whole mapping with InvalidChoice.
                if (it !is AnswerChoice.SimpleAnswerChoice) {
                    throw QuestionStateMapperException
                        .InvalidChoice(
                            questionDefinition = questionDefinition,
                            message = "!SimpleAnswerChoice",
                        )
                }
                // Example: with a MultipleAnswer of ids a and c over choices a, b, c, entries a
                // and c are selected and b is not; with NotAnsweredYet each choice keeps its own
                // isSelected value.
                QuestionAnswerState.SingleChoiceAnswerState.Choice(
                    choiceId = it.choiceId,
                    label = it.label,
                    isSelected = (answer as? FormAnswer.MultipleAnswer)?.answers?.contains(
                        it.choiceId
                    ) ?: it.isSelected,
                    helperTextState = it.helperText?.toHelperTextState(),
                )
            }
            ?.takeIf { it.isNotEmpty() } ?: throw QuestionStateMapperException.Empty(
            questionDefinition
        )

        // Only NotAnsweredYet and MultipleAnswer are accepted; any other answer kind throws
        // InvalidAnswer with the answer's text, even though the choices were already built.
        return QuestionState.QuestionItemState.MultipleSelectQuestionState(
            identifier = questionDefinition.identifier.toQuestionIdentifierState(),
            decoration = questionDefinition.decoration.toQuestionDecorationState(),
            answerState = when (answer) {
                is FormAnswer.NotAnsweredYet, is FormAnswer.MultipleAnswer ->
                    QuestionAnswerState.SingleChoiceAnswerState(choices.toImmutableList())
                else -> throw QuestionStateMapperException.InvalidAnswer(
                    questionDefinition = questionDefinition,
                    message = answer.toString(),
                )
            },
            errorState = error?.toFormErrorState(),
            isFocused = isFocused
        )
    }
}
