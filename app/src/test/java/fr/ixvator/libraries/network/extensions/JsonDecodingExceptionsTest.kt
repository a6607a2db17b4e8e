/*
 * Checks that detectJsonDecodingExceptions reports a Parsing failure to the global Logger as a
 * JsonDecodingException and returns the result unchanged. IO failures and successes are not
 * reported. Each test swaps in a recording logger and afterwards restores the one it replaced.
 */
package fr.ixvator.libraries.network.extensions

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonDecodingExceptionsTest {

    private val reports = mutableListOf<Throwable>()

    /**
     * getAndSet installs the recording logger and returns the one it replaced, which restore puts
     * back so later tests see it again.
     */
    private val previous = Logger.getAndSet(object : Logger {
        override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
        override fun isLoggable(priority: Logger.Priority) = false
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) {
            reports += throwable
        }
    })

    @After
    fun restore() {
        Logger.getAndSet(previous)
    }

    @Test
    fun `only a parsing failure is reported, naming the type that failed, and the result passes through`() {
        val cause = IllegalStateException("missing field")
        val parsing: ResultOf<String, ApiCallFailure> = ResultOf.Failure(ApiCallFailure.Parsing(cause))

        assertSame(parsing, parsing.detectJsonDecodingExceptions())
        val report = reports.single()
        assertTrue(report is JsonDecodingException)
        // The message names the expected type, here String::class, and the parsing exception is
        // kept as the cause.
        assertEquals("Failed to decode ${String::class}", report.message)
        assertSame(cause, report.cause)

        ResultOf.Failure(ApiCallFailure.IO(IOException("offline"))).detectJsonDecodingExceptions<String>()
        ResultOf.Success("ok").detectJsonDecodingExceptions<String>()
        assertEquals(1, reports.size)
    }
}
