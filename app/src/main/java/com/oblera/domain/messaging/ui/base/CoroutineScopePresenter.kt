/*
 * Gives a presenter a coroutine scope on the main dispatcher, bound to one Job that terminate
 * cancels after the inherited cleanup has run.
 */
package com.oblera.domain.messaging.ui.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class CoroutineScopePresenter<T : Presenter.Ui> : Presenter<T>, CoroutineScope {

    private val job = Job()

    /**
     * The context is rebuilt on every read but always wraps the same job, so cancelling it stops
     * every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun terminate() {
        super.terminate()
        job.cancel()
    }
}
