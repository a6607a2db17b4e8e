/*
 * Reports whether the new search tracking is on by reading a boolean flag from the injected remote
 * config repository.
 */
package fr.ixvator.feature.listing.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig

import javax.inject.Inject

class SearchTrackingUseCase @Inject constructor(private val remoteConfig: RemoteConfigRepository) {

    fun isNewTrackingEnabled() =
        remoteConfig.getBooleanValue(RemoteConfig.SEARCH_NEW_TRACKING_ENABLED)
}
