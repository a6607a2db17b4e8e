/*
 * Checks TypingObservableExecutor, which tracks typing streams per (partner, item) pair. Events
 * reach the success handler until clearTyping is called for that pair. hasFinishedTyping is true
 * for any pair that has nothing running. A call's own error handler takes precedence over the
 * executor's shared one, and the trampoline schedulers keep delivery on the test thread.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TypingObservableExecutorTest {

    private val errors = mutableListOf<String?>()
    private val executor = TypingObservableExecutor(
        SchedulersTransformer(ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline())),
        { errors += "executor:${it.message}" },
    )

    @Test
    fun `typing events of a conversation reach the handler until that conversation's typing is cleared`() {
        val typing = PublishSubject.create<String>()
        val values = mutableListOf<String>()
        // The stream is registered under the pair ("partner-1", "item-1"), which is the key that
        // hasFinishedTyping and clearTyping use.
        executor.execute(TypingObservableExecutor.Parameters(typing, onSuccess = { values += it }), "partner-1", "item-1")
        assertFalse(executor.hasFinishedTyping("partner-1" to "item-1"))
        // Same item but another partner, so nothing is running under that key.
        assertTrue(executor.hasFinishedTyping("partner-2" to "item-1"))

        typing.onNext("typing")
        executor.clearTyping("partner-1" to "item-1")
        // Emitted after clearTyping, so it must not reach the handler.
        typing.onNext("late")
        assertEquals(listOf("typing"), values)
    }

    @Test
    fun `a call's own error handler wins over the executor's`() {
        // The second positional argument of Parameters is this call's error handler; the item may
        // be null.
        executor.execute(TypingObservableExecutor.Parameters(Observable.error<String>(IllegalStateException("own")), { errors += "call:${it.message}" }), "p", null)
        // paramBuilder gives no error handler of its own, so this error goes to the executor's.
        executor.execute(TypingObservableExecutor.paramBuilder(Observable.error<String>(IllegalStateException("shared"))), "p", "i")
        assertEquals(listOf("call:own", "executor:shared"), errors)
    }
}
