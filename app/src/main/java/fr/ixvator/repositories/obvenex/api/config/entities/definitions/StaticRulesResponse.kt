/*
 * Gathers a question's static validation rules from JSON: mandatory, regex, and date and integer
 * bounds. Every field defaults to null, so an absent key does not fail decoding.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class StaticRulesResponse(
    @SerialName("mandatory") public val mandatoryRule: QuestionStaticRuleMandatoryResponse? = null,
    @SerialName("regex") public val regexRules: List<QuestionStaticRuleRegexResponse>? = null,
    @SerialName("min_date") public val minDateRule: QuestionStaticRuleDateResponse? = null,
    @SerialName("max_date") public val maxDateRule: QuestionStaticRuleDateResponse? = null,
    @SerialName("min_int") public val minIntRule: QuestionStaticRuleIntResponse? = null,
    @SerialName("max_int") public val maxIntRule: QuestionStaticRuleIntResponse? = null,
)
