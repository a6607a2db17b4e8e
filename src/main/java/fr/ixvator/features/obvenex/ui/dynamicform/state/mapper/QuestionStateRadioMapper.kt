/*
 * Builds the UI state for a radio question. Each choice listed for it in the choices map becomes a
 * Choice entry, marked selected when its id equals the value returned by toSingleAnswer. Choices
 * are mapped and checked before the answer kind, and the result reuses SingleChoiceAnswerState,
 * the same answer state the multiple-select mapper builds.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toHelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState
import kotlinx.collections.immutable.toImmutableList

object QuestionStateRadioMapper {
    fun invoke(
        answer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
        isFocused: Boolean,
    ): QuestionState.QuestionItemState.RadioQuestionState {
        // A missing map entry or an empty list throws Empty, so a radio state is never built
        // without choices.
        val choices = selectQuestionsChoices[questionDefinition.identifier]
            ?.map {
                // Any choice other than SimpleAnswerChoice aborts with InvalidChoice; groups are
                // not expanded here.
                if (it !is AnswerChoice.SimpleAnswerChoice) {
                    throw QuestionStateMapperException.InvalidChoice(
                        questionDefinition = questionDefinition,
                        message = "!SimpleAnswerChoice",
                    )
                }
                // Selection is a plain equality test against one value. Example: if toSingleAnswer
                // yields b over choices a, b, c, only b is marked selected.
                QuestionAnswerState.SingleChoiceAnswerState.Choice(
                    choiceId = it.choiceId,
                    label = it.label,
                    isSelected = it.choiceId == answer.toSingleAnswer(),
                    helperTextState = it.helperText?.toHelperTextState(),
                )
            }
            ?.takeIf { it.isNotEmpty() } ?: throw QuestionStateMapperException.Empty(
            questionDefinition
        )

        // Only NotAnsweredYet and SingleAnswer pass; a MultipleAnswer or any other kind throws
        // InvalidAnswer carrying the answer's text.
        return QuestionState.QuestionItemState.RadioQuestionState(
            identifier = questionDefinition.identifier.toQuestionIdentifierState(),
            decoration = questionDefinition.decoration.toQuestionDecorationState(),
            answerState = when (answer) {
                is FormAnswer.NotAnsweredYet, is FormAnswer.SingleAnswer ->
                    QuestionAnswerState.SingleChoiceAnswerState(choices.toImmutableList())
                else -> throw QuestionStateMapperException.InvalidAnswer(
                    questionDefinition = questionDefinition,
                    message = answer.toString(),
                )
            },
            errorState = error?.toFormErrorState(),
            isFocused = isFocused,
        )
    }
}
