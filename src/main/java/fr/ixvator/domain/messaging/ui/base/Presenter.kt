package fr.ixvator.domain.messaging.ui.base

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.error.UiError
import fr.ixvator.logger.logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Executor for Single operations. A new executor is created on each call.
 */
private fun <T : Presenter.Ui> Presenter<T>.singleExecutor(): SingleExecutor = SingleExecutor(
    SchedulersTransformer(executionContext),
    { t: Throwable -> notifyError().accept(t) },
    compositeDisposable
)

/**
 * Executor for Observable operations. A new executor is created on each call.
 */
private fun <T : Presenter.Ui> Presenter<T>.observableExecutor(): ObservableExecutor =
    ObservableExecutor.create(compositeDisposable, SchedulersTransformer(executionContext), notifyError())

/**
 * Creates the error factory used to map throwables to ui errors.
 */
private fun <T : Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory = DefaultErrorFactory.create()

/**
 * Clear all pending subscriptions.
 */
fun <T : Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    // Disposes every subscription added through addToCompositeDisposable; the composite stays
    // usable, so later executeUseCase calls can still register new subscriptions.
    compositeDisposable.clear()
    singleExecutor().clear()
    observableExecutor().clear()
}

/**
 * Returns a consumer that logs an error and, unless it is consumed, triggers showGenericError.
 */
private fun <T : Presenter.Ui> Presenter<T>.notifyError(): Consumer<Throwable> = Consumer { throwable ->
    logger.e(throwable, "showErrorInternal: ")
    // The factory result is asserted non-null, so a null mapping throws inside this consumer
    // instead of reaching the ui.
    val error: UiError = errorFactory().create(throwable)!!

    // consumeError always returns false here, so every error that reaches this consumer is logged
    // and then shown through ui.showGenericError.
    if (!consumeError(error)) {
        ui.showGenericError(error)
    }
}

/**
 * Lets an error be consumed before it is shown. No error is consumed.
 *
 * @param error Error to consume
 */
private fun <T : Presenter.Ui> Presenter<T>.consumeError(error: UiError): Boolean {
    // Returning true for an error would skip the generic error display for it after logging.
    return false
}

/**
 * Adds the subscription to composite Disposable.
 */
fun <T : Presenter.Ui> Presenter<T>.addToCompositeDisposable(subscription: Disposable?): Boolean? =
    subscription?.let { compositeDisposable.add(it) }

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the observable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) })

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the observable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>
): Disposable {
    // subscribeOn applies to the upstream subscription wherever it sits in the chain, so the work
    // starts on subscribeScheduler even though observeOn comes first; observeOn only moves the
    // onNext and error callbacks onto observeScheduler.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, notifyError())

    // Registering the subscription lets clearPendingSubscriptions dispose it with the others. The
    // Boolean result is ignored; if the composite was already disposed, RxJava disposes the
    // subscription at once instead of keeping it.
    addToCompositeDisposable(subscription)

    // The same Disposable is returned so the caller can cancel this one request without clearing
    // the rest.
    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the observable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) })

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the observable
 * @param onError Observer lambda that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    // Errors go only to the caller's onError, so unlike the single-callback Maybe overload nothing
    // is logged and no generic error is shown. An empty Maybe completes without calling either
    // callback.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe({ onNext.invoke(it) }, { onError.invoke(it) })

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the observable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Maybe<O>,
    onNext: Consumer<O>
): Disposable {
    // Same scheduling as the Observable overload; an empty Maybe calls neither onNext nor the
    // error consumer, and errors go through notifyError, which logs and shows a generic error.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, notifyError())

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes single.
 *
 * @param parameters Parameters used to configure the request
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(parameters: SingleExecutor.Parameters<O>): Disposable =
    singleExecutor().execute(parameters)

/**
 * Executes single.
 *
 * @param single Use case to be executed
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>
): Disposable =
    singleExecutor().execute(single)

/**
 * Executes single.
 *
 * @param single Use case to be executed
 * @param onNext Lambda that triggers onSuccess callback of this SingleExecutor
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit
): Disposable =
    singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext))

/**
 * Executes single.
 *
 * @param single Use case to be executed
 * @param onNext Lambda that triggers onSuccess callback of this SingleExecutor
 * @param onError Lambda that triggers onFailure callback of this SingleExecutor
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    single: Single<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext, onError))

/**
 * Executes Observable use cases.
 *
 * @param parameters Parameters used to configure the request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(parameters: ObservableExecutor.Parameters.Builder<O>): Disposable =
    observableExecutor().execute(parameters)

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>
): Disposable =
    observableExecutor().execute(useCase)

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the observable
 * @param onError Observer lambda that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) }, Consumer { onError.invoke(it) })

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the observable
 * @param onError Observer interface that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>
): Disposable {
    // The caller's onError replaces notifyError, so the failure is neither logged nor shown unless
    // onError does it.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError)

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the observable
 * @param onError Observer interface that triggers error callback
 * @param onComplete Observer interface that triggers onComplete callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Observable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>,
    onComplete: Action
): Disposable {
    // onComplete runs on observeScheduler once the stream ends without error; after an error only
    // onError runs.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError, onComplete)

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onComplete Observer interface that triggers onComplete callback
 * @param onError Observer interface that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: Action,
    onError: Consumer<Throwable>
): Disposable {
    // A Completable emits no values, so onComplete is the only success signal and errors reach
    // only the given onError, not notifyError.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onComplete, onError)

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onComplete Observer lambda that triggers onComplete callback
 * @param onError Observer lambda that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
    useCase: Completable,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    executeUseCase(useCase, Action { onComplete.invoke() }, Consumer { onError.invoke(it) })

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the flowable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: (O) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) }, notifyError())

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the flowable
 * @param onError Observer lambda that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: (O) -> Unit,
    onError: (Throwable) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) }, Consumer { onError.invoke(it) })

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the flowable
 * @param onError Observer interface that triggers error callback
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>,
    onError: Consumer<Throwable>
): Disposable {
    // Flowable is subscribed with the default unbounded request, so backpressure does not limit
    // delivery here; errors go only to the given onError.
    val subscription: Disposable = useCase
        .observeOn(executionContext.observeScheduler)
        .subscribeOn(executionContext.subscribeScheduler)
        .subscribe(onNext, onError)

    addToCompositeDisposable(subscription)

    return subscription
}

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer interface that triggers onNext callback of the flowable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
    useCase: Flowable<O>,
    onNext: Consumer<O>
): Disposable =
    executeUseCase(useCase, onNext, notifyError())

/**
 * Executes use case.
 *
 * @param useCase Use case to be executed
 * @param onNext Observer lambda that triggers onNext callback of the flowable
 *
 * @return Disposable associated to this request
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCaseK(
    useCase: Flowable<O>,
    onNext: (O) -> Unit
): Disposable =
    executeUseCase(useCase, Consumer { onNext.invoke(it) }, notifyError())
