/*
 * Keeps the string that failed Int conversion; as a data class, equal fields compare equal.
 */
package fr.ixvator.domains.obvenex.models.utils

data class CastToIntException(val string: String, override val cause: Throwable?) :
    Throwable(message = """Failed to cast "$string" to Int""", cause = cause)
