/*
 * Decides whether the answers given to an earlier question satisfy a conditional requirement.
 * isConditionMet turns each list element into an answer string through the selector and passes it
 * to matchesAnswer, requiring every element or any element to match. matchesAnswer compares one
 * answer with the requirement's values according to its operator. The year operators use full
 * years elapsed since the answered month, and the numeric operators parse longs. Any answer or
 * value list that fails to parse gives false.
 */
package app.conditions

import app.alerts.ConditionOperator
import app.alerts.PreviousQuestionConditionalRequirement
import app.ui4.ScopeParsers
import java.time.LocalDate

fun <T> isConditionMet(
    list: List<T>,
    conditionalRequirement: PreviousQuestionConditionalRequirement,
    matchMode: MatchMode,
    answerSelector: (T) -> String
): Boolean {

    // This check is needed because all on an empty list would return true. Here, only the
    // operators that can hold without an answer count as met.
    if (list.isEmpty())
        return when (conditionalRequirement.requirementOperator) {
            ConditionOperator.IS_NOT_ANSWERED, ConditionOperator.DOES_NOT_EXIST, ConditionOperator.EXISTS -> true
            else -> false
        }
    else
        return when (matchMode) {
            MatchMode.ALL_MUST_SATISFY -> list.all { linked ->
                matchesAnswer(conditionalRequirement, answerSelector(linked))
            }
            MatchMode.ANY_MUST_SATISFY -> list.any { linked ->
                matchesAnswer(conditionalRequirement, answerSelector(linked))
            }
        }
}

fun matchesAnswer(
    conditionalRequirement: PreviousQuestionConditionalRequirement,
    previousAnswer: String
): Boolean {
    val answerValues = conditionalRequirement.previousQuestionAnswerValues

    return when (conditionalRequirement.requirementOperator) {

        // The elapsed full years must be below every listed value. For example, 2 years against
        // values [3, 5] is true, while against [2] it is false.
        ConditionOperator.AFTER_YEAR -> {

            val scopes = ScopeParsers.parseIntList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseYearMonth(it)
                    ?: return false
            }

            val date = previous.atDay(1)

            // Period.years counts only complete years, so a month 23 months ago gives 1.
            val years = date.until(LocalDate.now()).years
            scopes.all { years < it }
        }

        ConditionOperator.BEFORE_YEAR -> {

            val scopes = ScopeParsers.parseIntList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseYearMonth(it)
                    ?: return false
            }

            val date = previous.atDay(1)

            val years = date.until(LocalDate.now()).years
            scopes.all { years >= it }
        }

        ConditionOperator.CONTAINS -> {
            // Any listed value appearing anywhere in the answer as a substring is a match.
            if (answerValues.isEmpty()) return false
            else answerValues.any { previousAnswer.contains(it) }
        }

        // Reaching this branch means an element exists, so both operators pass here.
        ConditionOperator.DOES_NOT_EXIST, ConditionOperator.EXISTS -> true

        // With no listed values, EQUAL is false and NOT_EQUAL is true.
        ConditionOperator.EQUAL -> answerValues.any { it == previousAnswer }

        ConditionOperator.INFERIOR_OR_EQUAL -> {
            val scopes = ScopeParsers.parseLongList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseLong(it)
                    ?: return false
            }

            // Every bound must hold. For example, answer 5 with values [5, 10] is true, while with
            // [4, 10] it is false.
            scopes.all { previous <= it }
        }

        ConditionOperator.INFERIOR_STRICT -> {
            val scopes = ScopeParsers.parseLongList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseLong(it)
                    ?: return false
            }

            scopes.all { previous < it }
        }

        ConditionOperator.IS_ANSWERED -> previousAnswer.isNotEmpty()

        ConditionOperator.IS_NOT_ANSWERED -> {
            previousAnswer.isEmpty()
        }

        ConditionOperator.NOT_EQUAL -> answerValues.none { it == previousAnswer }

        ConditionOperator.SUPERIOR_OR_EQUAL -> {

            val scopes = ScopeParsers.parseLongList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseLong(it)?: return false
            }

            scopes.all { previous >= it }
        }

        ConditionOperator.SUPERIOR_STRICT -> {
            val scopes = ScopeParsers.parseLongList(answerValues) ?: return false
            val previous = previousAnswer.let {
                ScopeParsers.parseLong(it)?: return false
            }

            scopes.all { previous > it }
        }

        ConditionOperator.UNKNOWN -> false
    }
}
