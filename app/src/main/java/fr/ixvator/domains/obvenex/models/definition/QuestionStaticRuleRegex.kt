/*
 * Pairs a regular-expression pattern string with its associated error message text.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionStaticRuleRegex(
    val regexValue: String,
    val errorMessage: String
)
