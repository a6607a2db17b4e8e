package app.state2

/**
 * Common type of Unrecoverable.
 */
interface UiState2
