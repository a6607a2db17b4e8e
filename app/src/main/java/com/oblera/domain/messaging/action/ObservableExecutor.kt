/*
 * Runs RxJava observables through a SchedulersTransformer and subscribes them with handlers
 * gathered in a Parameters.Builder. Each execute call counts one running subscription and adds its
 * Disposable to a shared CompositeDisposable. Through doFinally, each subscription lowers the
 * count when it terminates or is disposed. A callback given to execute fires only if that
 * decrement leaves nothing running.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

/**
 * This onError is the default for every execution whose builder sets no error handler of its own.
 */
class ObservableExecutor(
        private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
        private val transformer: SchedulersTransformer = SchedulersTransformer.createIoMainThread(),
        private val onError: Consumer<in Throwable> = Consumer<Throwable> { }) {

    // Subscriptions started by this executor that have not terminated yet
    @Volatile
    private var numberOfExecutions = 0

    fun executionContext(): ExecutionContext = transformer.executionContext

    fun <T : Any> execute(observable: Observable<T>): Disposable {
        return execute(Parameters.Builder(observable))
    }

    fun <T : Any> execute(parametersBuilder: Parameters.Builder<T>, callback: () -> Unit = {}): Disposable {
        val parameters: Parameters<T> = parametersBuilder.build(onError)
        // The count rises before subscribing, so a source that ends during subscribe decrements a
        // value that already includes it.
        synchronized(this) { numberOfExecutions++ }
        val disposable =
                transformer.execute(parameters.observable.doFinally {
                    // The decrement and the zero check share one lock, so two subscriptions ending
                    // together cannot both see zero or both miss it. Example: with two running,
                    // the first to end sees 1 and skips its callback; the second sees 0 and runs
                    // its callback.
                    val finished = synchronized(this@ObservableExecutor) {
                        numberOfExecutions--
                        hasFinished()
                    }

                    if (finished) {
                        callback()
                    }
                })

                        .subscribe(parameters.onSuccess, parameters.onError, parameters.onComplete)

        // Disposing these through clear also runs each doFinally, bringing the count back down.
        compositeDisposable.add(disposable)

        return disposable
    }

    fun clear() {
        // CompositeDisposable.clear leaves the container usable, so execute can still be called
        // afterwards.
        compositeDisposable.clear()
    }

    // Reads the count without the lock; @Volatile makes the latest write visible.
    fun hasFinished() = numberOfExecutions == 0

    companion object {
        @JvmOverloads
        fun create(disposable: CompositeDisposable, transformer: SchedulersTransformer,
                   onError: Consumer<in Throwable> = Consumer<Throwable> { }): ObservableExecutor {
            return ObservableExecutor(disposable, transformer, onError)
        }

        fun create(transformer: SchedulersTransformer, onError: Consumer<in Throwable>): ObservableExecutor {
            return create(CompositeDisposable(), transformer, onError)
        }

        fun create(transformer: SchedulersTransformer): ObservableExecutor {
            return create(CompositeDisposable(), transformer, Consumer<Throwable> { })
        }

        fun createIO(): ObservableExecutor {
            return create(CompositeDisposable(), SchedulersTransformer.createIo(), Consumer<Throwable> { })
        }

        fun createIOMainThread(): ObservableExecutor {
            return create(CompositeDisposable(), SchedulersTransformer.createIoMainThread(), Consumer<Throwable> { })
        }

        inline fun <T> paramBuilder(observable: Observable<T>): Parameters.Builder<T> {
            return Parameters.builder(observable)
        }
    }

    data class Parameters<T>
    constructor(val observable: Observable<T>,
                val onError: Consumer<in Throwable> = Consumer<Throwable> { },
                val onSuccess: Consumer<T> = Consumer<T> { },
                val onComplete: Action = Action { }) {
        companion object {
            fun <T> builder(observable: Observable<T>): Builder<T> {
                return Builder(observable)
            }
        }

        class Builder<T>(
                var observable: Observable<T>,
                var onError: Consumer<in Throwable>? = null,
                var onSuccess: Consumer<T> = Consumer<T> { },
                var onComplete: Action = Action { }) {
            fun onError(onError1: Consumer<in Throwable>) = this.apply { this.onError = onError1 }
            fun onError(onError1: (Throwable) -> Unit) = onError(Consumer<Throwable> { onError1(it) })
            fun onSuccess(onSuccess1: Consumer<T>) = this.apply { this.onSuccess = onSuccess1 }
            fun onSuccess(onSuccess1: (T) -> Unit) = onSuccess(Consumer<T> { onSuccess1(it) })
            fun observable(observable1: Observable<T>) = this.apply { this.observable = observable1 }
            fun onComplete(onComplete1: Action) = this.apply { this.onComplete = onComplete1 }
            // A handler set on the builder wins; otherwise the executor's onError is used, so the
            // cast never receives null.
            fun build(onError1: Consumer<in Throwable>) = Parameters(observable, (this.onError ?: onError1) as Consumer<in Throwable>, onSuccess, onComplete)
            // The handler gets (item, null) for each emitted item and (null, error) on failure;
            // completion does not call it.
            fun onSuccessError(handler: (T?, Throwable?) -> Unit) = onSuccess(Consumer<T> { handler(it, null) }).onError(Consumer<Throwable> { handler(null, it) })
        }
    }
}
