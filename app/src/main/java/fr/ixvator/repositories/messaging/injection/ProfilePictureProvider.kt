package fr.ixvator.repositories.messaging.injection

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.profilepicture.ProfilePicture
import fr.ixvator.usecases.profilepicture.ProfilePictureError

/**
 * Gives access to the profile picture of another user present in a conversation with the currently logged-in user.
 */
fun interface ProfilePictureProvider {

    /**
     * @param partnerId Identifier of the user whose profile picture we want to get.
     *
     * @return the profile picture of the user
     */
    suspend operator fun invoke(partnerId: String): ResultOf<ProfilePicture, ProfilePictureError>
}
