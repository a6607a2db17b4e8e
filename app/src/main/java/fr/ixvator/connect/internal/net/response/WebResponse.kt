/*
 * Sealed base type whose subclasses each expose a state string.
 */
package fr.ixvator.connect.internal.net.response

internal sealed class WebResponse {
    abstract val state: String
}
