package com.oblera.domain.messaging.repositories.model.api

/**
 * The partner's real time state that the API gives with a conversation: presence status and
 * the partner's real time address (jid).
 */
data class RealTimeContextApiResult(
    val presenceStatus: String? = null,
    val jid: String? = null
)
