/*
 * Decodes a question's existence rule from JSON; if existence_requirements is missing or null, the
 * list stays null.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionExistenceRuleResponse(
    @SerialName("existence_requirements")
    val existenceRequirements: List<QuestionConditionalRequirementResponse>? = null
)
