/*
 * Moves RxJava Flowable, Observable and Single streams onto the two schedulers of an
 * ExecutionContext: subscribeOn sets where subscription and upstream work run, and observeOn sets
 * where downstream receives items. Each stream type has an overload that uses the held context and
 * one that takes a context for just that call. Companion factories build instances from
 * ExecutionContext presets.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class SchedulersTransformer(val executionContext: ExecutionContext) {

  fun <T: Any> execute(flowable: Flowable<T>) : Flowable<T> = execute(flowable, executionContext)

  /**
   * observeOn comes last, so any operators a caller chains onto the returned Flowable run on
   * observeScheduler, not subscribeScheduler.
   */
  fun <T: Any> execute(flowable: Flowable<T>, executionContext: ExecutionContext) : Flowable<T> =
    flowable.compose({ input -> input.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) })

  fun <T: Any> execute(observable: Observable<T>) : Observable<T> = execute(observable, executionContext)

  /**
   * The held executionContext property is ignored here; only the passed context's schedulers are
   * applied.
   */
  fun <T: Any> execute(observable: Observable<T>, executionContext: ExecutionContext) : Observable<T> =
    observable.compose({ input -> input.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) })

  fun <T: Any> execute(single: Single<T>) : Single<T> = execute(single, executionContext)

  fun <T: Any> execute(single: Single<T>, executionContext: ExecutionContext) : Single<T> =
    single.compose({ input -> input.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) })

  companion object {
    fun createIoMainThread(): SchedulersTransformer {
      return SchedulersTransformer(ExecutionContext.createIoMainThread())
    }

    fun createIo(): SchedulersTransformer {
      return SchedulersTransformer(ExecutionContext.createIo())
    }
  }
}
