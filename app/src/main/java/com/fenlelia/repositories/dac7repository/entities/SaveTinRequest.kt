/*
 * Serializable wrapper that encodes a single tin string under the JSON key tin.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SaveTinRequest(
    @SerialName("tin")
    public val tin: String
)
