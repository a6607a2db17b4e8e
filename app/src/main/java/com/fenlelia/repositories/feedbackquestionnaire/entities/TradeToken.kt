/*
 * toString prefixes "Bearer ", so string interpolation yields a bearer-scheme value, not the raw
 * token.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

@JvmInline
value class TradeToken(
    val token: String
) {
    override fun toString() = "Bearer $token"
}
