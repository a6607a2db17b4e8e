/*
 * A user's stored item: its subtype, the value set for it, and its description, all three required
 * when decoding.
 */
package com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserExtendedGarleVelItemResponse(
    @SerialName("subtype")
    val subtype: String,
    @SerialName("value")
    val value: String,
    @SerialName("description")
    val description: String,
)
