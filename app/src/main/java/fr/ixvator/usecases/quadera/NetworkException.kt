/*
 * Query failure that wraps a required underlying cause and has no message of its own.
 */
package fr.ixvator.usecases.quadera

class NetworkException(override val cause: Throwable) : QueryException(cause = cause)
