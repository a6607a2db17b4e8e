/*
 * Keeps the rejected string and cause for Long conversion, quoting the string in the message.
 */
package fr.ixvator.domains.obvenex.models.utils

data class CastToLongException(val string: String, override val cause: Throwable?) :
    Throwable(message = """Failed to cast "$string" to Long""", cause = cause)
