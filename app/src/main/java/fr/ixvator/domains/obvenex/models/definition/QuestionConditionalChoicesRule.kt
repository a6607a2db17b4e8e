/*
 * Pairs a list of requirements with the answer choices it carries.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionConditionalChoicesRule(
    val choiceRequirements: List<QuestionConditionalRequirement>,
    val choices: List<AnswerChoice>
)
