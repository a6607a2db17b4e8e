/*
 * Bundles optional validation rules, and any of them, including the regex list, may be null.
 */
package fr.ixvator.domains.obvenex.models.definition

data class StaticRules(
    val mandatoryRule: QuestionStaticRuleMandatory?,
    val regexRules: List<QuestionStaticRuleRegex>?,
    val minDateRule: QuestionStaticRuleDate?,
    val maxDateRule: QuestionStaticRuleDate?
)
