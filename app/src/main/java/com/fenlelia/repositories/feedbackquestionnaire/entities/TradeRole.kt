/*
 * Names the two trade roles, each serialized under its own constant name.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TradeRole {
    @SerialName("BUYER")
    BUYER,
    @SerialName("SELLER")
    SELLER
}
