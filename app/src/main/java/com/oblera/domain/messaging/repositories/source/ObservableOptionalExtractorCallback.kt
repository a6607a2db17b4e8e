/*
 * Turns lookup functions into a ConversationRequestExtractor.Callback whose branches return an
 * Observable of Optional. The base class answers the conversation-id branch, the item-type,
 * item-id and partner-id branch, and the empty case with Optional.emptyObservable(). The first
 * create takes functions returning nullable plain values and wraps each result, while the second
 * takes functions that already return Observables of Optional.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function
import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import com.oblera.domain.messaging.base.Optional
import io.reactivex.Observable

open class ObservableOptionalExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<Optional<T>>> {
    override fun execute(conversationId: String): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    override fun empty(): Observable<Optional<T>> {
        return Optional.emptyObservable()
    }

    companion object {
        /**
         * Use this overload when the lookups return plain values; a null result is passed on, not
         * thrown.
         */
        fun <R> create(function: Function<String, R?>,
                       function3: Function3<String, String, String, R?>,
                       callable: Callable<Observable<Optional<R>>>): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    // function.apply is evaluated immediately inside execute, so the lookup runs
                    // at call time, not when the Observable is subscribed.
                    return Optional.ofNullableObservable(function.apply(conversationId))
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return Optional.ofNullableObservable(function3.apply(itemType, itemId, partnerId))
                }

                override fun empty(): Observable<Optional<R>> {
                    // The Callable runs on every empty() call and its Observable is returned
                    // without wrapping.
                    return callable.call()
                }
            }
        }

        /**
         * This overload leaves empty() to the base Optional.emptyObservable().
         */
        fun <R> create(function: Function<String, Observable<Optional<R>>>,
                       function3: Function3<String, String, String, Observable<Optional<R>>>): ObservableOptionalExtractorCallback<R> {
            return object : ObservableOptionalExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<Optional<R>> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<Optional<R>> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
