package fr.ixvator.repositories.adoptions.submit.v4

/**
 * Exception thrown when submitting ad options fails.
 * Wraps the underlying exception.
 */
public class AdOptionSubmitException(e: Throwable?) : Exception(e)
