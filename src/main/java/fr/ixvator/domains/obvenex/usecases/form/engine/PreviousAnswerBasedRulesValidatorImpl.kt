/*
 * Decides whether a rule that depends on an earlier question holds, given the answers collected so
 * far. Both public checks first find the earlier answer by its associated key. They turn it into
 * strings, or into one keyed value from its map, and pass each string to
 * checkPreviousAnswerRequirement. That method dispatches on the operator to equality, emptiness,
 * numeric or elapsed-year comparisons. The existence check needs every string to pass, while the
 * choice check needs only one, and the class holds no state between calls.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.RequirementOperator
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.utils.toIntListOrNullAndNotEmpty
import fr.ixvator.domains.obvenex.models.utils.toLongListOrNullAndNotEmpty
import fr.ixvator.domains.obvenex.models.utils.toLongOrNull
import fr.ixvator.domains.obvenex.models.utils.toYearMonthOrNull

import java.time.LocalDate

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class PreviousAnswerBasedRulesValidatorImpl @Inject constructor() : PreviousAnswerBasedRulesValidator {

    override fun isConditionalExistenceRuleValid(
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
        answers: List<FormAnswer>,
    ): Boolean {
        // For IS_NOT_ANSWERED this may be a NotAnsweredYet built on the fly; for other operators a
        // blank question yields null.
        val previousAnswer = getPreviousAnswerForRequirement(
            answers = answers,
            existenceRequirement = existenceRequirement
        )
        // With a key path, only that entry of the answer's map is checked, and a missing entry
        // returns false from the whole function at once; with a path but no answer, both branches
        // see null and the result is false.
        return existenceRequirement.previousQuestionAssociatedKeyPath?.let { path ->
            previousAnswer?.let { answer ->
                checkPreviousAnswerRequirement(
                    existenceRequirement,
                    previousAnswer = toMap(answer)[path] ?: return false
                )
            }
        } ?: previousAnswer?.let {
            // all is true on an empty list, so a NotAnsweredYet answer, which has no strings,
            // passes here; this is how IS_NOT_ANSWERED succeeds for a blank question.
            toTextAnswers(it).all { stringAnswer ->
                checkPreviousAnswerRequirement(existenceRequirement, stringAnswer)
            }
        } ?: false
    }

    override fun isChoiceRequirementsRespected(
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
        answers: List<FormAnswer>,
    ): Boolean {
        // Unlike the existence check, an empty string list turns into null through takeIf and
        // gives false, and one matching string is enough: a MultipleAnswer of "a" and "b" with
        // EQUAL to "b" passes.
        return getPreviousAnswerForRequirement(
            answers = answers,
            existenceRequirement = existenceRequirement
        )?.let { previousAnswer ->
            toTextAnswers(previousAnswer).takeIf { it.isNotEmpty() }?.any { stringAnswer ->
                checkPreviousAnswerRequirement(existenceRequirement, stringAnswer)
            }
        } ?: false
    }

    @VisibleForTesting
    internal fun checkPreviousAnswerRequirement(
        conditionalRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
        previousAnswer: String,
    ): Boolean =
        when (conditionalRequirement.requirementOperator) {
            RequirementOperator.UNKNOWN -> false
            // EXISTS and DOES_NOT_EXIST accept any value that reaches this point; whether an
            // answer was found is decided by the caller.
            RequirementOperator.DOES_NOT_EXIST -> true
            RequirementOperator.EXISTS -> true
            // The answer must equal one of the configured values; NOT_EQUAL below needs it to
            // match none of them.
            RequirementOperator.EQUAL -> previousAnswer in conditionalRequirement.previousQuestionAnswerValue
            RequirementOperator.IS_ANSWERED -> previousAnswer.isNotEmpty()
            RequirementOperator.IS_NOT_ANSWERED -> previousAnswer.isEmpty()
            RequirementOperator.BEFORE_YEAR -> checkBeforeYear(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
            RequirementOperator.AFTER_YEAR -> checkAfterYear(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
            RequirementOperator.NOT_EQUAL -> previousAnswer !in conditionalRequirement.previousQuestionAnswerValue
            RequirementOperator.SUPERIOR_STRICT -> checkSuperiorStrict(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
            RequirementOperator.SUPERIOR_OR_EQUAL -> checkSuperiorOrEqual(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
            RequirementOperator.INFERIOR_STRICT -> checkInferiorStrict(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
            RequirementOperator.INFERIOR_OR_EQUAL -> checkInferiorOrEqual(
                valuesToRespect = conditionalRequirement.previousQuestionAnswerValue,
                userAnswer = previousAnswer
            )
        }

    /**
     * Counts whole years between the first day of the answered month and today, and every
     * configured year must hold: an answer 4 years and 11 months ago gives 4, so a value of "5"
     * fails here and passes checkAfterYear. Unparseable values or an unparseable answer give
     * false.
     */
    fun checkBeforeYear(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toIntListOrNullAndNotEmpty()
        ?.let { yearList ->
            val yearMonth = userAnswer.toYearMonthOrNull() ?: return false
            // The period's years field drops the leftover months, and an answer dated in the
            // future gives a negative count.
            val monthsDif = yearMonth.atDay(1).until(LocalDate.now()).years
            yearList.all { year -> monthsDif >= year }
        } ?: false

    fun checkAfterYear(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toIntListOrNullAndNotEmpty()
        ?.let { yearList ->
            val yearMonth = userAnswer.toYearMonthOrNull() ?: return false
            val monthsDif = yearMonth.atDay(1).until(LocalDate.now()).years
            // Strictly less, so exactly N elapsed years fails AFTER_YEAR with N but passes
            // BEFORE_YEAR with N.
            yearList.all { year -> monthsDif < year }
        } ?: false

    /**
     * The numeric checks parse both sides as Long and require the comparison against every
     * configured value; an unparseable answer or a null value list gives false. With values "5"
     * and "12", the answer "5" passes here and "6" fails.
     */
    fun checkInferiorOrEqual(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toLongListOrNullAndNotEmpty()?.let { list ->
        val userAnswerLong = userAnswer.toLongOrNull() ?: return false
        list.all { userAnswerLong <= it }
    } ?: false

    fun checkInferiorStrict(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toLongListOrNullAndNotEmpty()?.let { list ->
        val userAnswerLong = userAnswer.toLongOrNull() ?: return false
        // Strict, so with values "5" and "12" the answer "5" now fails.
        list.all { userAnswerLong < it }
    } ?: false

    fun checkSuperiorOrEqual(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toLongListOrNullAndNotEmpty()?.let { list ->
        val userAnswerLong = userAnswer.toLongOrNull() ?: return false
        // The answer must reach the largest value: with "5" and "12", "12" passes and "10" fails.
        list.all { userAnswerLong >= it }
    } ?: false

    fun checkSuperiorStrict(
        valuesToRespect: List<String>,
        userAnswer: String,
    ): Boolean = valuesToRespect.toLongListOrNullAndNotEmpty()?.let { list ->
        val userAnswerLong = userAnswer.toLongOrNull() ?: return false
        // Strict, so with "5" and "12" the answer "12" fails and "13" passes.
        list.all { userAnswerLong > it }
    } ?: false

    /**
     * If the requirement operator is set to IS_NOT_ANSWERED, a NotAnsweredYet answer is provided
     * when the previous question has no answer.
     */
    @VisibleForTesting
    internal fun getPreviousAnswerForRequirement(
        answers: List<FormAnswer>,
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
    ): FormAnswer? {
        // find returns the first match, so with duplicate keys the earliest answer in the list is
        // used.
        return when (existenceRequirement.requirementOperator) {
            // Here a NotAnsweredYet entry counts as the answer, and if nothing matches, one is
            // built from the known identifiers, which can still be null.
            RequirementOperator.IS_NOT_ANSWERED -> answers.find {
                it.questionIdentifier.associatedKey == existenceRequirement.previousQuestionAssociatedKey
            }
                ?: provideNotAnsweredFormAnswerForRequirement(existenceRequirement)
            else -> answers.find {
                // Other operators skip NotAnsweredYet entries, so a question left blank is treated
                // like a missing one.
                it !is FormAnswer.NotAnsweredYet &&
                    it.questionIdentifier.associatedKey == existenceRequirement.previousQuestionAssociatedKey
            }
        }
    }

    /**
     * An associated key found in no QuestionIdentifierValues entry gives null, which makes both
     * public checks return false.
     */
    fun provideNotAnsweredFormAnswerForRequirement(
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
    ): FormAnswer.NotAnsweredYet? {
        return QuestionIdentifierValues.entries.find {
            it.questionIdentifier.associatedKey == existenceRequirement.previousQuestionAssociatedKey
        }?.let {
            FormAnswer.NotAnsweredYet(it.questionIdentifier)
        }
    }

    /**
     * Image and multiple-choice answers become several strings, one per item, and NotAnsweredYet
     * becomes an empty list.
     */
    fun toTextAnswers(formAnswer: FormAnswer): List<String> =
        when (formAnswer) {
            is FormAnswer.BooleanAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.FileAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.FloatAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.ImageAnswer -> formAnswer.answer.map { it.toString() }
            is FormAnswer.MultipleAnswer -> formAnswer.answers
            is FormAnswer.NotAnsweredYet -> emptyList()
            is FormAnswer.SingleAnswer -> listOf(formAnswer.answer)
            is FormAnswer.PriceInCentsAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.VariationsAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.VehicleVersionAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.ShippingAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.VehicleHistoryReportAnswer -> listOf(formAnswer.answer.toString())
            is FormAnswer.LocationAnswer -> listOf(formAnswer.answer.toString())
        }

    /**
     * Only these two answer types expose keyed sub-values; any other type gives an empty map, so a
     * key-path lookup on it returns false.
     */
    fun toMap(formAnswer: FormAnswer): Map<String, String> =
        when (formAnswer) {
            is FormAnswer.VehicleHistoryReportAnswer -> formAnswer.answer.toMap()
            is FormAnswer.LocationAnswer -> formAnswer.answer.toMap()
            else -> emptyMap()
        }
}
