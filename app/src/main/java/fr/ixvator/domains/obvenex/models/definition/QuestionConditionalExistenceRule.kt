/*
 * Wraps the list of requirements held by a conditional existence rule.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionConditionalExistenceRule(
    val existenceRequirements: List<QuestionConditionalRequirement>
)
