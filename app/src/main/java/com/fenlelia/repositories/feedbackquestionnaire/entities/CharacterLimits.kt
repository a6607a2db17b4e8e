/*
 * Carries optional min and max character counts under the JSON keys "min" and "max".
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either bound stays null when its key is absent from the JSON.
 */
@Serializable
data class CharacterLimits(
        @SerialName("min") val min: Int? = null,
        @SerialName("max") val max: Int? = null,
)
