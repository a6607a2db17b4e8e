/*
 * Converts repository data into the use case's domain types. A picture response is copied field by
 * field into ProfilePicture, and each API error variant becomes a ProfilePictureError.
 */
@file:JvmName("ProfilePictureUseCaseKt")

package fr.ixvator.usecases.profilepicture

import androidx.annotation.VisibleForTesting
import fr.ixvator.repositories.profilepicture.ProfilePictureResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.usecases.profilepicture.mapper.toDomainModel

@VisibleForTesting
fun ProfilePictureResponse.toProfilePicture() = ProfilePicture(
    isDefault = isDefault,
    userId = userId,
    smallUrl = smallUrl,
    mediumUrl = mediumUrl,
    largeUrl = largeUrl,
    extraLargeUrl = extraLargeUrl,
)

fun ProfilePictureApiError.toProfilePictureError(): ProfilePictureError {
    return when (this) {
        ProfilePictureApiError.Technical -> ProfilePictureError.Technical
        ProfilePictureApiError.ValidationError -> ProfilePictureError.InvalidPicture
        is ProfilePictureApiError.ModerationError -> ProfilePictureError.ModerationError(reasons = this.reasons.toDomainModel())
    }
}
