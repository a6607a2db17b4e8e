package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * One page of a conversation's messages; previousParams holds the query of the previous page
 * (its page hash among them), or nothing on the first page.
 */
class ConversationMessagesApiResult(
        @SerializedName("_embedded") val messages: ConversationMessagesApiResultList,
        val previousParams: String?
)
