package app.ralrono

/**
 * Closed set of events from the wire info screen.
 */
sealed class WireListener
