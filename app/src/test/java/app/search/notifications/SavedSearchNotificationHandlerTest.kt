/*
 * Checks that SavedSearchNotificationHandler.onStart reports a throwable through the Logger when
 * the search_id entry is missing, empty or not a string. The test swaps in a Logger that only
 * records reported throwables, and puts the previous Logger back after each test.
 */
package app.search.notifications

import com.fenlelia.libraries.logger.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchNotificationHandlerTest {
    private val reported = mutableListOf<Throwable>()
    /**
     * getAndSet installs the recording logger as soon as the test instance is built. It returns
     * the old logger, which restoreLogger puts back.
     */
    private val previous = Logger.getAndSet(object : Logger {
        override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
        override fun isLoggable(priority: Logger.Priority) = true
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) {
            reported += throwable
        }
    })

    @After
    fun restoreLogger() {
        Logger.getAndSet(previous)
    }

    @Test
    fun `a missing, empty or non-string search id is reported, a present one is not`() {
        SavedSearchNotificationHandler(mapOf("search_id" to "42")).onStart()
        assertEquals(0, reported.size)
        SavedSearchNotificationHandler(mapOf("search_id" to "")).onStart()
        SavedSearchNotificationHandler(mapOf("search_id" to 42)).onStart()
        SavedSearchNotificationHandler(emptyMap<String, Any>()).onStart()
        // The valid id added no report, so the count of three comes from the three bad payloads
        // alone.
        assertEquals(3, reported.size)
    }
}
