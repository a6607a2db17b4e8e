package fr.ixvator.libraries.pubinitializers

/**
 * Exception used to report AdMax exceptions to crash reporters.
 *
 * @param cause The cause of the exception.
 */
internal class AdMaxException(cause: Throwable) : Throwable(cause)
