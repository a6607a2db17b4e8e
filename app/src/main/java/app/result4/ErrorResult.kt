package app.result4

/**
 * Common type of UnknownFailure.
 */
abstract class ErrorResult
