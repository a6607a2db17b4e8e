/*
 * Pairs a date rule's value, kept as an unparsed string, with its error message.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionStaticRuleDate(
    val dateValue: String,
    val errorMessage: String,
)
