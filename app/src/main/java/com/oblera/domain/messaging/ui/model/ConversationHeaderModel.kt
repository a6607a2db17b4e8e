/*
 * Immutable header data for a conversation screen, filled either from a stored header row or from
 * a conversation request. Every field is nullable and defaults to null, and the generated builder
 * relies on those null defaults.
 */
package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.database.model.HeaderEmbeddedModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.github.jffiorillo.builder.JvmBuilder

@JvmBuilder
data class ConversationHeaderModel(val title: String? = null, val content: String?  = null, val showMoreText: String?  = null,
                              val conversationItem: ConversationItem?  = null, val conversationId:String?  = null,
                              val partnerId: String? = null){

    /**
     * Copies only the display text, so the conversation fields stay null.
     */
    constructor(header: HeaderEmbeddedModel):this(title = header.title, content = header.content, showMoreText = header.showMoreText)

    /**
     * Takes only the identity fields from the request and leaves the text fields null.
     */
    constructor(request: ConversationRequest):this(conversationItem = request.generateConversationItem(), conversationId = request.conversationId, partnerId = request.partnerId)
}
