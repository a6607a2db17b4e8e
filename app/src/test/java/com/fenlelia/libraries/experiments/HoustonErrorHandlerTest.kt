/*
 * Checks that HoustonErrorHandler writes an Optimizely runtime exception to the global Logger
 * instead of throwing it. A recording logger is installed when the test class is built, and the
 * previous logger is put back after each test.
 */
package com.fenlelia.libraries.experiments

import com.fenlelia.libraries.logger.Logger
import com.optimizely.ab.OptimizelyRuntimeException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HoustonErrorHandlerTest {

    private val logged = mutableListOf<Pair<Logger.Priority, String>>()

    /**
     * getAndSet returns the logger installed before, kept in installed so restore can put it back;
     * the recording logger answers true to isLoggable for every priority and keeps each priority
     * with its message.
     */
    private val installed = Logger.getAndSet(object : Logger {
        override fun log(priority: Logger.Priority, tag: String, message: String) {
            logged += priority to message
        }
        override fun isLoggable(priority: Logger.Priority) = true
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) = Unit
    })

    @After
    fun restore() {
        Logger.getAndSet(installed)
    }

    @Test
    fun `an sdk error is logged as an error with its cause and not thrown`() {
        HoustonErrorHandler.handleError(OptimizelyRuntimeException("datafile unreadable"))

        // Exactly one entry at ERROR priority is expected, and its message contains the
        // exception's message.
        assertEquals(1, logged.size)
        assertEquals(Logger.Priority.ERROR, logged[0].first)
        assertTrue(logged[0].second.contains("datafile unreadable"))
    }
}
