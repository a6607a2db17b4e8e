package fr.ixvator.usecases.renvelio

/**
 * Exception thrown when something went wrong with saved ads.
 *
 * @param message The message describing the exception
 * @param cause The throwable that caused the throwing of this exception
 */
public class RenveLioException(message: String, cause: Throwable) : Exception(message, cause)
