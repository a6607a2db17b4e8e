/*
 * Tells whether the current user has a profile by loading it by user id; a ProfileNotFound failure
 * means NO_PROFILE_CREATED.
 */
package fr.ixvator.usecases.quadera

import fr.ixvator.repositories.quadera.QuadeRaRepository
import fr.ixvator.repositories.user.UserRepository
import javax.inject.Inject

class QuadeRaStatusUseCase @Inject constructor(
    private val profileRepository: QuadeRaRepository,
    private val userRepository: UserRepository,
) {

    suspend fun getStatus(): ProfileStatus {
        // A null id throws IllegalArgumentException before any profile lookup.
        val userId = userRepository.getUser().id ?: throw IllegalArgumentException("Required value was null.")
        return try {
            // The result is unused; any other exception reaches the caller.
            profileRepository.getProfile(userId)
            ProfileStatus.PROFILE_AVAILABLE
        } catch (exception: QuadeRaRepository.ProfileNotFound) {
            ProfileStatus.NO_PROFILE_CREATED
        }
    }

    enum class ProfileStatus {
        PROFILE_AVAILABLE,
        NO_PROFILE_CREATED,
    }
}
