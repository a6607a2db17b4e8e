/*
 * Checks SingleExecutor: each single's result reaches its handler, and the completion callback
 * runs once, only after every pending single has ended. A call's own error handler takes
 * precedence over the executor's shared one. clear ends pending singles, runs the callback and
 * leaves hasFinished true. Trampoline schedulers keep everything on the test thread, so results
 * are visible right after onSuccess.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleExecutorTest {

    /**
     * Both handler levels add entries here, and the prefix shows which one ran.
     */
    private val errors = mutableListOf<String?>()
    private val executor = SingleExecutor(
        SchedulersTransformer(ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline())),
        { errors += "executor:${it.message}" },
    )

    @Test
    fun `the callback runs once every pending single has ended`() {
        val first = SingleSubject.create<String>()
        val second = SingleSubject.create<String>()
        val results = mutableListOf<String>()
        var finished = 0
        // paramBuilderK takes the success handler as a trailing lambda; the last argument to
        // execute is the completion callback.
        executor.execute(SingleExecutor.paramBuilderK(first) { results += it }) { finished++ }
        executor.execute(SingleExecutor.paramBuilderK(second) { results += it }) { finished++ }
        assertFalse(executor.hasFinished())

        first.onSuccess("a")
        // One single is still pending, so the callback has not run.
        assertEquals(0, finished)
        second.onSuccess("b")
        assertEquals(listOf("a", "b"), results)
        // Both singles ended and the count is 1, although two callbacks were passed.
        assertEquals(1, finished)
        assertTrue(executor.hasFinished())
    }

    @Test
    fun `a call's own error handler wins over the executor's, and clearing ends what is pending`() {
        // paramBuilderWithErrorK attaches this call's own error handler, so "own" never reaches
        // the executor's handler.
        executor.execute(SingleExecutor.paramBuilderWithErrorK(Single.error<String>(IllegalStateException("own"))) { errors += "call:${it.message}" })
        executor.execute(Single.error<String>(IllegalStateException("shared")))
        assertEquals(listOf("call:own", "executor:shared"), errors)

        var finished = false
        // A SingleSubject that never gets a value stays pending until clear.
        executor.execute(SingleExecutor.paramBuilder(SingleSubject.create<String>())) { finished = true }
        executor.clear()
        assertTrue(finished && executor.hasFinished())
    }
}
