package app.paymentmethods.state

/**
 * The state of the saved payment card screen (e.g. [SavedCardExists]).
 */
abstract class CardState
