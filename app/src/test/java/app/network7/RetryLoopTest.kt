/*
 * Covers the ways RetryLoop.run ends before any retry: a success, a failure that shouldRetry
 * rejects, and a scope that is cancelled before the call.
 */
package app.network7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException

class RetryLoopTest {

    @Test
    fun `a success or a failure that may not be retried ends the loop at once`() = runBlocking {
        // The counter is shared by both runs. It reads 1 after the success and 2 after the
        // rejected failure, so block ran once in each run.
        var calls = 0
        val ok = RetryLoop.run(this, retries = 3, block = { calls++; Result.success("ok") }, shouldRetry = { true })
        assertEquals("ok", ok.getOrNull())
        assertEquals(1, calls)

        val error = IOException("down")
        val failed = RetryLoop.run(this, retries = 3, block = { calls++; Result.failure<String>(error) }, shouldRetry = { false })
        // The failure's own exception comes back as the same instance, not wrapped.
        assertSame(error, failed.exceptionOrNull())
        assertEquals(2, calls)
    }

    @Test(expected = CancellationException::class)
    fun `a cancelled scope stops before the first attempt`() = runBlocking<Unit> {
        // The Job is cancelled before run receives the scope, so block would throw if it were ever
        // invoked. The expected CancellationException comes instead.
        val scope = CoroutineScope(Job().apply { cancel() })
        RetryLoop.run<String>(scope, retries = 3, block = { error("must not run") }, shouldRetry = { true })
    }
}
