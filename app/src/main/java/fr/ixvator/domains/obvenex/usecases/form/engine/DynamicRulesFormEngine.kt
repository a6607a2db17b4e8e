/*
 * Decides which questions of a form step are shown, which choices each choice question offers, and
 * which stored answers still stand. getDynamicRulesResult runs the pass: it tests each step
 * question's existence rules, gives shown questions their first real answer or a default, and
 * blanks hidden ones. It then builds choice lists for the shown questions and clears answers that
 * fall outside them. Existence rules are OR-ed across rules and AND-ed within a rule, while the
 * first choice rule with any satisfied requirement sets the choices. Requirements that point at
 * other questions recurse through isExisting, and the rest go to the two injected validators.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalChoicesRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalExistenceRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.RequirementOperator
import fr.ixvator.domains.obvenex.models.definition.getDefaultAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Holds no state beyond the two injected validators: custom requirements go to the first, and
 * answer-comparison operators to the second.
 */
class DynamicRulesFormEngine @Inject constructor(
    private val customRequirementRulesValidator: CustomRequirementRulesValidator,
    private val previousAnswerBasedRulesValidator: PreviousAnswerBasedRulesValidator,
) {

    /**
     * Existence is judged against the incoming answers, not the ones rewritten here, so a question
     * hidden in this call still feeds its old answer to answer-based requirements of other
     * questions until the next call.
     */
    fun getDynamicRulesResult(
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): DynamicRulesResult {
        // Compute Existing Questions For Step
        val currentAnswers = answers.associateBy { it.questionIdentifier }.toMutableMap()
        // The map built just above also keeps answers to questions outside this step, and
        // associateBy keeps the last answer per identifier; those extra entries reach
        // updatedAnswers unchanged because no shown definition or choice list matches them.
        val existingQuestionsForStep = mutableListOf<QuestionDefinition>()

        stepQuestions.forEach { questionDefinition ->
            val questionExisting = isExisting(
                questionDefinition = questionDefinition,
                stepQuestions = stepQuestions,
                answers = answers,
            )

            if (questionExisting) {
                // Takes the first answer that is not NotAnsweredYet rather than the map's entry,
                // so a placeholder listed after a real answer does not wipe it; with no real
                // answer, the question's default is used.
                currentAnswers[questionDefinition.identifier] = answers
                    .firstOrNull { answer ->
                        (answer !is FormAnswer.NotAnsweredYet)
                            && (answer.questionIdentifier == questionDefinition.identifier)
                    }
                    ?: questionDefinition.getDefaultAnswer()
            } else {
                // A hidden question loses any answer it had, so values from a question that
                // disappears are not returned.
                currentAnswers[questionDefinition.identifier] = FormAnswer.NotAnsweredYet(
                    questionIdentifier = questionDefinition.identifier,
                )
            }
            // Kept in stepQuestions order, which the caller receives as existingQuestions.
            if (questionExisting) {
                existingQuestionsForStep.add(questionDefinition)
            }
        }

        // Compute existing Choices for existing Questions For Step
        val questionAnswerChoices = getAnswerChoices(
            existingQuestions = existingQuestionsForStep,
            answers = answers,
        )

        // update existing choice if selected answer is not included anymore
        val finalAnswers = updateChoiceAnswers(
            questionAnswerChoices = questionAnswerChoices,
            currentAnswers = currentAnswers,
            existingQuestionsForStep = existingQuestionsForStep,
        )

        return DynamicRulesResult(
            existingQuestions = existingQuestionsForStep,
            updatedAnswers = finalAnswers,
            questionAnswerChoicesMap = questionAnswerChoices,
        )
    }

    /**
     * Walks the entries in map insertion order and returns one answer per entry, only ever
     * replacing an answer with NotAnsweredYet, never adding one.
     */
    @VisibleForTesting
    internal fun updateChoiceAnswers(
        questionAnswerChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
        currentAnswers: Map<QuestionIdentifier, FormAnswer>,
        existingQuestionsForStep: List<QuestionDefinition>,
    ): List<FormAnswer> {
        return currentAnswers.entries.fold(ArrayList(currentAnswers.size)) { acc, (questionIdentifier, formAnswer) ->
            var currentFormAnswer = formAnswer
            // Null for hidden questions and for questions outside the step; their choices list is
            // then empty as well, so their answer passes through untouched.
            val definition = existingQuestionsForStep.find { it.identifier == questionIdentifier }
            val questionAnswerModelization = definition?.answerModelization?.answer
            // Groups are flattened so that every inner choice id of a group counts as a valid
            // answer.
            val choices = questionAnswerChoices[formAnswer.questionIdentifier].orEmpty()
                .flatMap { answerChoice ->
                    when (answerChoice) {
                        is AnswerChoice.AnswerChoiceGroup -> answerChoice.choices.map { it.choiceId }
                        is AnswerChoice.SimpleAnswerChoice -> listOf(answerChoice.choiceId)
                    }
                }
            // A conditional choice question whose rules yielded no choices cannot keep an answer,
            // whatever its kind; for example, when none of its choice rules match, the empty
            // default list clears it.
            if (questionAnswerModelization is Answer.ConditionalMultipleChoicesAnswer && choices.isEmpty()) {
                currentFormAnswer = FormAnswer.NotAnsweredYet(formAnswer.questionIdentifier)
            } else if (choices.isNotEmpty() && currentFormAnswer is FormAnswer.SingleAnswer) {
                // Only single answers are checked against the ids, and other answer kinds are kept
                // even if the list shrank. Example: choices A and B with a saved single answer C
                // gives NotAnsweredYet.
                if (choices.contains(currentFormAnswer.answer).not()) {
                    currentFormAnswer = FormAnswer.NotAnsweredYet(formAnswer.questionIdentifier)
                }
            }

            acc.add(currentFormAnswer)
            acc
        }
    }

    /**
     * Same existence test as getDynamicRulesResult, without touching answers or choices;
     * stepQuestions order is kept.
     */
    fun getExistingQuestions(
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): List<QuestionDefinition> {
        return stepQuestions.filter { questionDefinition ->
            isExisting(
                questionDefinition = questionDefinition,
                stepQuestions = stepQuestions,
                answers = answers,
            )
        }
    }

    fun isExisting(
        questionDefinition: QuestionDefinition,
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Boolean {
        // Keeps one answer per identifier, the last in the list, before the rules read them.
        val currentAnswers = answers.associateBy { it.questionIdentifier }.toMutableMap()

        val conditionalExistenceRules = questionDefinition.dynamicRules?.conditionalExistenceRules

        // A question with a null or empty existence rule list is always shown.
        return if (conditionalExistenceRules.isNullOrEmpty()) {
            true
        } else {
            // Rules are alternatives: one fully satisfied rule shows the question. Example: rules
            // [r1, r2] and [r3] mean (r1 and r2) or r3.
            conditionalExistenceRules.any { conditionalRule ->
                isConditionalExistenceRuleValid(
                    currentQuestionIdentifier = questionDefinition.identifier,
                    conditionalRule = conditionalRule,
                    stepQuestions = stepQuestions,
                    answers = currentAnswers.values.toList(),
                )
            }
        }
    }

    /**
     * Only multiple-choice and conditional multiple-choice questions get an entry; other types are
     * absent from the map rather than mapped to an empty list.
     */
    fun getAnswerChoices(
        existingQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Map<QuestionIdentifier, List<AnswerChoice>> {
        val choiceQuestions = mutableListOf<QuestionDefinition>()
        existingQuestions.forEach { questionDefinition ->
            val questionModelization = questionDefinition.answerModelization?.answer
            when (questionModelization) {
                is Answer.MultipleChoicesAnswer -> choiceQuestions.add(questionDefinition)
                is Answer.ConditionalMultipleChoicesAnswer -> choiceQuestions.add(questionDefinition)
                is Answer.SingleAnswer -> {
                    // not a choice question
                }

                is Answer.InvalidAnswer -> {
                    // unsupported question type, ignore
                }

                null -> {
                    // not a choice question
                }
            }
        }

        // Passes the shown questions as stepQuestions, so EXISTS and DOES_NOT_EXIST requirements
        // here only look among questions that passed the existence check.
        return choiceQuestions.associate { questionDefinition ->
            questionDefinition.identifier to questionDefinitionToQuestionAnswerChoices(
                qd = questionDefinition,
                stepQuestions = existingQuestions,
                answers = answers,
            )
        }
    }

    @VisibleForTesting
    internal fun questionDefinitionToQuestionAnswerChoices(
        qd: QuestionDefinition,
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): List<AnswerChoice> {
        // requireNotNull throws IllegalArgumentException when the question has no answer
        // modelization; getAnswerChoices only calls this for types it matched, which rules that
        // out there. Only plain multiple choice has static defaults, and conditional ones start
        // from nothing.
        val defaultAnswerChoice = when (val type = requireNotNull(qd.answerModelization?.answer)) {
            is Answer.MultipleChoicesAnswer -> type.choices
            is Answer.ConditionalMultipleChoicesAnswer -> emptyList()
            is Answer.SingleAnswer -> emptyList() // not a choice question
            is Answer.InvalidAnswer -> emptyList() // unsupported question
        }
        val dynamicRules = qd.dynamicRules
        // When dynamicRules is present but holds no choice rules, the elvis below still falls back
        // to the defaults.
        return if (dynamicRules == null) {
            // no rules for this question, return default choices
            defaultAnswerChoice
        } else {
            val conditionalChoicesRules = dynamicRules.conditionalChoiceRules
            // The first rule in list order with a satisfied requirement wins, and later rules are
            // not evaluated; if none matches, the default list is used.
            conditionalChoicesRules.firstNotNullOfOrNull { conditionalChoicesRule ->
                val conditionValid = isChoiceRequirementsRespected(
                    currentQuestionIdentifier = qd.identifier,
                    conditionalRule = conditionalChoicesRule,
                    stepQuestions = stepQuestions,
                    answers = answers,
                )
                if (conditionValid) {
                    conditionalChoicesRule.choices
                } else {
                    // condition not valid, get next rule
                    null
                }
            } ?: defaultAnswerChoice
        }
    }

    @VisibleForTesting
    internal fun isChoiceRequirementsRespected(
        currentQuestionIdentifier: QuestionIdentifier,
        conditionalRule: QuestionConditionalChoicesRule,
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Boolean {
        // Requirements inside a choice rule are alternatives, unlike existence rules where all
        // must hold; a choice rule with no requirements never matches.
        return conditionalRule.choiceRequirements.any { existenceRequirement ->
            checkRequirement(
                currentQuestionIdentifier = currentQuestionIdentifier,
                requirement = existenceRequirement,
                stepQuestions = stepQuestions,
                answers = answers,
            )
        }
    }

    @VisibleForTesting
    internal fun isConditionalExistenceRuleValid(
        currentQuestionIdentifier: QuestionIdentifier,
        conditionalRule: QuestionConditionalExistenceRule,
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Boolean {
        // Every requirement must hold; a rule with an empty requirement list is satisfied and so
        // makes the question exist.
        return conditionalRule.existenceRequirements.all { existenceRequirement ->
            checkRequirement(
                currentQuestionIdentifier = currentQuestionIdentifier,
                requirement = existenceRequirement,
                stepQuestions = stepQuestions,
                answers = answers,
            )
        }
    }

    /**
     * Custom requirements go to the custom validator, EXISTS and DOES_NOT_EXIST are answered here
     * by recursing into isExisting, any other operator is left to the previous-answer validator,
     * and any other requirement type is false.
     */
    @VisibleForTesting
    internal fun checkRequirement(
        currentQuestionIdentifier: QuestionIdentifier,
        requirement: QuestionConditionalRequirement,
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Boolean = when (requirement) {
        is QuestionConditionalRequirement.CustomRuleConditionalRequirement ->
            customRequirementRulesValidator.isConditionalExistenceRuleValid(
                existenceRequirement = requirement,
                answers = answers,
            )

        is QuestionConditionalRequirement.PreviousQuestionConditionalRequirement ->
            when (requirement.requirementOperator) {
                // True when at least one other question with the given associated key is shown;
                // when the key matches no other question, it is false.
                RequirementOperator.EXISTS ->
                    getAssociatedPreviousQuestion(
                        currentQuestionIdentifier = currentQuestionIdentifier,
                        previousAssociatedKey = requirement.previousQuestionAssociatedKey,
                        stepQuestions = stepQuestions,
                    ).any { question ->
                        isExisting(
                            questionDefinition = question,
                            stepQuestions = stepQuestions.filter {
                                // Dropping the current question before recursing shrinks the list
                                // by one at each level, so rules that refer to each other in a
                                // cycle stop once the list runs out instead of recursing without
                                // end.
                                it.identifier != currentQuestionIdentifier
                            },
                            answers = answers,
                        )
                    }

                // True when none of the associated questions is shown, including when the key
                // matches no other question at all.
                RequirementOperator.DOES_NOT_EXIST ->
                    getAssociatedPreviousQuestion(
                        currentQuestionIdentifier = currentQuestionIdentifier,
                        previousAssociatedKey = requirement.previousQuestionAssociatedKey,
                        stepQuestions = stepQuestions,
                    ).none { question ->
                        isExisting(
                            questionDefinition = question,
                            stepQuestions = stepQuestions.filter {
                                it.identifier != currentQuestionIdentifier
                            },
                            answers = answers,
                        )
                    }

                else -> previousAnswerBasedRulesValidator.isConditionalExistenceRuleValid(
                    existenceRequirement = requirement,
                    answers = answers,
                )
            }

        else -> false
    }

    fun getAssociatedPreviousQuestion(
        currentQuestionIdentifier: QuestionIdentifier,
        previousAssociatedKey: String,
        stepQuestions: List<QuestionDefinition>,
    ): List<QuestionDefinition> {
        // Several questions may share an associated key and all are returned, except the asking
        // question itself, so a question never depends on its own existence.
        return stepQuestions.filter { questionDefinition ->
            questionDefinition.identifier.associatedKey == previousAssociatedKey
                && questionDefinition.identifier != currentQuestionIdentifier
        }
    }
}
