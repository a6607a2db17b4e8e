/*
 * Runs RxJava Singles through a schedulers transformer and sends each result to per-call success
 * and error handlers. When a call gives no error handler, the executor's own onError is used
 * instead. A synchronized counter tracks pending executions: execute raises it, each Single's
 * doFinally lowers it, and the callback passed with the execution that brings it back to zero
 * runs. Every subscription goes into one CompositeDisposable, so clear cancels them all together.
 * The companion builds executors, and builds Parameters from either Kotlin lambdas or RxJava
 * Consumers.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SingleExecutor(
        private val transformer: SchedulersTransformer,
        private val onError: (Throwable) -> Unit = {},
        internal val compositeDisposable: CompositeDisposable = CompositeDisposable()) {

    // Count of pending executions. It is only read or changed inside synchronized(this), so
    // doFinally on another thread and hasFinished see one value.
    private var numberOfExecutions: Int = 0

    fun executionContext(): ExecutionContext = transformer.executionContext

    // Uses the executor-wide onError and a no-op success handler.
    fun <T : Any> execute(
            single: Single<T>): Disposable = execute(Parameters(single, onError))

    // callback is invoked once no executions are pending anymore
    fun <T : Any> execute(parameters: Parameters<T>,
                          callback: () -> Unit = {}): Disposable {
        // The count goes up before subscribing, so a Single that finishes at once cannot push it
        // below zero.
        synchronized(this) { numberOfExecutions++ }
        // A null per-call onError falls back to the executor's onError when the subscription
        // reports an error.
        return transformer.execute(parameters.single
                .doFinally {
                    // doFinally also runs on disposal, so cancelled Singles lower the count too.
                    // For example, with two pending, the first to finish goes 2→1 and calls
                    // nothing, and the second goes 1→0 and runs only its own callback.
                    val finished = synchronized(this) { --numberOfExecutions == 0 }
                    if (finished) {
                        callback()
                    }
                })
                .subscribe(
                        Consumer { parameters.onSuccess(it) },
                        Consumer { (parameters.onError ?: onError)(it) })
                .also {
                    // Tracked so clear() can dispose it later.
                    compositeDisposable.add(it)
                }
    }

    fun clear() {
        // clear disposes the current subscriptions, but later execute calls still work.
        compositeDisposable.clear()
    }

    // Also true before any execute call.
    fun hasFinished() = synchronized(this) { numberOfExecutions == 0 }

    // A null onError means the executor's handler is used.
    data class Parameters<T>(
            val single: Single<T>,
            val onError: ((Throwable) -> Unit)? = null,
            val onSuccess: (T) -> Unit = {}) {

        // The parameter order here is onError, then onSuccess. This is the reverse of the
        // companion's Consumer-based paramBuilder.
        constructor(single: Single<T>,
                    onError: Consumer<Throwable>,
                    onSuccess: Consumer<T>) : this(single, { t: Throwable -> onError.accept(t) }, { t: T -> onSuccess.accept(t) })
    }

    companion object {

        fun createIO() =
                SingleExecutor(SchedulersTransformer.createIo())

        @JvmOverloads
        fun createIOMainThread(onError: (Throwable) -> Unit = {}) =
                SingleExecutor(SchedulersTransformer.createIoMainThread(), onError)

        fun <T> paramBuilder(single: Single<T>) =
                Parameters(single)

        fun <T> paramBuilder(single: Single<T>,
                             onSuccess: Consumer<T>,
                             onError: Consumer<Throwable>) =
                Parameters(single, { t: Throwable -> onError.accept(t) }, { t: T -> onSuccess.accept(t) })

        fun <T> paramBuilderK(single: Single<T>,
                              onSuccess: (T) -> Unit,
                              onError: (Throwable) -> Unit) =
                Parameters(single, onError, onSuccess)

        /**
         * Leaves onError null, so the executor's default handler applies.
         */
        fun <T> paramBuilder(single: Single<T>, onSuccess: Consumer<T>) =
                Parameters(single, null, { t: T -> onSuccess.accept(t) })

        fun <T> paramBuilderK(single: Single<T>, onSuccess: (T) -> Unit) =
                paramBuilder(single, Consumer { t -> onSuccess(t) })

        /**
         * The success handler does nothing, so only errors are reported.
         */
        fun <T> paramBuilderWithError(
                single: Single<T>, onError: Consumer<Throwable>) =
                Parameters(single, { t: Throwable -> onError.accept(t) }, { _: T -> })

        fun <T> paramBuilderWithErrorK(
                single: Single<T>, onError: (Throwable) -> Unit) =
                Parameters(single, { t: Throwable -> onError(t) }, { _: T -> })
    }
}
