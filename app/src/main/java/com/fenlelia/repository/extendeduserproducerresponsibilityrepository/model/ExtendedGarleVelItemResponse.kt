/*
 * One reference entry: a subtype key and its description, both required when decoding from JSON.
 */
package com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedGarleVelItemResponse(
    @SerialName("subtype")
    val subtype: String,
    @SerialName("description")
    val description: String,
)
