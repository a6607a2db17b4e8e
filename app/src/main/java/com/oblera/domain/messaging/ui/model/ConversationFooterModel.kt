package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * The footer shown under a conversation's messages; its request tells whose avatar it shows.
 */
data class ConversationFooterModel(private val request: ConversationRequest) {

    fun request(): ConversationRequest = request

    companion object {
        @JvmStatic
        fun create(request: ConversationRequest): ConversationFooterModel = ConversationFooterModel(request)
    }
}
