/*
 * Holds one component decoded from JSON by kotlinx.serialization, nesting its choices and an
 * existence condition as further serializable types.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or type; every other key may be absent and then stays null.
 */
@Serializable
data class TalviViaComponentItem(
    @SerialName("id")
    val id: String,

    @SerialName("type")
    val type: String,

    @SerialName("label")
    val label: String? = null,

    @SerialName("is_required")
    val isRequired: Boolean? = null,

    @SerialName("placeholder")
    val placeholder: String? = null,

    @SerialName("default_value")
    val defaultValue: String? = null,

    @SerialName("max_length")
    val maxLength: Long? = null,

    @SerialName("choices")
    val choices: List<TalviViaChoice>? = null,

    @SerialName("conditional_existence")
    val conditionalExistence: TalviViaConditionalExistence? = null
)
