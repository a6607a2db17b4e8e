package com.fenlelia.trust.feedback.input.model

/**
 * Answer of the trade-exists call; tradeExists is null when the response has no such key.
 */
data class TradeExistsResponseModel(
    val tradeExists: Boolean?
)
