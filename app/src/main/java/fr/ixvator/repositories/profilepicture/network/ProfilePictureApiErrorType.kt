/*
 * Wire values for the two kinds of refusal an error body reports.
 */
package fr.ixvator.repositories.profilepicture.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ProfilePictureApiErrorType {
    @SerialName("validation")
    VALIDATION,

    @SerialName("moderation")
    MODERATION
}
