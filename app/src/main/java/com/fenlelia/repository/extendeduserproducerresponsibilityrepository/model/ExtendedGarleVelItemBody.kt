/*
 * Pairs a subtype with the value to store for it, sent as a PATCH body.
 */
package com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedGarleVelItemBody(
    @SerialName("subtype")
    val subtype: String,
    @SerialName("value")
    val value: String,
)
