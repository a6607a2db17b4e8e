/*
 * Checks ObservableExecutor: values reach each call's success handler, and the completion callback
 * runs once, only after every tracked observable has ended. A call's own error handler takes
 * precedence over the executor's shared Consumer. clear ends what is still pending, runs the
 * callback and leaves hasFinished true. Trampoline schedulers make subscription and delivery run
 * on the test thread, so each assertion can follow an onNext or onComplete directly.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ObservableExecutorTest {

    /**
     * Filled by both the executor's handler and the per-call handlers. The prefix and order of
     * each entry show which handler ran.
     */
    private val errors = mutableListOf<String?>()
    private val executor = ObservableExecutor.create(
        SchedulersTransformer(ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline())),
        Consumer<Throwable> { errors += "executor:${it.message}" },
    )

    @Test
    fun `values reach the handler and the callback runs once no observable is left running`() {
        val first = PublishSubject.create<String>()
        val second = PublishSubject.create<String>()
        val values = mutableListOf<String>()
        var finished = 0
        executor.execute(ObservableExecutor.paramBuilder(first).onSuccess { values += it }) { finished++ }
        executor.execute(ObservableExecutor.paramBuilder(second).onSuccess { values += it }) { finished++ }
        assertFalse(executor.hasFinished())

        // Values from the two subjects arrive in the order they were emitted.
        first.onNext("a")
        second.onNext("b")
        first.onComplete()
        // First subject completed while the second is still running, so no callback yet.
        assertEquals(0, finished)
        second.onComplete()
        assertEquals(listOf("a", "b"), values)
        // Two callbacks were passed but the count is 1, so completion is reported once for the
        // whole group.
        assertEquals(1, finished)
        assertTrue(executor.hasFinished())
    }

    @Test
    fun `a call's own error handler wins over the executor's, and clearing ends what is pending`() {
        // This call brings its own onError handler, so the executor's Consumer must not see "own".
        executor.execute(ObservableExecutor.paramBuilder(Observable.error<String>(IllegalStateException("own"))).onError { errors += "call:${it.message}" })
        // A bare observable has no handler of its own, so its error goes to the executor's
        // Consumer.
        executor.execute(Observable.error<String>(IllegalStateException("shared")))
        assertEquals(listOf("call:own", "executor:shared"), errors)

        var finished = false
        // A PublishSubject never completes by itself, so only clear can end this call.
        executor.execute(ObservableExecutor.paramBuilder(PublishSubject.create<String>())) { finished = true }
        executor.clear()
        assertTrue(finished && executor.hasFinished())
    }
}
