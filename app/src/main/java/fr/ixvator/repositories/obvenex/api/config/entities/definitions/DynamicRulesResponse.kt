/*
 * Holds the two optional lists of question rules that a config response can carry.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, not to an empty list.
 */
@Serializable
internal data class DynamicRulesResponse(
    @SerialName("conditional_existence")
    val conditionalExistenceRules: List<QuestionExistenceRuleResponse>? = null,

    @SerialName("conditional_choices")
    val conditionalChoiceRules: List<QuestionConditionalChoicesRuleResponse>? = null
)
