/*
 * Runs Rx observables on the transformer's schedulers and tracks each live subscription under a
 * (partner, item) key, so callers can ask whether typing for that key is still active. execute
 * wraps the observable, subscribes with the per-call or fallback error handler, adds the
 * Disposable to the shared composite and records it in the map. doFinally removes the key when the
 * stream completes, errors or is disposed. clearTyping cancels through the composite and
 * hasFinishedTyping only reads the map. The companion builders wrap Consumer callbacks into
 * Parameters.
 */
package com.oblera.domain.messaging.action

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TypingObservableExecutor constructor(
        private val transformer: SchedulersTransformer,
        private val onError: (Throwable) -> Unit = {},
        internal val compositeDisposable: CompositeDisposable = CompositeDisposable())
{

    // Keyed by (partner, item). An entry exists while its subscription is live, and a second
    // execute with the same key overwrites the stored Disposable.
    private val hashMap = HashMap<Pair<String, String?>, Disposable>()

    fun executionContext() = transformer.executionContext

    fun <T : Any> execute(parameters: Parameters<T>, partner: String, item: String?): Disposable {
        val observable = transformer.execute(
                parameters.observable
        ).doFinally {
                    // Once this subscription ends, only its own pair is dropped from the map.
                    hashMap.remove(Pair(partner, item))
                }

        val onSuccess = parameters.onSuccess
        // The per-call handler wins. Otherwise the executor-wide handler from the constructor is
        // used, which by default ignores the error.
        val onError = parameters.onError ?: onError
        val disposable = observable.subscribe(
                { onSuccess(it) },
                { onError(it) }
        )
        compositeDisposable.add(disposable)
        hashMap[Pair(partner, item)] = disposable

        return disposable

    }

    // Removing from the composite disposes the subscription, which then drops the map entry, so
    // hasFinishedTyping returns true for this pair.
    fun clearTyping(pair: Pair<String, String?>) {
        val disposable = hashMap[pair]
        disposable?.let {
            compositeDisposable.remove(it)
        }
    }

    fun hasFinishedTyping(pair: Pair<String, String?>) = !hashMap.containsKey(pair)

    companion object {

        fun createIO() = TypingObservableExecutor(SchedulersTransformer.createIo())

        fun <T> paramBuilder(observable: Observable<T>) = Parameters(observable)

        fun <T> paramBuilder(observable: Observable<T>,
                             onSuccess: Consumer<T>,
                             onError: Consumer<Throwable>) = Parameters(
                observable,
                { onError.accept(it) },
                { onSuccess.accept(it) }
        )

        fun <T> paramBuilder(observable: Observable<T>,
                             onSuccess: Consumer<T>) = Parameters(
                observable,
                null,
                { onSuccess.accept(it) }
        )
    }

    data class Parameters<T> constructor(
            val observable: Observable<T>,
            val onError: ((Throwable) -> Unit)? = null,
            val onSuccess: (T) -> Unit = {})
    {
        constructor(observable: Observable<T>, onError: Consumer<Throwable>, onSuccess: Consumer<T>
        ): this(observable, { onError.accept(it) }, { onSuccess.accept(it) })
    }
}
