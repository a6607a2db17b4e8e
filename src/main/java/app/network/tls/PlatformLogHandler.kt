package app.network.tls

import app.ui.compose15.ViewUtils3
import java.util.logging.Handler
import java.util.logging.LogRecord

/** Redirects Logs from Java.util.logging to our Android Logging framework. */
object PlatformLogHandler : Handler() {
    override fun close() {
        // nothing
    }

    override fun flush() {
        // nothing
    }

    override fun publish(record: LogRecord) {
        // Every level is forwarded. The message is the raw one, without parameter substitution.
        AndroidLogger.log(
            record.loggerName,
            ViewUtils3.getSeverity(level = record),
            record.message,
            record.thrown,
        )
    }
}
