package app.result5

/**
 * Common type of UnknownErrorEvent.
 */
abstract class ErrorEventBase
