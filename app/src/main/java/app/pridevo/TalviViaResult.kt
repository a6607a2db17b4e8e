package app.pridevo

/**
 * Common type of UnknownError.
 */
abstract class TalviViaResult
