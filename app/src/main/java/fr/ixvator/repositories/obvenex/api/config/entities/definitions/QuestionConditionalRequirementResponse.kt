/*
 * Holds one condition linking a question to an earlier answer, decoded from JSON along with an
 * operator and a custom requirement type.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key missing from the JSON decodes as null without error.
 */
@Serializable
data class QuestionConditionalRequirementResponse(
    @SerialName("previous_associated_key") val previousQuestionAssociatedKey: String? = null,
    @SerialName("previous_associated_key_path") val previousQuestionAssociatedKeyPath: String? = null,
    @SerialName("previous_raw_answer") val previousQuestionAnswerValue: List<String>? = null,
    @SerialName("operator") val requirementOperator: RequirementOperatorResponse? = null,
    @SerialName("custom_type") val customRequirement: CustomRequirementResponse? = null,
)
