package com.oblera.domain.messaging.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provides two thread pools to execute code to the RxJava library. The first one is the subscribeOn
 * and the second the observeOn. For Android App the Main Thread is available.
 *
 * @property [subscribeScheduler] thread pool used for getting the result from the source (io())
 * @property [observeScheduler] thread pool used for getting the result in the Observer
 */
class ExecutionContext constructor(
        val subscribeScheduler: Scheduler,
        val observeScheduler: Scheduler) {

    /**
     * Factory presets for the two common scheduler pairings.
     */
    companion object {

        /**
         * Creates and ExecutionContext using two kind of thread pools: Schedulers.io() and
         * AndroidSchedulers.mainThread() as [subscribeScheduler] and [observeScheduler] respectively
         */
        fun createIoMainThread(): ExecutionContext {
            // io() is an unbounded, cached pool suited to blocking work such as network and disk
            // access.
            val subscribeScheduler: Scheduler = Schedulers.io()
            // Results are delivered on the Android main thread, so observers may touch views
            // directly.
            val observeScheduler: Scheduler = AndroidSchedulers.mainThread()
            return ExecutionContext(subscribeScheduler, observeScheduler)
        }

        /**
         * Creates an ExecutionContext using the same dynamic thread pool: Schedulers.io(),
         * for [subscribeScheduler] and [observeScheduler]
         */
        fun createIo(): ExecutionContext {
            // Both stages run on io(), which suits callers with no main looper, such as background
            // services or tests.
            val subscribeScheduler: Scheduler = Schedulers.io()
            val observeScheduler: Scheduler = Schedulers.io()
            return ExecutionContext(subscribeScheduler, observeScheduler)
        }
    }
}
