/*
 * Holds the scope string, two space-separated values, for token requests.
 */
package fr.ixvator.connect.internal.net.params

object Scope {
    const val LBC_ALL = "* offline"
}
