/*
 * Collects log lines in memory, tagging each added line with the DEBUG level.
 */
package app.logging2

internal class DebugLogBuffer {
    val entries = ArrayList<Pair<LogLevel, String>>()
    fun addLine(line: String) {
        entries.add(
            Pair(
                LogLevel.DEBUG,
                line
            )
        )
    }
}
