/*
 * Query failure for a too-short query that passes its optional message and cause straight to the
 * sealed base.
 */
package fr.ixvator.usecases.quadera

class QueryTooShortException(message: String? = null, cause: Throwable? = null) : QueryException(message, cause)
