/*
 * Holds the single error message for a question's mandatory static rule.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionStaticRuleMandatory(
    val mandatoryErrorMessage: String
)
