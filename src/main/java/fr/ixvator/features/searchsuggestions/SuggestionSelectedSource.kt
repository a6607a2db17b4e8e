/*
 * Resets a search model from the stored model, then recomputes its keyword source from the stored
 * suggestion and that suggestion's category, but only while the RefactoSearchTracking remote flag
 * is on.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.KeywordSearchItem

class SuggestionSelectedSource(
    private val model: SearchRequestModel,
    private val viewModel: SuggestionsViewModel,
    private val suggestion: KeywordSearchItem
) : (SearchRequestModel) -> Unit {

    override fun invoke(searchModel: SearchRequestModel) {
        searchModel.resetFrom(model)
        // With the flag off, keywordsSource is whatever resetFrom left.
        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
            searchModel.keywordsSource = viewModel.getKeywordSource(
                suggestion,
                suggestion.category
            )
        }
    }
}
