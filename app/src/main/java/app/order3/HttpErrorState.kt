package app.order3

/**
 * Common type of ErrorResult2 and SellerActionKind.
 */
abstract class HttpErrorState
