package fr.ixvator.domains.obvenex.models.definition

/**
 * Representation of DynamicRules provided by the definitions.
 *
 * @property conditionalExistenceRules the conditional existence rules
 * @property conditionalChoiceRules the conditional choice rules
 */
data class DynamicRules(
    val conditionalExistenceRules: List<QuestionConditionalExistenceRule>,
    val conditionalChoiceRules: List<QuestionConditionalChoicesRule>
)
