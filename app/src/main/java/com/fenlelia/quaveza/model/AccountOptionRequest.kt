/*
 * Pairs an option name with its selected flag, and both keys are required when decoding.
 */
package com.fenlelia.quaveza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AccountOptionRequest(
    @SerialName("option_name") val optionName: String,
    @SerialName("selected") val isSelected: Boolean,
)
