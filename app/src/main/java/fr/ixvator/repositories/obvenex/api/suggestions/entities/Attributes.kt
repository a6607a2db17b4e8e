/*
 * Holds suggestion attributes decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto camelCase properties; every field is an optional string.
 */
package fr.ixvator.repositories.obvenex.api.suggestions.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null; additionalProperties uses its
 * own name as its JSON key.
 */
@Serializable
public data class Attributes(
    @SerialName("title_adparams_prediction_id") val titleAdparamsPredictionId: String? = null,
    @SerialName("mix_adparams_prediction_id") val mixAdparamsPredictionId: String? = null,
    @SerialName("cognition_adparams_prediction_id") val cognitionAdparamsPredictionId: String? = null,
    @SerialName("adparams_name") val adparamsName: String? = null,
    val additionalProperties: String? = null,
)
