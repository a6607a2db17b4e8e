/*
 * Turns lookup functions into a ConversationRequestExtractor.Callback where every branch returns a
 * Flowable of Optional. The base class answers all three branches (by conversation id, by item
 * type, item id and partner id, and the empty case) with Optional.emptyFlowable(). Subclasses
 * therefore override only the branches they need. The first create wraps plain nullable results
 * and hands the empty branch to a Callable. The second passes ready-made Flowables through and
 * keeps the inherited empty branch.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function
import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional
import io.reactivex.Flowable

open class FlowableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Flowable<Optional<T>>> {
    override fun execute(conversationId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    override fun empty(): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    companion object {
        fun <R> create(function: Function<String, R?>,
                       function3: Function3<String, String, String, R?>,
                       callable: Callable<Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    // function.apply runs as soon as execute is called, before anything
                    // subscribes, so the lookup happens once per execute call rather than once per
                    // subscription.
                    return Optional.ofNullableFlowable(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    // A null from function3 is not rejected here; it goes straight to
                    // Optional.ofNullableFlowable.
                    return Optional.ofNullableFlowable(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Flowable<Optional<R>> {
                    // The Callable is invoked anew on each empty() call, so it can build a fresh
                    // Flowable every time.
                    return callable.call()
                }
            }
        }

        /**
         * Because empty() is not overridden, the empty branch here falls back to the base
         * Optional.emptyFlowable().
         */
        fun <R> create(function: Function<String, Flowable<Optional<R>>>,
                       function3: Function3<String, String, String, Flowable<Optional<R>>>): FlowableOptionalExtractorCallback<R> {
            return object : FlowableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Flowable<Optional<R>> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Flowable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
