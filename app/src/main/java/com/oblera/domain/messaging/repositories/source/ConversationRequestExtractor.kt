/*
 * Dispatches a ConversationRequest to one of three callback branches, keyed by which identifiers
 * it carries. The Callback.create helper builds a callback from two lambdas and an optional
 * Callable for the empty case.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.Callable

class ConversationRequestExtractor {

    fun <R> execute(request: ConversationRequest, callback: Callback<R>): R {
        // Order matters. A conversation id wins even when the item type, item id and partner id
        // triple is also present. The non-null assertions rely on the preceding presence check.
        return when {
            request.hasConversationId -> callback.execute(request.conversationId!!)
            request.hasItemTypeItemIdAndPartnerId -> callback.execute(request.itemType!!, request.itemId!!, request.partnerId!!)
            else -> callback.empty()
        }
    }

    interface Callback<T> {
        //Conversation Id case
        fun execute(conversationId: String): T
        fun execute(itemType: String, itemId: String, partnerId: String): T
        fun empty(): T

        companion object {
            /**
             * Lambdas are crossinline because they are called from inside the anonymous object
             * rather than directly in the inline body. The default empty handler returns null from
             * call().
             */
            inline fun <R> create(crossinline onConversationId: (String) -> R,
                                  crossinline onItemTypeItemIdPartnerId: (String,String,String) -> R,
                                  onEmpty: Callable<R> = object: Callable<R> {
                override fun call(): R? {
                    return null
                }
            }): Callback<R> {
                return object : Callback<R> {
                    override fun execute(conversationId: String): R {
                        return onConversationId(conversationId)
                    }

                    override fun empty(): R {
                        return onEmpty.call()
                    }

                    override fun execute(itemType: String, itemId: String, partnerId: String): R {
                        return onItemTypeItemIdPartnerId(itemType,itemId,partnerId)
                    }
                }
            }
        }
    }
}
