package fr.ixvator.libraries.publogger

/**
 * Defines possible log levels.
 */
enum class PubLoggerDslLogLevel {

    /** Represents a debug log level. */
    DEBUG,

    /** Represents an error log level. */
    ERROR
}
