/*
 * Writes a chosen keyword suggestion into a search model: its source, keywords and keyword source,
 * a category change when needed, and parrotId.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.KeywordSearchItem

class SuggestionSelectedKeywords(
    private val suggestion: KeywordSearchItem,
    private val viewModel: SuggestionsViewModel
) : (SearchRequestModel) -> Unit {

    override fun invoke(model: SearchRequestModel) {
        model.source = 1
        model.keywords = suggestion.text
        val sCategory = suggestion.category
        model.keywordsSource = viewModel.getKeywordSource(
            suggestion,
            sCategory
        )

        // A suggestion without a category leaves the model's category and dynamic filters
        // untouched.
        if (sCategory != null) {
            if (model.category != sCategory) {
                // It's another category.
                model.clearDynamicFilters()
                model.category = sCategory
            }
        }
        // Only suggestion and default keyword items take the view model's parrotId; any other kind
        // resets it to null.
        model.parrotId = if (suggestion is KeywordSearchItem.SuggestionKeywordItem || suggestion is KeywordSearchItem.DefaultKeywordItem) {
            viewModel.parrotId
        } else {
            null
        }
    }
}
