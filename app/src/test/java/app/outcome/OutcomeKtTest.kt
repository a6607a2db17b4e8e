/*
 * Exercises the Outcome extension functions: reading either side, defaults, getOrFail, getOrThrow,
 * and conversion to and from Result. A Result failure keeps its Throwable as the failure value.
 * Completing a failure that holds a non-Throwable value yields the shared suppressedError.
 */
package app.outcome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OutcomeKtTest {

    @Test
    fun successAndFailureReadDifferently() {
        // Star-projected types show the readers work without knowing the type arguments.
        val success: Outcome<*, *> = Outcome.Success<String, String>("ok")
        val failure: Outcome<*, *> = Outcome.Failure<String, String>("bad")

        assertEquals("ok", success.getOrNull())
        assertNull(failure.getOrNull())
        assertEquals("fallback", failure getOrDefault "fallback")
        // valueOrNull reads the failure side, so it is null for a success.
        assertNull(success.valueOrNull())
        assertEquals("bad", failure.valueOrNull())
    }

    @Test(expected = IllegalStateException::class)
    fun getOrFailThrowsOnFailure() {
        Outcome.Failure<String, String>("bad").getOrFail()
    }

    @Test
    fun resultRoundTripKeepsTheThrowable() {
        val error = IllegalArgumentException("boom")
        val outcome = fromResult(Result.failure(error))

        assertTrue(outcome is Outcome.Failure)
        assertSame(error, outcome.toCompletedResult().exceptionOrNull())
        // A success holding null still converts to a Success, not to a failure.
        assertEquals(Outcome.Success<Any?, Throwable>(null), fromResult(Result.success(null)))
    }

    @Test
    fun nonThrowableFailureCompletesWithSuppressedError() {
        val result = Outcome.Failure<String, String>("bad").toCompletedResult()

        // Checked by identity: the string failure is completed with that one shared Throwable.
        assertSame(suppressedError, result.exceptionOrNull())
    }

    @Test
    fun getOrThrowGivesTheSuccessValueAndThrowsTheFailure() {
        val error = IllegalStateException("boom")

        assertEquals(7L, Outcome.Success<Long, Throwable>(7L).getOrThrow())
        assertSame(error, runCatching { Outcome.Failure<Long, Throwable>(error).getOrThrow() }.exceptionOrNull())
    }
}
