package fr.ixvator.libraries.publogger

/**
 * # PubLoggerDslData
 *
 * Class used to encapsulate all the data that will be logged
 *
 */
class PubLoggerDslData {

    /**
     * Entries keep insertion order, and genericPubLogger emits them in that order, so debug and
     * error lines stay interleaved as they were added.
     */
    internal val data = mutableListOf<Pair<PubLoggerDslLogLevel, String>>()

    fun logDebugLine(line: String) {
        data.add(PubLoggerDslLogLevel.DEBUG to line)
    }

    fun logErrorLine(line: String) {
        data.add(PubLoggerDslLogLevel.ERROR to line)
    }

    fun logDebugLines(lines: Collection<String>) {
        data.addAll(
            lines.map { PubLoggerDslLogLevel.DEBUG to it }
        )
    }
}
