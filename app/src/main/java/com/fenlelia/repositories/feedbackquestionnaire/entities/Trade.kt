/*
 * Wraps the trade status carried with a questionnaire.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent status decodes as TradeStatus.OPEN.
 */
@Serializable
internal data class Trade(
    @SerialName("status")
    val status: TradeStatus = TradeStatus.OPEN
)
