/*
 * Defines the contract between the search activity and its presenter. The View shows one of three
 * filter screens, fills the keyword field, or closes with a result. The Presenter is attached with
 * a Parcelable State, subscribed and unsubscribed as the screen resumes and pauses, then detached.
 */
package fr.ixvator.feature.search.suggestions.activity

import android.os.Parcelable

import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.repositories.search.SearchRequestModel

interface SearchContract {
    interface State : Parcelable {
        val caller: SearchCaller
        val target: SearchTarget
        val savedSearchId: String?
        val searchRequestModel: SearchRequestModel
        /**
         * True only when the screen starts without saved instance state, so the presenter can tell
         * a first launch from a recreation.
         */
        val initialization: Boolean
    }

    interface View {
        fun showAdvancedFilterView(searchRequestModel: SearchRequestModel, caller: SearchCaller)
        fun showSavedSearchFilterView(searchRequestModel: SearchRequestModel, caller: SearchCaller, savedSearchId: String?)
        fun showKeywordsFilterView(searchRequestModel: SearchRequestModel, caller: SearchCaller)
        fun showKeywords(input: String)
        fun closeWithResults(searchRequestModel: SearchRequestModel, caller: SearchCaller)
    }

    interface Presenter {
        fun attach(view: View, state: State)
        fun detach()
        fun subscribe()
        fun unsubscribe()
    }
}
