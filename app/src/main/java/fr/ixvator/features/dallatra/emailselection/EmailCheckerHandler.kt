/*
 * A single-method callable that answers true or false for an email string.
 */
package fr.ixvator.features.dallatra.emailselection

fun interface EmailCheckerHandler {
    operator fun invoke(email: String): Boolean
}
