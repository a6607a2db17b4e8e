package app.result3

/**
 * Common type of Unknown.
 */
interface Failure
