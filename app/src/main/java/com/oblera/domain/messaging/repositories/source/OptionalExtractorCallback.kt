/*
 * Builds ConversationRequestExtractor callbacks whose results are Optional values. Every branch of
 * the base class yields an empty Optional, so a subclass overrides only the branches it handles.
 * The create function plugs in one lambda for the conversation-id request and one for the item
 * type, item id and partner id request.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Optional

open class OptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Optional<T>> {

    override fun execute(conversationId: String): Optional<T> {
        return Optional.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Optional<T> {
        return Optional.empty()
    }

    override fun empty(): Optional<T> {
        return Optional.empty()
    }

    companion object {

        fun <R> create(function: (String) -> Optional<R>,
                       function3: (String, String, String) -> Optional<R>): OptionalExtractorCallback<R> {
            // The empty branch is not overridden here, so it keeps returning an empty Optional
            // from the base class.
            return object : OptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Optional<R> {
                    return function(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Optional<R> {
                    return function3(itemType, itemId, partnerId)
                }
            }
        }
    }

}
