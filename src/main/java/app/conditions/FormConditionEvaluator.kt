/*
 * Decides which questions of a dynamic form are shown, and which choices each shown question
 * offers, from the rules on each question and the answers given so far. computeFormState is the
 * entry point. It filters questions through isQuestionEnabled and resets the answers of hidden
 * questions. It then picks each choice question's options from its conditional choice rules, and
 * finally clears single answers that are no longer among those options. isQuestionEnabled and
 * isRequirementSatisfied call each other, because EXISTS and DOES_NOT_EXIST requirements ask
 * whether sibling questions sharing an associated key are enabled. Value matching is delegated to
 * ConditionalRequirements, and lookup by question key to FormAnswerFinder.findAnswer.
 */
package app.conditions

import androidx.annotation.VisibleForTesting
import app.alerts.AnswerChoice
import app.alerts.AnswerChoiceGroup
import app.alerts.AnswerMarker
import app.alerts.ChoicesFromRules
import app.alerts.ConditionOperator
import app.alerts.CustomRuleConditionalRequirement
import app.alerts.DefaultAnswer
import app.alerts.ExistenceRequirement
import app.alerts.MultipleChoicesAnswer
import app.alerts.NoAnswer
import app.alerts.PreviousQuestionConditionalRequirement
import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.alerts.SimpleAnswerChoice
import app.alerts.SingleAnswer
import app.alerts.toFormAnswer
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer

/**
 * Keeps no properties, so every result depends only on the question and answer lists passed to
 * each method.
 */
class FormConditionEvaluator(
    formAnswerFinder: FormAnswerFinder,
    conditionalRequirements: ConditionalRequirements,
) {
    /**
     * This method computes the current status of the form based on the 'answers'.
     * It takes all the rules to evaluate which question are 'enabled' and which are 'disabled'
     * It will also update all the [FormAnswer] for disabled questions to [FormAnswer.NotAnsweredYet]
     * And it computes the available options for [AnswerChoice] questions and updates the answers if needed:
     *      It keeps the selected option if it is still available, 'no answer' otherwise
     */
    fun computeFormState(
        questions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): DynamicRulesResult {
        // Seeds the result with the given answers keyed by identifier. If two answers share an
        // identifier, associateBy keeps the later one. Answers whose identifier matches no
        // question stay in the map and are passed through to the output.
        val updatedAnswers: MutableMap<QuestionIdentifier, FormAnswer> =
            answers.associateBy { it.questionIdentifier }.toMutableMap()
        // This filter also has a side effect: for each question it decides visibility and writes
        // that question's answer into updatedAnswers. Visibility is tested against the original
        // answers, not the updated ones, so an answer cleared here for a hidden question can still
        // enable another question in the same pass.
        val enabledQuestions = questions.filter { question ->
            val isQuestionEnabled: Boolean = isQuestionEnabled(question, questions, answers)
            // Placeholder NotAnsweredYet entries are skipped, so an enabled question without a
            // real answer gets the answer built from its definition by toFormAnswer instead.
            val previousAnswer = answers.firstOrNull { currentAnswer ->
                currentAnswer !is FormAnswer.NotAnsweredYet && currentAnswer.questionIdentifier == question.identifier
            }
            if (isQuestionEnabled) {
                val newAnswer = previousAnswer ?: question.toFormAnswer()
                updatedAnswers[question.identifier] = newAnswer
            } else {
                val emptyAnswer = FormAnswer.NotAnsweredYet(question.identifier)
                updatedAnswers[question.identifier] = emptyAnswer
            }
            isQuestionEnabled
        }
        // Only questions whose modelization is MultipleChoicesAnswer, ChoicesFromRules or
        // DefaultAnswer get an entry in availableChoices. The when has no else branch, so any new
        // answer kind has to be sorted into one side here.
        val availableChoices = enabledQuestions.filter { question ->
            val answer = question.answerModelization?.answer
            when (answer) {
                is MultipleChoicesAnswer,
                is ChoicesFromRules,
                is DefaultAnswer,
                -> true
                is SingleAnswer,
                is NoAnswer,
                null,
                -> false
            }
        }.associate { choiceQuestion ->
            val answer = requireNotNull(choiceQuestion.answerModelization?.answer)
            // Only MultipleChoicesAnswer carries static choices. ChoicesFromRules and
            // DefaultAnswer fall back to an empty list when no rule applies.
            val defaultChoices: List<AnswerChoice> = when (answer) {
                is MultipleChoicesAnswer -> answer.choices
                is ChoicesFromRules,
                is DefaultAnswer,
                is SingleAnswer,
                is NoAnswer,
                -> emptyList()
            }
            // Rules are tried in list order. Within one choice rule a single satisfied requirement
            // is enough (any), unlike existence rules, which need all of their requirements.
            // Requirements are checked against enabledQuestions only, so sibling lookups here
            // ignore hidden questions.
            choiceQuestion.identifier to (
                // The first rule with a satisfied requirement gives the choices
                choiceQuestion.dynamicRules?.conditionalChoicesRules?.firstNotNullOfOrNull { choiceRule ->
                    val conditionSatisfied = choiceRule.requirements.any { requirement ->
                        isRequirementSatisfied(
                            currentQuestionIdentifier = choiceQuestion.identifier,
                            requirement = requirement,
                            questions = enabledQuestions,
                            answers = answers,
                        )
                    }
                    // takeIf yields null for an unsatisfied rule, which makes firstNotNullOfOrNull
                    // move on to the next rule. A satisfied rule whose answer list is empty still
                    // stops the search, because an empty list is not null. If no rule is
                    // satisfied, or there are no rules, defaultChoices is used.
                    choiceRule.answer.takeIf { conditionSatisfied }
                } ?: defaultChoices
            )
        }
        // Second pass: reconciles every answer with the available choices. For a hidden question,
        // question is null and its choice list is empty, so it falls to else and keeps its
        // NotAnsweredYet. Output order follows the map's insertion order: the original answers
        // first, then answers added for questions that had none.
        val updatedAnswersList = updatedAnswers.map { (questionIdentifier, answer) ->
            val question = enabledQuestions.firstOrNull { it.identifier == questionIdentifier }
            val questionAnswerModelization = question?.answerModelization?.answer
            val availableAnswerChoices = availableChoices[answer.questionIdentifier] ?: emptyList()
            // Groups are flattened to their inner ids, so a group itself is never a valid answer.
            // For example, a group holding a and b plus a simple choice c gives [a, b, c].
            val expectedChoicesIds = availableAnswerChoices.map { choice ->
                when (choice) {
                    is AnswerChoiceGroup -> choice.choices.map { it.choiceId }
                    is SimpleAnswerChoice -> listOf(choice.choiceId)
                }
            }.flatten()
            when {
                // Clears the answer whatever its kind, not only single answers, when the rules
                // left a ChoicesFromRules question with nothing to pick.
                questionAnswerModelization is ChoicesFromRules && expectedChoicesIds.isEmpty() -> {
                    // We must remove the answer if there are no possible choice available for the question
                    FormAnswer.NotAnsweredYet(answer.questionIdentifier)
                }

                // Only SingleAnswer values are checked against the choices. For example, with
                // choices [a, b], an answer of "c" becomes NotAnsweredYet while "a" is kept. Other
                // answer kinds, and questions with an empty choice list, pass through unchanged.
                expectedChoicesIds.isNotEmpty() && answer is FormAnswer.SingleAnswer -> {
                    if (expectedChoicesIds.contains(answer.answer)) {
                        answer
                    } else {
                        FormAnswer.NotAnsweredYet(answer.questionIdentifier)
                    }
                }

                else -> answer
            }
        }
        return DynamicRulesResult(
            enabledQuestions = enabledQuestions,
            newAnswers = updatedAnswersList,
            availableChoices = availableChoices,
        )
    }

    /**
     * @param questions the full list of questions in the form (not only those enabled)
     * @param answers a list of answers, not necessarily relevant nor up to date for the given question
     *
     * @return the questions that are enabled for the current state.
     */
    fun getVisibleQuestions(questions: List<QuestionDefinition>, answers: List<FormAnswer>): List<QuestionDefinition> {
        // Applies the same test as the first pass of computeFormState but leaves the answers
        // untouched.
        return questions.filter { question ->
            isQuestionEnabled(question, questions, answers)
        }
    }

    /**
     * @param questions the full list of questions in the form (not only those enabled)
     * @param answers a list of answers, not necessarily relevant nor up to date for the given question
     *
     * @return a question is enabled if it has no conditional existence rules or if all the requirements of one of these rules are validated based on the current state.
     */
    fun isQuestionEnabled(question: QuestionDefinition, questions: List<QuestionDefinition>, answers: List<FormAnswer>): Boolean {
        // Rebuilt on every call, including the nested calls made for sibling checks. Duplicate
        // identifiers collapse to the last answer.
        val answersMap: Map<QuestionIdentifier, FormAnswer> = answers.associateBy { it.questionIdentifier }
        // A null or empty rule list both mean the question is always enabled. Rules are combined
        // with OR and the requirements inside a rule with AND. For example, rules [[r1, r2], [r3]]
        // enable the question when r1 and r2 both hold, or when r3 holds.
        val enableConditionalRequirements = question.dynamicRules?.conditionalExistenceRules?.takeIf { it.isNotEmpty() }
            ?: return true // Question is enable by default
        return enableConditionalRequirements.any { rule ->
            rule.requirements.all { requirement ->
                isRequirementSatisfied(
                    currentQuestionIdentifier = question.identifier,
                    requirement = requirement,
                    questions = questions,
                    answers = answersMap.values.toList(),
                )
            }
        }
    }

    /**
     * @param questions the questions of the form
     * @param answers a list of answers, not necessarily relevant nor up to date for the [currentQuestionIdentifier] question
     *
     * @return true if [requirement] is satisfied based on question requirement rules and the current state
     */
    fun isRequirementSatisfied(
        currentQuestionIdentifier: QuestionIdentifier,
        requirement: AnswerMarker,
        questions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Boolean {
        // Branches are tried top to bottom, so DOES_NOT_EXIST and EXISTS on previous-question
        // requirements are caught before the general value comparison. Any other AnswerMarker kind
        // yields false.
        return when {
            requirement is CustomRuleConditionalRequirement -> {
                when (requirement.customRequirement) {
                    ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT -> {
                        // Satisfied only if the Mileage and License Plate ID questions are both unanswered
                        listOf(
                            FormAnswerFinder.findAnswer(answers, QuestionKey.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.VEHICLE_MILEAGE.questionIdentifier),
                        ).all { questionAnswer -> questionAnswer is FormAnswer.NotAnsweredYet }
                    }

                    // A SingleAnswer counts as "No" only when it is exactly the string "false".
                    // Any answer kind not listed throws IllegalStateException, which aborts the
                    // whole computeFormState call.
                    ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING -> {
                        // Satisfied if the pro answered "No" (or nothing) to all shipping type questions.
                        listOf(
                            FormAnswerFinder.findAnswer(answers, QuestionKey.CLICK_AND_COLLECT.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.COLISSIMO.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.COURRIER_SUIVI.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.DISTANCE.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.MONDIAL_RELAY.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.RELAIS_COLIS_DROPOFF.questionIdentifier),
                            FormAnswerFinder.findAnswer(answers, QuestionKey.SHOP2SHOP.questionIdentifier),
                        ).all { questionAnswer ->
                            when (questionAnswer) {
                                is FormAnswer.BooleanAnswer -> questionAnswer.answer.not()
                                is FormAnswer.SingleAnswer -> questionAnswer.answer == "false"
                                is FormAnswer.NotAnsweredYet -> true
                                else -> error("Unexpected answer type $questionAnswer")
                            }
                        }
                    }

                    ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL -> {
                        // Satisfied only if the photos question has at least one image
                        val imagesAnswer = FormAnswerFinder.findAnswer(answers, QuestionKey.IMAGES.questionIdentifier)
                        // Any answer kind other than ImageAnswer, or an empty image list, gives
                        // false.
                        imagesAnswer is FormAnswer.ImageAnswer && imagesAnswer.answer.isNotEmpty()
                    }

                    // An UNKNOWN requirement never holds, so an existence rule containing it can
                    // never enable the question through that rule.
                    ExistenceRequirement.UNKNOWN -> false
                }
            }

            // Holds when no other question shares the key, or when none of those siblings is
            // enabled. Each nested check drops the current question from the list, so the mutual
            // recursion works on a shrinking list and cannot loop back to a question already being
            // evaluated.
            requirement is PreviousQuestionConditionalRequirement && requirement.requirementOperator == ConditionOperator.DOES_NOT_EXIST -> with(requirement) {
                val siblingQuestions = findSiblingQuestions(currentQuestionIdentifier, previousQuestionAssociatedKey, questions)
                siblingQuestions.isEmpty() || siblingQuestions.none { isQuestionEnabled(it, questions.filter { q -> q.identifier != currentQuestionIdentifier }, answers) }
            }

            // The opposite case: it needs at least one sibling, and at least one of those siblings
            // must be enabled.
            requirement is PreviousQuestionConditionalRequirement && requirement.requirementOperator == ConditionOperator.EXISTS -> with(requirement) {
                val siblingQuestions = findSiblingQuestions(currentQuestionIdentifier, previousQuestionAssociatedKey, questions)
                if (siblingQuestions.isEmpty()) {
                    false // no sibling questions
                } else {
                    siblingQuestions.any { isQuestionEnabled(it, questions.filter { q -> q.identifier != currentQuestionIdentifier }, answers) }
                }
            }

            requirement is PreviousQuestionConditionalRequirement -> with(requirement) {
                // When a key path is set, only that field of the target answer is compared, not
                // the whole answer.
                val subField = requirement.previousQuestionAssociatedKeyPath
                val previousQuestionAssociatedKey = requirement.previousQuestionAssociatedKey
                val operator = requirement.requirementOperator
                // For IS_NOT_ANSWERED a placeholder can be the target. If no answer has the key at
                // all, a NotAnsweredYet is built from the first QuestionKey entry with that key,
                // so a never-answered question satisfies it. If no QuestionKey entry matches
                // either, the target stays null and the result is false. Other operators skip
                // placeholders and take the first real answer with the key.
                val targetAnswer = when (operator) {
                    ConditionOperator.IS_NOT_ANSWERED ->
                        answers.find { previousQuestionAssociatedKey == it.questionIdentifier.associatedKey }
                            ?: QuestionKey.entries.find { previousQuestionAssociatedKey == it.questionIdentifier.associatedKey }?.let { FormAnswer.NotAnsweredYet(it.questionIdentifier) }

                    else ->
                        answers.find {
                            it !is FormAnswer.NotAnsweredYet &&
                                previousQuestionAssociatedKey == it.questionIdentifier.associatedKey
                        }
                }
                when {
                    subField != null -> {
                        when {
                            targetAnswer != null -> {
                                val key = subField
                                // A null field map and a missing key both end in false.
                                val value = targetAnswer.toFieldValueMap()?.get(key)
                                if (value != null) {
                                    ConditionalRequirements.matchesAnswer(requirement, value)
                                } else {
                                    false // no value for key
                                }
                            }

                            else -> false // no answer at all
                        }
                    }

                    else -> {
                        val matchMode = MatchMode.ALL_MUST_SATISFY
                        // Scalar answers are compared as strings: a BooleanAnswer true becomes
                        // "true" and an IntAnswer 3 becomes "3". AI descriptions are compared by
                        // requestId and phone numbers by fullPhoneNumber.
                        when (targetAnswer) {
                            null -> false
                            is FormAnswer.NotAnsweredYet -> {
                                // A placeholder target only arises from the IS_NOT_ANSWERED lookup
                                // above, because the other lookup excludes placeholders. That case
                                // counts as satisfied.
                                when (operator) {
                                    ConditionOperator.IS_NOT_ANSWERED,
                                    ConditionOperator.DOES_NOT_EXIST,
                                    ConditionOperator.EXISTS,
                                    -> true
                                    else -> false
                                }
                            }

                            is FormAnswer.SingleAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer)

                            is FormAnswer.BooleanAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())

                            is FormAnswer.IntAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.FloatAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.PriceInCentsAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.LocationAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.ShippingAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.FileAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.VehicleHistoryReportAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.answer.toString())
                            is FormAnswer.AiGeneratedDescriptionAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.requestId)
                            is FormAnswer.PhoneNumberAnswer -> ConditionalRequirements.matchesAnswer(requirement, targetAnswer.fullPhoneNumber)

                            is FormAnswer.StringListAnswer -> {
                                // List-valued answers are matched element by element with
                                // ALL_MUST_SATISFY. The requirementValues lambda turns each
                                // element into the string that is compared: strings as they are,
                                // images and variations through toString.
                                ConditionalRequirements.isConditionMet(
                                    targetAnswer.answers,
                                    condition = requirement,
                                    matchMode = matchMode,
                                    requirementValues = { it },
                                )
                            }

                            is FormAnswer.ImageAnswer -> {
                                ConditionalRequirements.isConditionMet(
                                    targetAnswer.answer,
                                    condition = requirement,
                                    matchMode = matchMode,
                                    requirementValues = { it.toString() },
                                )
                            }

                            is FormAnswer.VariationsAnswer -> {
                                ConditionalRequirements.isConditionMet(
                                    targetAnswer.answer,
                                    condition = requirement,
                                    matchMode = matchMode,
                                    requirementValues = { it.toString() },
                                )
                            }
                        }
                    }
                }
            }

            else -> false
        }
    }

    /**
     * Returns every question with the given associated key except the current one. For example,
     * key k over q1(k), q2(k) and q3(m), with q1 as the current question, gives [q2].
     */
    @VisibleForTesting
    fun findSiblingQuestions(currentQuestionIdentifier: QuestionIdentifier, associatedKey: String, questions: List<QuestionDefinition>) =
        associatedKey.let { previousKey ->
            questions.mapNotNull { previousQuestion ->
                previousQuestion.takeIf {
                    // The current question is excluded by its full identifier, so other questions
                    // that share its key are still returned.
                    previousQuestion.identifier.associatedKey == previousKey &&
                        previousQuestion.identifier != currentQuestionIdentifier // Exclude the current question to avoid cycle
                }
            }
        }
}
