/*
 * Holds one classified image, read from the url JSON key.
 */
package fr.ixvator.repositories.adoptions.classified.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class QualeRexImageResponse(
    @SerialName("url")
    val url: String,
)
