package app.solretor

/**
 * Common type of ShowText.
 */
abstract class SearchFieldState
