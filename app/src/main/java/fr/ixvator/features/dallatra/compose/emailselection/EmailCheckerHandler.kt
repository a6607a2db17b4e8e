/*
 * A single-method check that answers true or false for an email string.
 */
package fr.ixvator.features.dallatra.compose.emailselection

internal fun interface EmailCheckerHandler {
    operator fun invoke(email: String): Boolean
}
