/*
 * Declares an internal Throwable that carries a message and an optional cause.
 */
package fr.ixvator.libraries.legacytracking

internal class BadSearchRequestModelException(message: String, cause: Throwable?) :
    Throwable(message, cause)
