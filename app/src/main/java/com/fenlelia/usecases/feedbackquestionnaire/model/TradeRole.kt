package com.fenlelia.usecases.feedbackquestionnaire.model

/**
 * The side the user took in the rated trade; `mapTradeRole` maps the repository's role onto it.
 */
enum class TradeRole {
    BUYER,
    SELLER
}
