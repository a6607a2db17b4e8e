/*
 * Reports whether the profile photo feature is enabled by reading one boolean flag from remote
 * configuration.
 */
package fr.ixvator.usecases.featureeligibility.profilephoto

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.IdentityRemoteConfigs
import javax.inject.Inject

class ProfilePhotoEligibilityUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun isProfilePhotoEnabled(): Boolean {
        // No default or fallback is applied here; the repository's value is returned as is.
        return remoteConfigRepository.getBooleanValue(IdentityRemoteConfigs.PROFILE_PHOTO_ENABLED)
    }
}
