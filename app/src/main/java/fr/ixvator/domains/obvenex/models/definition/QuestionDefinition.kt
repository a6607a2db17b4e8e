/*
 * Bundles one question's identifier, item type and decoration with its optional answer model,
 * static rules, dynamic rules and entities.
 */
package fr.ixvator.domains.obvenex.models.definition

data class QuestionDefinition(
    val identifier: QuestionIdentifier,
    val type: ItemType,
    val answerModelization: AnswerModelization?,
    val decoration: Decoration,
    val staticRules: StaticRules?,
    val dynamicRules: DynamicRules?,
    val entities: Entities?,
)
