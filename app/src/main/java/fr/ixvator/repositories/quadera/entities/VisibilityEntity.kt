/*
 * Serializable visibility payload: the visible flag is required, while origin defaults to null.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class VisibilityEntity(
    @SerialName("visible")
    val isProfileVisible: Boolean,
    @SerialName("origin")
    val origin: String? = null
)
