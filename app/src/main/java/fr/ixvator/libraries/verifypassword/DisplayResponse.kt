/*
 * Holds the optional fr_FR display text of a password rule response.
 */
package fr.ixvator.libraries.verifypassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DisplayResponse(
    @SerialName("fr_FR")
    val name: String? = null,
)
