package app.matching

/**
 * Common type of UnknownFailure.
 */
abstract class PartnerResult
