/*
 * Holds the login value for the prompt request parameter.
 */
package fr.ixvator.connect.internal.net.params

object Prompt {
    const val LOGIN = "login"
}
