/*
 * Checks LoggableReportRequest wrapping a Throwable. The message is kept, toString is a fixed
 * prefix followed by the message, or by the class's simple name when there is no message. The
 * stack trace keeps only frames from this test class, including its lambdas.
 */
package com.fenlelia.libraries.logger

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoggableReportRequestTest {

    private fun report(cause: Throwable) = LoggableReportRequest(cause)

    @Test
    fun `the report keeps the message and cuts its trace at the first coroutine frame`() {
        // Built inside runBlocking so the call stack holds coroutine machinery frames above the
        // test. The final assertion shows none of them remain.
        val request = runBlocking { report(IllegalStateException("checkout failed")) }

        assertEquals("checkout failed", request.message)
        assertEquals("\uD83D\uDD75 checkout failed", request.toString())
        // A cause without a message falls back to the simple name of LoggableReportRequest.
        assertEquals("\uD83D\uDD75 LoggableReportRequest", report(IllegalStateException()).toString())
        assertTrue(request.stackTrace.isNotEmpty())
        assertTrue(request.stackTrace.all { it.className.startsWith(LoggableReportRequestTest::class.java.name) })
    }
}
