/*
 * Builds the UI state for text-style form questions from a question definition, the user's current
 * answer and an optional error. invoke only picks the wrapper, with special states for the pro
 * shipping custom delivery price and the pro seller fees representations; every branch relies on
 * getTextFieldQuestionState for the inner text state. That method turns the stored answer into the
 * string shown in the field and reads the answer type from the definition's single-answer
 * modelization. When the answer kind or the modelization does not fit a text field, it throws
 * QuestionStateMapperException.InvalidAnswer.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation.TextRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState

@StabilityInferred(parameters = 1)
internal object QuestionStateTextMapper {

	/**
	 * The visualRepresentation argument only chooses the wrapper; the inner state takes its
	 * representation from questionDefinition.decoration instead.
	 */
	fun invoke(
		visualRepresentation: VisualRepresentation,
		answer: FormAnswer,
		error: FormError?,
		questionDefinition: QuestionDefinition,
		isFocused: Boolean
	): QuestionState = when (visualRepresentation) {
		is TextRepresentation.ProShippingCustomDeliveryPrice -> {
			QuestionState.ProShippingCustomDeliveryPriceQuestionState(
				questionItemState = getTextFieldQuestionState(
					formAnswer = answer,
					error = error,
					questionDefinition = questionDefinition,
					isFocused = isFocused
				)
			)
		}
		is TextRepresentation.ProSellersFees,
		is TextRepresentation.ProSellersFeesInCents -> {
			// Both the fees and the fees-in-cents representations share this wrapper, which also
			// carries isFocused alongside the inner state.
			QuestionState.ProSellersFeesQuestionState(
				questionItemState = getTextFieldQuestionState(
					formAnswer = answer,
					error = error,
					questionDefinition = questionDefinition,
					isFocused = isFocused
				),
				isFocused = isFocused
			)
		}
		else -> getTextFieldQuestionState(
			formAnswer = answer,
			error = error,
			questionDefinition = questionDefinition,
			isFocused = isFocused
		)
	}

	fun getTextFieldQuestionState(
		formAnswer: FormAnswer,
		error: FormError?,
		questionDefinition: QuestionDefinition,
		isFocused: Boolean
	): QuestionState.QuestionItemState.TextQuestionState = run {
		// This is an unchecked cast, so a decoration that is not a TextRepresentation fails here
		// with a ClassCastException.
		val visualRepresentation = questionDefinition.decoration.visualRepresentation as TextRepresentation
		val identifier = questionDefinition.identifier
		val questionIdentifierState = identifier.toQuestionIdentifierState()
		val questionDecorationState = questionDefinition.decoration.toQuestionDecorationState()
		val errorState = error?.toFormErrorState()

		// Retrieve the answer from user entry or initialize with the state from the domain layer
		val singleAnswer = when (formAnswer) {
			is FormAnswer.NotAnsweredYet -> ""
			is FormAnswer.SingleAnswer -> formAnswer.answer
			is FormAnswer.FloatAnswer -> when (formAnswer.answer % 1) {
				// A float with no fractional part is shown without decimals, so 3.0f becomes "3"
				// while 2.5f stays "2.5".
				0.0f -> "${formAnswer.answer.toInt()}"
				else -> "${formAnswer.answer}"
			}

			is FormAnswer.PriceInCentsAnswer -> when (formAnswer.answer % 100) {
				// Cents that make whole units are shown as an integer, for example 1500 becomes
				// "15"; other amounts, such as 1550, are formatted through Price's floating value.
				0L -> "${formAnswer.answer / 100}"
				else -> "${Price(formAnswer.answer).floating}"
			}

			else -> throw QuestionStateMapperException.InvalidAnswer(questionDefinition, "$formAnswer")
		}
		val answerState = QuestionAnswerState.TextAnswerState(
			answerEntry = singleAnswer
		)
		// The answer type is read only from a SingleAnswer modelization; a missing modelization or
		// any other answer kind throws InvalidAnswer with the answer's text, which may be null.
		val answerType = (questionDefinition.answerModelization
			?.answer as? Answer.SingleAnswer)
			?.answerType ?: throw QuestionStateMapperException.InvalidAnswer(questionDefinition, questionDefinition.answerModelization?.answer?.toString())

		QuestionState.QuestionItemState.TextQuestionState(
			questionIdentifierState = questionIdentifierState,
			questionDecorationState = questionDecorationState,
			answerState = answerState,
			errorState = errorState,
			isFocused = isFocused,
			answerType = answerType,
			visualRepresentation = visualRepresentation
		)
	}
}
