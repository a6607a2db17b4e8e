/*
 * Wraps the profile-picture repository for use by the current user. Each picture operation reads
 * the user id from the user repository, calls the repository, and maps its response and API error
 * into ProfilePicture and ProfilePictureError through the mappers in ProfilePictureUseCaseKt. If
 * the user id is missing, the operation ends with InvalidUserId before any repository request is
 * made. Separately, a boolean awareness flag is read from and written to the identity preferences
 * DataStore.
 */
package fr.ixvator.usecases.profilepicture

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.IdentityDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.IdentityDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.ProfilePictureRepository
import fr.ixvator.repositories.user.UserRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ProfilePictureUseCase @Inject constructor(
    private val profilePictureRepository: ProfilePictureRepository,
    private val userRepository: UserRepository,
    @IdentityDataStore
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun postProfilePicture(
        pictureFile: File,
    ): ResultOf<ProfilePicture, ProfilePictureError> {
        // A null id returns here at once, so the repository is never called without a user.
        val userId = userRepository.getUser().id ?: return ResultOf.Failure(
            ProfilePictureError.InvalidUserId,
        )
        // Both ResultOf branches are covered, so the when needs no else: the success payload goes
        // through toProfilePicture and the failure through toProfilePictureError.
        return when (val result = profilePictureRepository.postProfilePicture(userId, pictureFile)) {
            is ResultOf.Success -> ResultOf.Success(result.value.toProfilePicture())
            is ResultOf.Failure -> ResultOf.Failure(result.value.toProfilePictureError())
        }
    }

    suspend fun getCurrentUserProfilePicture(): ResultOf<ProfilePicture, ProfilePictureError> {
        val userId = userRepository.getUser().id ?: return ResultOf.Failure(
            ProfilePictureError.InvalidUserId,
        )
        // Delegates to getProfilePicture so the mapping is written only once.
        return getProfilePicture(userId)
    }

    suspend fun getProfilePicture(userId: String): ResultOf<ProfilePicture, ProfilePictureError> {
        return when (val result = profilePictureRepository.getProfilePicture(userId)) {
            is ResultOf.Success -> ResultOf.Success(result.value.toProfilePicture())
            is ResultOf.Failure -> ResultOf.Failure(result.value.toProfilePictureError())
        }
    }

    suspend fun deleteProfilePicture(): ResultOf<Unit, ProfilePictureError> {
        val userId = userRepository.getUser().id ?: return ResultOf.Failure(
            ProfilePictureError.InvalidUserId,
        )
        // The repository's success value is dropped, so callers only get Unit.
        return when (val result = profilePictureRepository.deleteProfilePicture(userId)) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(
                result.value.toProfilePictureError(),
            )
        }
    }

    suspend fun getAwarenessRequirement(): Boolean {
        val key = IdentityDataStoreKeys.ProfilePictureAwarenessRequirement
        // first() takes the first value the flow emits and then stops collecting, so this is a
        // one-time read. The key's own defaultValue is passed as the fallback.
        return dataStore.get(key, key.defaultValue).first()
    }

    suspend fun setAwarenessRequirement(isRequire: Boolean) {
        dataStore.put(IdentityDataStoreKeys.ProfilePictureAwarenessRequirement, isRequire)
    }
}
