/*
 * Checks that toProfilePictureError maps a moderation error to a moderation error with each reason
 * mapped element by element, keeping the list order. A validation error maps to InvalidPicture.
 */
package fr.ixvator.usecases.profilepicture

import fr.ixvator.repositories.profilepicture.network.ErrorReason
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfilePictureErrorMappingTest {

    @Test
    fun `moderation reasons keep their order and validation errors become invalid picture`() {
        val error = ProfilePictureApiError.ModerationError(listOf(ErrorReason.NOT_SAFE_FOR_WORK, ErrorReason.ARMS))

        assertEquals(
            ProfilePictureError.ModerationError(listOf(ModerationErrorReason.NOT_SAFE_FOR_WORK, ModerationErrorReason.ARMS)),
            error.toProfilePictureError(),
        )
        // ValidationError is an object with nothing to carry over, so it maps to the single
        // InvalidPicture value.
        assertEquals(ProfilePictureError.InvalidPicture, ProfilePictureApiError.ValidationError.toProfilePictureError())
    }
}
