package com.fenlelia.libraries.logger

import androidx.annotation.Keep

@Keep
internal class LoggableReportRequest(report: Throwable) : Throwable(report.message) {
    /**
     * Dropping the first frame and stopping at android or coroutine frames keeps only the caller's
     * own frames in the report.
     */
    init {
        // Skip this constructor's frame and cut the trace at the first framework or coroutine frame
        stackTrace = stackTrace
            .drop(1)
            .takeWhile { it.className.isPublic }
            .toTypedArray()
    }

    /**
     * Prefixes the message with an emoji, falling back to the class name when the message is null.
     */
    override fun toString() = "\uD83D\uDD75 " + (message ?: "LoggableReportRequest")

    @Suppress("detekt.MagicNumber")
    private val String.isPublic get() = !(
        startsWith("android.") ||
            startsWith("kotlin.coroutines.") ||
            startsWith("kotlinx.coroutines.")
        )
}
