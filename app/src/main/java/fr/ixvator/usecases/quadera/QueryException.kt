/*
 * Sealed base for query failures whose message and cause both default to null; it extends
 * Throwable directly, so a catch of Exception does not catch it.
 */
package fr.ixvator.usecases.quadera

sealed class QueryException(override val message: String? = null, override val cause: Throwable? = null) : Throwable(message, cause)
