/*
 * Bundles the mandatory, regex, date-bound and integer-bound rules for one question.
 */
package app.alerts

/**
 * Every rule may be null, including the whole regex list, and null stands for a missing rule.
 */
data class StaticRules(
    val mandatoryRule: QuestionStaticRuleMandatory?,
    val regexRules: List<String>?,
    val minDateRule: QuestionStaticRuleDate?,
    val maxDateRule: QuestionStaticRuleDate?,
    val minIntRule: QuestionStaticRuleInt?,
    val maxIntRule: QuestionStaticRuleInt?,
)
