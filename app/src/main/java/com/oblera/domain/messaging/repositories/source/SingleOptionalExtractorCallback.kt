/*
 * Reactive counterpart of the Optional extractor callback: each branch yields a Single of
 * Optional, and the base class answers every branch with Optional.emptySingle. The two create
 * overloads differ in what they accept. One takes functions returning plain values, wraps them
 * itself, and also replaces the empty branch with a Callable. The other takes lambdas that already
 * return a Single of Optional and keeps the inherited empty branch.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function

import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional

import io.reactivex.Single

open class SingleOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Single<Optional<T>>> {

    override fun execute(conversationId: String): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    override fun empty(): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    companion object {

        fun <R> create(function: Function<String, R>,
                       function3: Function3<String, String, String, R>,
                       callable: Callable<Single<Optional<R>>>): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Single<Optional<R>> {
                    // The raw value from the function is wrapped here with
                    // Optional.ofNullableSingle, so the supplied function does not have to build
                    // the Single itself.
                    return Optional.ofNullableSingle(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<R>> {
                    return Optional.ofNullableSingle(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Single<Optional<R>> {
                    // The Callable is invoked on each empty() call, not once when the callback is
                    // created.
                    return callable.call()
                }
            }
        }

        fun <R> create(function: (String) -> Single<Optional<R>>,
                       function3: (String, String, String) -> Single<Optional<R>>): SingleOptionalExtractorCallback<R> {
            return object : SingleOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Single<Optional<R>> {
                    return function(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Single<Optional<R>> {
                    return function3(itemType, itemId, partnerId)
                }
            }
        }
    }


}
