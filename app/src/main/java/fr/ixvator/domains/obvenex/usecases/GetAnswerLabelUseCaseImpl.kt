/*
 * Turns a stored answer value into the text shown for a question. It loads the question's
 * definition and branches on its answer kind. Multiple-choice values are matched against the
 * labels of the flattened choices. Conditional choices are first narrowed to the rule that fits
 * the answer already given to an earlier question on the same step. Single answers get the
 * definition's unit appended, and invalid ones pass through unchanged.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository

import javax.inject.Inject

/**
 * Implementation of GetAnswerLabelUseCase.
 */
class GetAnswerLabelUseCaseImpl @Inject constructor(
    private val dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
    private val depositAnswersRepository: DepositAnswersRepository
) : GetAnswerLabelUseCase {

    override suspend fun invoke(
        step: Step,
        questionIdentifier: QuestionIdentifier,
        answerValue: String
    ): String {
        val definition = dynamicFormQuestionsRepository.getQuestionById(questionIdentifier = questionIdentifier)
        val unit = definition?.decoration?.unit
        // requireNotNull throws IllegalArgumentException when the question is unknown or has no
        // answer model, so a missing definition fails instead of falling back to the raw value.
        return when (val answer = requireNotNull(definition?.answerModelization?.answer)) {
            is Answer.MultipleChoicesAnswer -> {
                // Groups are flattened into their inner choices so that a value picked inside a
                // group still matches; duplicate ids are joined with ", ", and no match yields an
                // empty string.
                answer.choices.flatMap {
                    when (it) {
                        is AnswerChoice.SimpleAnswerChoice -> listOf(it)
                        is AnswerChoice.AnswerChoiceGroup -> it.choices
                    }
                }
                    .filter { it.choiceId == answerValue }
                    .joinToString { it.label }
            }

            is Answer.ConditionalMultipleChoicesAnswer -> {
                val questions = dynamicFormQuestionsRepository.getStepQuestions(step)
                val answersQuestions = depositAnswersRepository.getAnswers()
                val rules = definition?.dynamicRules?.conditionalChoiceRules
                // The first requirement of the first rule decides how the choices are resolved;
                // the rule whose own first requirement holds the previous answer gives the labels.
                val requirement = rules?.firstOrNull()?.choiceRequirements?.firstOrNull()
                // Any other requirement kind, or no rules at all, returns the raw value unchanged.
                if (requirement is QuestionConditionalRequirement.PreviousQuestionConditionalRequirement) {
                    val previousQuestion =
                        questions.filter { it.identifier.associatedKey == requirement.previousQuestionAssociatedKey }
                    // Only the first step question with the required key is used to find the
                    // stored answer.
                    val previousAnswer =
                        answersQuestions.firstOrNull { it.questionIdentifier == previousQuestion.firstOrNull()?.identifier }
                    val singleAnswer = previousAnswer?.toSingleAnswer()
                    // If the previous answer is missing or no rule lists it, this is null and the
                    // chain below falls back to answerValue.
                    val rulesWantedValidity = rules?.firstOrNull {
                        (it.choiceRequirements.firstOrNull() as? QuestionConditionalRequirement.PreviousQuestionConditionalRequirement)
                            ?.previousQuestionAnswerValue?.contains(singleAnswer) == true
                    }
                    // Unlike the plain multiple-choice branch, takeIf turns an empty match into
                    // the raw value rather than an empty label.
                    rulesWantedValidity?.choices?.flatMap {
                        when (it) {
                            is AnswerChoice.SimpleAnswerChoice -> listOf(it)
                            is AnswerChoice.AnswerChoiceGroup -> it.choices
                        }
                    }
                        ?.filter { it.choiceId == answerValue }
                        ?.takeIf { it.isNotEmpty() }
                        ?.joinToString { it.label }
                        ?: answerValue
                } else {
                    answerValue
                }
            }

            is Answer.SingleAnswer -> unit?.let { "$answerValue $unit" } ?: answerValue
            is Answer.InvalidAnswer -> answerValue
        }
    }
}
