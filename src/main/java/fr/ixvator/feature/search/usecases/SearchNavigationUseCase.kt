/*
 * Tells callers whether quick search is turned on by reading a boolean flag from the remote
 * configuration repository injected through the constructor.
 */
package fr.ixvator.feature.search.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig

import javax.inject.Inject

class SearchNavigationUseCase @Inject constructor(
        private val remoteConfig: RemoteConfigRepository) {

    fun isQuickSearchEnabled() =
            remoteConfig.getBooleanValue(RemoteConfig.QUICK_SEARCH_ENABLED)
}
