/*
 * Lists profile picture failures: an invalid user id or picture, a moderation rejection with its
 * reasons, or a technical error.
 */
package fr.ixvator.usecases.profilepicture

sealed interface ProfilePictureError {
    data object InvalidUserId : ProfilePictureError
    data object InvalidPicture : ProfilePictureError

    // moderation errors
    data class ModerationError(val reasons: List<ModerationErrorReason>) : ProfilePictureError

    // technical errors
    data object Technical : ProfilePictureError
}
