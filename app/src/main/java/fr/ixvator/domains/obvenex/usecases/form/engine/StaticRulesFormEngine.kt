/*
 * Validates the answers of one form step against each question's static rules. For every question
 * it looks up the matching answer and runs a fixed chain of checks: max length, then mandatory,
 * then regex rules, then min date, then max date. The first check that fails gives that question's
 * only error. Questions that pass every check add nothing, so an empty list means the step is
 * valid. Date checks are delegated to the injected StaticRuleDateValidator.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleRegex
import fr.ixvator.domains.obvenex.models.definition.StaticRules
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.findAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import javax.inject.Inject

@Suppress("MaxLineLength")
class StaticRulesFormEngine @Inject constructor(
    private val staticRuleDateValidator: StaticRuleDateValidator
) {

    fun getFormErrors(
        stepQuestions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ): List<FormError> {
        // mapNotNull drops questions that pass, so there is at most one error per question, in the
        // order of stepQuestions.
        val formErrors = stepQuestions.mapNotNull { questionDefinition ->
            answers.findAnswer(
                questionIdentifier = questionDefinition.identifier
            ).validate(
                maxLength = questionDefinition.decoration.maxLength,
                staticRules = questionDefinition.staticRules
            )
        }
        return formErrors
    }

    private fun FormAnswer.validate(
        maxLength: Int?,
        staticRules: StaticRules?
    ): FormError? {
        val identifier = questionIdentifier
        // A missing single answer becomes "", so the length, regex and date checks all see empty
        // text instead of null.
        val singleAnswer = toSingleAnswer().orEmpty()

        // 1 - check max length
        maxLength?.let {
            // With maxLength 5, "abcdef" (length 6) returns TooLongAnswerError before any static
            // rule is looked at.
            if (singleAnswer.length > maxLength) {
                return FormError.TooLongAnswerError(
                    identifier,
                    maxLength
                )
            }
        }

        // Without static rules, max length is the only check applied.
        if (staticRules == null) return null

        // 2 - check mandatory
        staticRules.mandatoryRule?.let { mandatoryRule ->
            if (this is FormAnswer.NotAnsweredYet) {
                return FormError.MandatoryError(
                    questionIdentifier = identifier,
                    errorMessage = mandatoryRule.mandatoryErrorMessage
                )
            }
        }

        // 3 - check regex
        val regexRules: List<QuestionStaticRuleRegex>? = staticRules.regexRules
        // Empty text skips the regex rules, so an unanswered optional field is not rejected by its
        // pattern.
        if (regexRules != null && singleAnswer.isNotEmpty()) {
            for (regexRule in regexRules) {
                val regex = Regex(regexRule.regexValue)
                // containsMatchIn accepts a match anywhere, so an unanchored pattern "\d" accepts
                // "a1b"; rules run in list order and the first one that fails supplies the
                // message.
                val matches = regex.containsMatchIn(input = singleAnswer)
                if (!matches) {
                    return FormError.RegexError(
                        questionIdentifier = identifier,
                        errorMessage = regexRule.errorMessage
                    )
                }
            }
        }

        // Check min date validation
        val minDateRule = staticRules.minDateRule
        // The validator runs even without a rule; the shown implementation returns true for a null
        // bound, and the rule check below decides.
        val isAfterMinDate = staticRuleDateValidator.isAfterMinDate(
            monthYearDate = singleAnswer,
            minDate = minDateRule?.dateValue
        )
        if (minDateRule != null && !isAfterMinDate) {
            return FormError.DateError(
                questionIdentifier = identifier,
                errorMessage = minDateRule.errorMessage
            )
        }

        // Check max date validation
        val maxDateRule = staticRules.maxDateRule
        val isBeforeMaxDate = staticRuleDateValidator.isBeforeMaxDate(
            monthYearDate = singleAnswer,
            maxDate = maxDateRule?.dateValue
        )
        if (maxDateRule != null && !isBeforeMaxDate) {
            return FormError.DateError(
                questionIdentifier = identifier,
                errorMessage = maxDateRule.errorMessage
            )
        }

        return null
    }
}
