/*
 * Prepares a search request model for a recent-search click by clearing it through
 * clearForRecentSearch, then setting keywordsSource to 2 only when the RefactoSearchTracking
 * remote flag is on.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchsuggestions.recentsearch.clearForRecentSearch

object RecentSearchClickTracking : (SearchRequestModel) -> Unit {

    override fun invoke(p1: SearchRequestModel) {
        p1.clearForRecentSearch()
        // The flag is read on each call rather than cached, and the clearing above runs whatever
        // its value.
        if (RemoteConfig.repository[SearchRemoteFeatureFlags.RefactoSearchTracking]) {
            p1.keywordsSource = 2
        }
    }

}
