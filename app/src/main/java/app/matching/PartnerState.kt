package app.matching

/**
 * Common type of UnknownStatus.
 */
abstract class PartnerState
