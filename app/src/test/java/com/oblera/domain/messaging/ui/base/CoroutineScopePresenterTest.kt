/*
 * Checks that terminating a presenter both disposes the Rx subscriptions it holds and cancels its
 * coroutine scope, so a coroutine launched afterwards is never active. The presenter runs both
 * schedulers on the trampoline, so Rx work runs on the test thread.
 */
package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineScopePresenterTest {

    private class ScreenPresenter : CoroutineScopePresenter<Presenter.Ui>() {
        override val ui = object : Presenter.Ui {}
        override val compositeDisposable = CompositeDisposable()
        override val executionContext = ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline())
    }

    @Test
    fun `terminating disposes the presenter's subscriptions and cancels its coroutines for good`() {
        val presenter = ScreenPresenter()
        val subscription = Disposables.empty()
        presenter.addToCompositeDisposable(subscription)
        // awaitCancellation suspends until the job is cancelled, so this job can only end through
        // terminate().
        val work = presenter.launch { awaitCancellation() }

        presenter.terminate()

        assertTrue(subscription.isDisposed)
        assertTrue(work.isCancelled)
        // A launch after terminate() returns a job that is not active, which shows the scope stays
        // cancelled rather than being reset.
        assertFalse(presenter.launch { }.isActive)
    }
}
