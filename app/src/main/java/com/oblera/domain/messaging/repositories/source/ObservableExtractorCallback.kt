/*
 * Turns Observable-returning functions into a ConversationRequestExtractor.Callback whose branches
 * emit raw values with no Optional wrapping. The base class returns Observable.empty() for the
 * conversation-id branch, the item-type, item-id and partner-id branch, and the empty case.
 * Subscribers of an unoverridden branch therefore complete without receiving any item. The two
 * create overloads differ only in whether a Callable supplies the empty branch.
 */
package com.oblera.domain.messaging.repositories.source

import androidx.arch.core.util.Function
import com.oblera.domain.messaging.base.Callable
import com.oblera.domain.messaging.base.Function3
import io.reactivex.Observable

open class ObservableExtractorCallback<T> : ConversationRequestExtractor.Callback<Observable<T>> {
    override fun execute(conversationId: String): Observable<T> {
        return Observable.empty()
    }

    override fun execute(itemType: String, itemId: String, partnerId: String): Observable<T> {
        return Observable.empty()
    }

    override fun empty(): Observable<T> {
        return Observable.empty()
    }

    companion object {
        /**
         * Each supplied function is called on every matching execute call, and its Observable is
         * returned unchanged, so any laziness or error handling comes from the caller's functions.
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>,
                       callable: Callable<Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }

                override fun empty(): Observable<R> {
                    return callable.call()
                }
            }
        }

        /**
         * Without a Callable, empty() keeps the base Observable.empty(), which completes at once
         * with no items.
         */
        fun <R> create(function: Function<String, Observable<R>>,
                       function3: Function3<String, String, String, Observable<R>>): ObservableExtractorCallback<R> {
            return object : ObservableExtractorCallback<R>() {
                override fun execute(conversationId: String): Observable<R> {
                    return function.apply(conversationId)
                }

                override fun execute(itemType: String, itemId: String, partnerId: String): Observable<R> {
                    return function3.apply(itemType, itemId, partnerId)
                }
            }
        }
    }
}
