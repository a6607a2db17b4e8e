/*
 * Two trade states, each serialized under its own uppercase name.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class TradeStatus {
    @SerialName("CLOSED")
    CLOSED,

    @SerialName("OPEN")
    OPEN
}
