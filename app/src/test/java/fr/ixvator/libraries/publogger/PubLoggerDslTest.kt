/*
 * Checks the pubLogger block. A recording Logger is installed globally and stores each line as
 * "priority tag message". The block's own lines must come between a START banner and an END
 * banner, and each line keeps its own level. With a null placement, the prefix names it "unknown
 * placement".
 */
package fr.ixvator.libraries.publogger

import com.fenlelia.libraries.logger.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PubLoggerDslTest {

    private val lines = mutableListOf<String>()

    /**
     * getAndSet installs the recorder when the test instance is built and returns the previous
     * logger, which restore puts back so later tests log as before.
     */
    private val previous = Logger.getAndSet(object : Logger {
        override fun log(priority: Logger.Priority, tag: String, message: String) {
            lines += "$priority $tag $message"
        }
        // Reporting every priority as loggable stops the logger from filtering out the debug
        // lines.
        override fun isLoggable(priority: Logger.Priority) = true
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) = Unit
    })

    @After
    fun restore() {
        Logger.getAndSet(previous)
    }

    @Test
    fun `lines are framed by start and end banners, each at its level, and a missing placement is named`() {
        // The null second argument is the missing placement; the expected prefix then joins the
        // tag with "unknown placement".
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, null) {
            logDebugLine("loaded")
            logErrorLine("failed")
        }

        val tag = "LOGPUBLIBERTY unknown placement"
        // Banners and lines are all logged with the PubLogger tag; only the message carries the
        // prefix. Debug lines and the banners are at DEBUG, the error line at ERROR.
        assertEquals(
            listOf(
                "DEBUG PubLogger $TITLE_HALF_LINE START $tag $TITLE_HALF_LINE",
                "DEBUG PubLogger $tag : loaded",
                "ERROR PubLogger $tag : failed",
                "DEBUG PubLogger $TITLE_HALF_LINE END $tag $TITLE_HALF_LINE",
            ),
            lines,
        )
    }
}
