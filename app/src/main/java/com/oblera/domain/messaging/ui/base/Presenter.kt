/*
 * Builds the presenter base: implementers supply a ui, a compositeDisposable and an
 * executionContext, and extension functions subscribe Rx use cases against them. Each
 * executeUseCase variant either subscribes directly, with schedulers taken from executionContext,
 * or hands off to a SingleExecutor or ObservableExecutor built over the same compositeDisposable.
 * Direct subscriptions are added to compositeDisposable and also returned, so terminate, through
 * clearPendingSubscriptions, tears them down together. Direct variants without an error callback,
 * and both executors, get notifyError, which logs the throwable, converts it to a UiError and
 * shows it on the ui.
 */
package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorUI
import com.oblera.domain.messaging.ui.base.error.UiError
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

interface Presenter<T : Presenter.Ui> : BasePresenter {

    /**
     * Extending ErrorUI supplies the showGenericError that notifyError calls.
     */
    interface Ui : ErrorUI

    val ui: T

    /**
     * Shared by every direct subscription and by both executors, so one clear releases all of
     * them.
     */
    val compositeDisposable: CompositeDisposable

    val executionContext: ExecutionContext

    /**
     * An override loses this cleanup unless it calls super, as CoroutineScopePresenter does before
     * cancelling its job.
     */
    override fun terminate() {
        clearPendingSubscriptions()
    }
}

/**
 * Calls DefaultErrorFactory.create() on every use instead of keeping one factory.
 */
private fun <T: Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory = DefaultErrorFactory.create()

/**
 * Clearing compositeDisposable disposes every subscription added through addToCompositeDisposable
 * or started by the executors, which share it.
 */
fun <T: Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    compositeDisposable.clear()
    // singleExecutor() constructs a new SingleExecutor here, over the same compositeDisposable,
    // just to clear it.
    singleExecutor().clear()
    observableExecutor().clear()
}

/**
 * consumeError always returns false here, so every error reaching this consumer is logged and then
 * shown through ui.showGenericError.
 */
private fun <T: Presenter.Ui> Presenter<T>.notifyError() = Consumer<Throwable> { throwable ->
    Timber.e(throwable, "showErrorInternal: ")
    val error = errorFactory().create(throwable)
    if (!consumeError(error))
        ui.showGenericError(error)
}

/**
 * Try to add the [Disposable] to the [CompositeDisposable],
 * @return null if [subscription] is null, otherwise whether it could be added.
 */
fun <T: Presenter.Ui> Presenter<T>.addToCompositeDisposable(subscription: Disposable?): Boolean? {
    // CompositeDisposable.add returns false only once the composite itself is disposed, and then
    // disposes the subscription at once; clear() leaves it open for later additions.
    return subscription?.let {
        compositeDisposable.add(it)
    }
}

/**
 * Built per call, but it shares the presenter's compositeDisposable, so its subscriptions are
 * disposed when compositeDisposable is cleared.
 */
private fun <T: Presenter.Ui> Presenter<T>.singleExecutor() = SingleExecutor(
    transformer = SchedulersTransformer(executionContext),
    onError = { notifyError().accept(it) },
    compositeDisposable = compositeDisposable
)

/**
 * Mirrors singleExecutor: schedulers come from executionContext, errors go to notifyError, and
 * subscriptions share compositeDisposable.
 */
private fun <T: Presenter.Ui> Presenter<T>.observableExecutor() = ObservableExecutor.create(
    disposable = compositeDisposable,
    transformer = SchedulersTransformer(executionContext),
    onError = notifyError())

//region Observable
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>) = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, notifyError())
    .also {
        // The Boolean result is ignored; also still returns the Disposable so a caller can cancel
        // this one subscription alone.
        addToCompositeDisposable(it)
    }

/**
 * Wraps the lambda in a Consumer and reuses the overload above, so errors go to notifyError;
 * subscribeOn affects the upstream subscription wherever it sits, while observeOn sets the
 * callback thread.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit
) = executeUseCase(useCase, Consumer { onNext(it) })
//endregion

//region Maybe
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(useCase: Maybe<O>, onNext: Consumer<O>) = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, notifyError())
    .also { addToCompositeDisposable(it) }

/**
 * The caller's onError replaces notifyError, so failures here are neither logged nor shown on the
 * ui.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(Consumer(onNext), Consumer(onError))
    .also { addToCompositeDisposable(it) }

/**
 * Resolves to the Consumer overload for Maybe, so errors go to notifyError.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit
) = executeUseCase(useCase, Consumer { onNext(it) })
//endregion

//region Single
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(parameters: SingleExecutor.Parameters<O>)
        = singleExecutor().execute(parameters)

/**
 * No callbacks are passed, so handling the result is left to SingleExecutor.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(single: Single<O>)
        = singleExecutor().execute(single)

/**
 * paramBuilderK packs the Single and its callback into Parameters for the executor.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit
) = singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext))

/**
 * Same as above with the caller's error lambda included in the Parameters.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) = singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext, onError))
//endregion

//region Observable
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    parameters: ObservableExecutor.Parameters.Builder<O>
): Disposable
        = observableExecutor().execute(parameters)

/**
 * Returns the executor's Disposable; no callbacks are given.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>
): Disposable = observableExecutor().execute(useCase)

/**
 * Both lambdas are wrapped and passed to the Consumer overload below.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
) = executeUseCase(useCase, Consumer { onNext(it) }, Consumer { onError(it) })

/**
 * The caller's onError replaces notifyError, so nothing is logged by this code.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>)
        = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError)
    .also { addToCompositeDisposable(it) }

/**
 * Adds onComplete, which RxJava calls only when the stream ends without an error.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>,
    onComplete: Action)
        = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError, onComplete)
    .also { addToCompositeDisposable(it) }
//endregion

//region Completable
fun <T: Presenter.Ui>Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: Action,
    onError: Consumer<Throwable>
) = useCase.observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onComplete, onError)
    .also { addToCompositeDisposable(it) }

/**
 * Wraps the lambdas into Action and Consumer; errors reach only the caller's onError.
 */
fun <T: Presenter.Ui>Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
) = executeUseCase(useCase, Action { onComplete() }, Consumer { onError(it) })
//endregion

//region Flowable
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>
) = executeUseCase(useCase, onNext, notifyError())

/**
 * Takes a Kotlin lambda; errors fall back to notifyError.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCaseK(
    useCase: Flowable<O>,
    onNext: (O) -> Unit
) = executeUseCase(useCase, Consumer { onNext(it) }, notifyError())

/**
 * Shared target of the Flowable overloads, using the caller's onError as given.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>
) = useCase
    .observeOn(executionContext.observeScheduler)
    .subscribeOn(executionContext.subscribeScheduler)
    .subscribe(onNext, onError)
    .also { addToCompositeDisposable(it) }

/**
 * Wraps both lambdas and delegates to the Consumer overload above.
 */
fun <T: Presenter.Ui, O : Any>Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit) = executeUseCase(
    useCase,
    Consumer { onNext(it) },
    Consumer { onError(it) }
)
//endregion

private fun <T: Presenter.Ui>Presenter<T>.consumeError(error: UiError): Boolean = false
