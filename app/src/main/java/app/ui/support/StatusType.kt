package app.ui.support

/**
 * Common type of ChunkedOperations.
 */
interface StatusType
