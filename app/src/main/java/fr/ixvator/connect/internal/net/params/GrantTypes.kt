/*
 * Holds the grant type string sent in token requests.
 */
package fr.ixvator.connect.internal.net.params

object GrantTypes {
    const val AUTHORIZATION_CODE = "authorization_code"
}
