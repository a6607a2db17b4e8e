/*
 * Holds the optional message taken from a serialized "error" field.
 */
package fr.ixvator.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LocationErrorResponse(
    @SerialName("error") val errorMessage: String?
)
