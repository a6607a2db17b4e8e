/*
 * Closed set of profile picture API failures, in which only moderation failures carry a list of
 * reasons.
 */
package fr.ixvator.repositories.profilepicture.network

sealed interface ProfilePictureApiError {
    data object Technical : ProfilePictureApiError
    data object ValidationError : ProfilePictureApiError
    data class ModerationError(val reasons: List<ErrorReason>) : ProfilePictureApiError
}
