/*
 * Uploads, fetches and deletes one user's profile picture. Each call returns a ResultOf whose
 * failure is a ProfilePictureApiError instead of throwing.
 */
package fr.ixvator.repositories.profilepicture

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import java.io.File

interface ProfilePictureRepository {
    suspend fun postProfilePicture(userId: String, pictureFile: File): ResultOf<ProfilePictureResponse, ProfilePictureApiError>

    suspend fun getProfilePicture(userId: String): ResultOf<ProfilePictureResponse, ProfilePictureApiError>

    suspend fun deleteProfilePicture(userId: String): ResultOf<Unit, ProfilePictureApiError>
}
