/*
 * Holds the code value for the response type parameter.
 */
package fr.ixvator.connect.internal.net.params

object ResponseType {
    const val CODE = "code"
}
