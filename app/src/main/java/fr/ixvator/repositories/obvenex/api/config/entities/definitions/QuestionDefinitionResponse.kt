/*
 * Decodes a single question definition from JSON, mapping snake_case keys such as
 * answer_modelization onto nested response types.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All seven properties are nullable with null defaults, so a partial definition still decodes and
 * callers must check each field.
 */
@Serializable
internal data class QuestionDefinitionResponse(
    @SerialName("identifier") val questionId: String? = null,
    @SerialName("type") val type: ItemTypeResponse? = null,
    @SerialName("answer_modelization") val answerModelization: AnswerModelizationResponse? = null,
    @SerialName("decoration") val decoration: DecorationResponse? = null,
    @SerialName("static_rules") val staticRules: StaticRulesResponse? = null,
    @SerialName("dynamic_rules") val dynamicRules: DynamicRulesResponse? = null,
    @SerialName("entities") val entities: EntitiesResponse? = null,
)
