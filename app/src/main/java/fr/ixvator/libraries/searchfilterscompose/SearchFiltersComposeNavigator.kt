package fr.ixvator.libraries.searchfilterscompose

import androidx.fragment.app.Fragment
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

/**
 * This class represents [SearchFiltersComposeFragment] navigator
 */
interface SearchFiltersComposeNavigator {

    /**
     * Initialize and return a new instance of the fragment with fragment arguments
     * @param searchRequestModel the [SearchRequestModel]
     *                           used to generate the modifiable model copy
     * @param caller the [SearchCaller] of the fragment
     */
    fun newInstance(searchRequestModel: SearchRequestModel, caller: SearchCaller): Fragment

    /**
     * These keys are shared by the navigator, which writes the fragment arguments, and the
     * fragment, which reads them back, so renaming one side alone leaves the argument unread.
     */
    companion object {
        /**
         * The fragment TAG
         */
        internal const val TAG = "SearchFiltersComposeFragment"

        /**
         * The key for the [SearchRequestModel] to pass as fragment argument
         */
        internal const val SEARCH_REQUEST_MODEL_EXTRA_KEY = "search_request_model"

        /**
         * The key for the caller to pass as fragment argument
         */
        internal const val CALLER_EXTRA_KEY = "caller"
    }
}
