/*
 * Declares the presenter–view contract for the keyword suggestions screen. A Parcelable State
 * carries the caller and the request model. A Navigator can leave for the saved-search or advanced
 * filters, or close with keyword results. The Presenter reacts to typed input, to suggestions
 * being picked or deleted, to the keyboard search action and to the title-only toggle. The View
 * draws keywords, the criteria count, the suggestions and the title-only setting.
 */
package fr.ixvator.feature.search.suggestions.activity

import android.os.Parcelable
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.adapters.keywordsearchadapter.KeywordSearchItem

interface SuggestionsContract {
    /**
     * State is Parcelable so it can be kept in a Bundle while the screen is recreated.
     */
    interface State : Parcelable {
        val searchCaller: SearchCaller
        val searchRequestModel: SearchRequestModel
    }

    interface Navigator {
        fun openSavedSearchFilter(searchRequestModel: SearchRequestModel)
        fun openAdvancedFilter(searchRequestModel: SearchRequestModel)
        fun closeWithResultsFromKeyword(searchRequestModel: SearchRequestModel)
    }

    interface Presenter {
        /**
         * The result of buildState is the state that goes to attach.
         */
        fun buildState(searchCaller: SearchCaller, searchRequestModel: SearchRequestModel): State
        fun attach(view: View, state: State)
        fun detach()
        fun unsubscribe()
        fun fetchSuggestions(input: String?)
        fun onSuggestionSelected(suggestion: KeywordSearchItem)
        fun onSuggestionDeleted(suggestion: KeywordSearchItem)
        fun onIMEActionSearchClicked()
        fun onMoreCriteriaClicked()
        /**
         * The View reflects this setting through enableIsTitleOnly and disableIsTitleOnly.
         */
        fun searchForTitleOnly(titleOnly: Boolean)
        fun getState(): State
    }

    interface View {
        fun showKeywords(keywords: String)
        fun showCriteriaCount(count: Int)
        fun showSuggestions(suggestions: List<KeywordSearchItem>)
        fun enableIsTitleOnly()
        fun disableIsTitleOnly()
    }
}
