package fr.ixvator.usecases.fetchbookinformation.exceptions

/**
 * Exception thrown when the requested book can't be found.
 *
 */
abstract class BookNotFoundException : Exception()
