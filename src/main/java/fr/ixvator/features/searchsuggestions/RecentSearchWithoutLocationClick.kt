/*
 * Handles a click on a recent search without a location. It clears the model for a recent search,
 * then sets its keywords source only while the RefactoSearchTracking remote flag is on.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchsuggestions.recentsearch.clearForRecentSearch

object RecentSearchWithoutLocationClick: (SearchRequestModel) -> Unit {

    override fun invoke(model: SearchRequestModel) {
        model.clearForRecentSearch()
        // With the flag off, keywordsSource keeps whatever clearForRecentSearch left.
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
            // Keywords source used for a recent search
            model.keywordsSource = 2
        }
    }
}
