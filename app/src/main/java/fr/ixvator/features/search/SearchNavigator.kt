package fr.ixvator.features.search

import android.content.Context
import android.content.Intent
import androidx.annotation.CheckResult

interface SearchNavigator {

    interface LoaderCallback {
        fun showLoading(isLoading: Boolean)
    }

    interface NavigationListener {
        fun onNavigationEvent(event: SearchNavigationEvents)
    }

    interface PreviousPageProvider {
        val previousPage: SearchPage
    }

    /**
     * Provides intent to start the search activity and fragment.
     *
     * @param target choose what fragment to use.
     * @param caller indicates the component responsible for creating the search request.
     * @param requestId is used to prefill the ui or not.
     * @param savedSearchId the saved search to create or modify, if any.
     */
    fun getSearchActivityIntent(
        context: Context,
        target: SearchTarget,
        caller: SearchCaller,
        requestId: Long? = null,
        savedSearchId: String? = null
    ): Intent

    /**
     * The result intent must be used, such as passed to setResult; discarding it returns nothing
     * to the caller.
     */
    @CheckResult
    fun newResultIntent(result: SearchActivityResult): Intent
    /**
     * Returns null when the intent does not hold a result written by newResultIntent.
     */
    fun Intent.getResult(): SearchActivityResult?

    companion object {
        // Request code for starting the search activity for a result; callers should check it when
        // matching the result.
        const val SEARCH_ACTIVITY_REQUEST_CODE = 1838

        const val SEARCH_REQUEST_ID_KEY = "search_request_id_key"
    }
}
