/*
 * Error body for a refused picture request, giving its kind and the reasons behind it.
 */
package fr.ixvator.repositories.profilepicture.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProfilePictureApiErrorResponse(
    @SerialName("type")
    val type: ProfilePictureApiErrorType? = null,
    @SerialName("reasons")
    val reasons: List<ErrorReason?> = emptyList()
)
