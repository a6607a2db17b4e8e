package fr.ixvator.features.searchlocation.ui

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.core.search.LocationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserPositionErrorLoggerTest {

    private class RecordingLogger(private val loggable: Boolean) : Logger {
        val logs = mutableListOf<Triple<Logger.Priority, String, String>>()
        override fun log(priority: Logger.Priority, tag: String, message: String) {
            logs += Triple(priority, tag, message)
        }
        override fun isLoggable(priority: Logger.Priority) = loggable
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) = Unit
    }

    private val previous = Logger.instance

    @After
    fun restoreLogger() {
        Logger.getAndSet(previous)
    }

    @Test
    fun `a position error is logged at debug level under the area's tag, and only when debug is on`() {
        val area = LocationModel.Area(latitude = 48.85, longitude = 2.35)

        val debugLogger = RecordingLogger(loggable = true)
        Logger.getAndSet(debugLogger)
        UserPositionErrorLogger(area).accept(IllegalStateException("no fix"))

        val (priority, tag, message) = debugLogger.logs.single()
        assertEquals(Logger.Priority.DEBUG, priority)
        assertEquals("LocationModel", tag)
        assertTrue(message.startsWith("java.lang.IllegalStateException: no fix"))

        val silentLogger = RecordingLogger(loggable = false)
        Logger.getAndSet(silentLogger)
        UserPositionErrorLogger(area).accept(IllegalStateException("no fix"))
        assertTrue(silentLogger.logs.isEmpty())
    }
}
