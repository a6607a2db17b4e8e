/*
 * Builds the UI state for a toggle question, either as a true/false switch or as a switch between
 * two choices. A definition whose answer is a single answer yields a boolean toggle, which reads
 * its value from the user's entry, then the domain default, then false. A multiple-choices answer
 * yields a choice toggle that treats the first choice as off and the last choice as on. Any other
 * answer kind, or a missing modelization, makes the mapping throw instead of returning a state.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toHelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState

@StabilityInferred(parameters = 1)
internal object QuestionStateToggleMapper {

	fun invoke(
		formAnswer: FormAnswer,
		error: FormError?,
		questionDefinition: QuestionDefinition,
		isFocused: Boolean
	): QuestionState.QuestionItemState.ToggleQuestionState = run {
		// requireNotNull throws IllegalArgumentException when the definition has no answer
		// modelization.
		val answerModelization = requireNotNull(questionDefinition.answerModelization)
		val answerState = when (val answer = answerModelization.answer) {
			is Answer.SingleAnswer -> {
				// Take the value from the form entry, else the default value from the domain layer, else false
				val isTrue = formAnswer.toSingleAnswer()?.toBooleanStrictOrNull()
					?: (formAnswer as? FormAnswer.BooleanAnswer)?.answer
					?: answer.defaultAnswerValue?.toBooleanStrictOrNull()
					?: false
				QuestionAnswerState.ToggleAnswerState.ToggleBooleanAnswerState(
					isTrue = isTrue
				)
			}

			is Answer.MultipleChoicesAnswer -> {
				val choices = answer.choices.map { answerChoice ->
					if (answerChoice !is AnswerChoice.SimpleAnswerChoice) {
						// Every choice must be a SimpleAnswerChoice; the first choice of another
						// kind stops the whole mapping.
						throw QuestionStateMapperException.InvalidChoice(questionDefinition, "!SimpleAnswerChoice")
					}
					QuestionAnswerState.SingleChoiceAnswerState.Choice(
						choiceId = answerChoice.choiceId,
						choiceLabel = answerChoice.label,
						isSelected = answerChoice.choiceId == formAnswer.toSingleAnswer() || answerChoice.isSelected,
						helperTextState = answerChoice.helperText?.toHelperTextState()
					)
				}
				// An empty list is rejected here because first() and last() below would otherwise
				// fail.
				if (choices.isEmpty()) throw QuestionStateMapperException.Empty(questionDefinition)
				// Only the first and last choices are used, so middle choices are ignored, and
				// with a single choice the enabled and disabled ids are the same.
				QuestionAnswerState.ToggleAnswerState.ToggleChoiceAnswerState(
					isSelectionAtTheEnd = choices.last().isSelected,
					enabledChoiceId = choices.last().choiceId,
					disabledChoiceId = choices.first().choiceId
				)
			}

			is Answer.ConditionalMultipleChoicesAnswer -> throw QuestionStateMapperException.InvalidAnswer(questionDefinition, "ToBeAnswered")
			is Answer.InvalidAnswer -> throw QuestionStateMapperException.InvalidAnswer(questionDefinition, "InvalidAnswer")
		}

		QuestionState.QuestionItemState.ToggleQuestionState(
			questionIdentifierState = questionDefinition.identifier.toQuestionIdentifierState(),
			questionDecorationState = questionDefinition.decoration.toQuestionDecorationState(),
			answerState = answerState,
			errorState = error?.toFormErrorState(),
			isFocused = isFocused
		)
	}
}
