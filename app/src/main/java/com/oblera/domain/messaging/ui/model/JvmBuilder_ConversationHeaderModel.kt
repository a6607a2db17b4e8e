/*
 * A fluent builder for ConversationHeaderModel. Each setter stores its value and returns the same
 * builder, so calls can be chained. build then merges the stored values over a default-constructed
 * model.
 */
package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.model.ConversationItem

class JvmBuilder_ConversationHeaderModel {
    /**
     * Builder state, where null means the field was never set.
     */
    private var title: String? = null
    private var content: String? = null
    private var showMoreText: String? = null
    private var conversationItem: ConversationItem? = null
    private var conversationId: String? = null
    private var partnerId: String? = null

    fun title(title: String?) = apply { this.title = title }

    fun content(content: String?) = apply { this.content = content }

    fun showMoreText(showMoreText: String?) = apply { this.showMoreText = showMoreText }

    fun conversationItem(conversationItem: ConversationItem?) = apply { this.conversationItem = conversationItem }

    fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

    fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }

    /**
     * A field that was never set, or was set to null, falls back to the default model's value
     * through the elvis operator. All defaults are null, so the result holds exactly the non-null
     * values given. For example, title("Hi") alone yields a model with only title set.
     */
    fun build(): ConversationHeaderModel {
        val model = ConversationHeaderModel()
        return model.copy(
            title = title ?:model.title,
            content  = content ?:model.content,
            showMoreText = showMoreText ?:model.showMoreText,
            conversationItem  = conversationItem ?:model.conversationItem,
            conversationId = conversationId ?:model.conversationId,
            partnerId = partnerId ?:model.partnerId)
    }
}
