/*
 * Builds the display state for a yes/no question from a stored form answer, an optional error, the
 * definition and a focus flag. It reads the answer shape from the definition's answer
 * modelization, accepts only a single answer, and decides which boolean to show, while identifier,
 * decoration and error go through shared extension mappers.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState

object QuestionStateBooleanMapper {

    operator fun invoke(
        formAnswer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        isFocused: Boolean
    ): QuestionState.QuestionItemState.BooleanQuestionState {
        // Throws IllegalArgumentException when the definition has no answer modelization, so a
        // boolean question must always carry one.
        val answerModelizationAnswer = requireNotNull(questionDefinition.answerModelization).answer

        return when (answerModelizationAnswer) {
            is Answer.SingleAnswer -> {
                // A stored boolean answer wins. Otherwise the default string is parsed strictly,
                // and only exactly "true" or "false" parse, so a default of "yes" or "TRUE" yields
                // null and the shown value falls back to false.
                val booleanAnswer = (formAnswer as? FormAnswer.BooleanAnswer)?.answer
                    ?: answerModelizationAnswer.defaultAnswerValue?.toBooleanStrictOrNull()
                    ?: false

                QuestionState.QuestionItemState.BooleanQuestionState(
                    identifierState = questionDefinition.identifier.toQuestionIdentifierState(),
                    decorationState = questionDefinition.decoration.toQuestionDecorationState(),
                    answerState = QuestionAnswerState.BooleanAnswerState(
                        answer = booleanAnswer
                    ),
                    errorState = error?.toFormErrorState(),
                    isFocused = isFocused
                )
            }

            is Answer.MultipleChoicesAnswer,
            is Answer.ConditionalMultipleChoicesAnswer,
            is Answer.InvalidAnswer -> throw QuestionStateMapperException.InvalidAnswer(
                questionDefinition = questionDefinition,
                formAnswer = formAnswer.toString()
            )
        }
    }
}
