package app.paymentmethods.state

/**
 * Common type of AlreadyHasIban.
 */
abstract class IbanState
