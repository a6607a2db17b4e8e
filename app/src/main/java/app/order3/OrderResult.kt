package app.order3

/**
 * Common type of ErrorResult and SuccessResult.
 */
abstract class OrderResult
