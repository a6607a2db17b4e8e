package app.outcome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OutcomeKtTest {

    @Test
    fun `a Result converts to an Outcome and back, keeping the value or the same throwable`() {
        val error = IllegalArgumentException("boom")
        val failure = fromResult(Result.failure(error))
        assertEquals(Outcome.Failure<Any?, Throwable>(error), failure)
        assertSame(error, failure.toCompletedResult().exceptionOrNull())

        val success = fromResult(Result.success(null))
        assertEquals(Outcome.Success<Any?, Throwable>(null), success)
        assertEquals(Result.success(null), success.toCompletedResult())

        // A failure whose value is no throwable completes with the shared suppressed error.
        assertSame(suppressedError, Outcome.Failure<Int, String>("no").toCompletedResult().exceptionOrNull())
    }

    @Test
    fun `success and failure accessors pick their own side`() {
        val success: Outcome<Int, String> = Outcome.Success(3)
        val failure: Outcome<Int, String> = Outcome.Failure("e")
        assertEquals(3, success getOrDefault 7)
        assertEquals(7, failure getOrDefault 7)
        assertEquals(3, success.getOrNull())
        assertNull(failure.getOrNull())
        assertNull(success.valueOrNull())
        assertEquals("e", failure.valueOrNull())
        assertEquals(3, success.getOrFail())
        assertTrue(runCatching { failure.getOrFail() }.exceptionOrNull() is IllegalStateException)
    }
}
