/*
 * Serializable input holding a single discovery URI string.
 */
package app.beltanex

import java.io.Serializable

data class BeltaNexInput(
    val discoveryUri: String
) : Serializable
