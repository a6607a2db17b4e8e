/*
 * Keeps one shared CompositeDisposable that callers add subscriptions to and later clear or
 * dispose. The getter replaces a null or disposed container with a new one, so adding after
 * dispose still works.
 */
package com.belrevex.commercialsdk.network.core

import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object DisposableManager {

    val isEmpty: Boolean
        get() {
            // The getter never yields null, so this is true only when no disposables are held.
            return compositeDisposable?.size() == 0
        }

    val isNotEmpty: Boolean
        get() {
            return compositeDisposable?.size() ?: 0 > 0
        }

    /** Recreated lazily whenever it is missing or already disposed. */
    var compositeDisposable: CompositeDisposable? = null
        get() {
            if (field == null || field?.isDisposed.isNotNullAndIsTrue()) {
                field = CompositeDisposable()
            }
            return field
        }
        private set

    fun add(disposable: Disposable?) {
        if (disposable != null)
            compositeDisposable?.add(disposable)
    }

    fun dispose() {
        // After dispose, the next access to compositeDisposable builds a new container, whereas
        // clear keeps the same one.
        compositeDisposable?.dispose()
    }

    fun clear() {
        compositeDisposable?.clear()
    }
}
