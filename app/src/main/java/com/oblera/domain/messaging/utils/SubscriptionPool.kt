/*
 * Stores one Observable per string key, each wrapped so it removes its own map entry on error,
 * completion or disposal.
 */
package com.oblera.domain.messaging.utils

import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

class SubscriptionPool<T>(private val observers: MutableMap<String, Observable<T>> = ConcurrentHashMap()) {

    companion object {
        fun <T> create() = SubscriptionPool<T>()
    }

    fun add(key: String, observable: Observable<T>): Observable<T> {
        if (contains(key)) this.observers.remove(key)
        // lateinit lets the callbacks refer to the wrapped instance. remove(key, subscription)
        // drops the entry only while it still maps to that instance, so a newer observable added
        // under the same key is kept.
        lateinit var subscription: Observable<T>
        subscription = observable
                .doOnError { this.observers.remove(key, subscription) }
                .doOnComplete { this.observers.remove(key, subscription) }
                .doOnDispose { this.observers.remove(key, subscription) }
        this.observers[key] = subscription
        return subscription
    }

    fun getObservable(url: String): Observable<T>? {
        return this.observers[url]
    }

    fun contains(url: String) = observers.containsKey(url)

    fun clear() {
        this.observers.clear()
    }
}
