/*
 * Creates SearchFiltersComposeFragment instances and passes them the search request model and the
 * caller as fragment arguments. The arguments are stored under the key constants on the
 * SearchFiltersComposeNavigator companion.
 */
package fr.ixvator.libraries.searchfilterscompose

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import javax.inject.Inject

/**
 * This class represents [SearchFiltersComposeNavigator] implementation
 */
class SearchFiltersComposeNavigatorImpl @Inject constructor(
) : SearchFiltersComposeNavigator {

    override fun newInstance(searchRequestModel: SearchRequestModel, caller: SearchCaller): Fragment {
        return SearchFiltersComposeFragment().apply {
            // bundleOf picks the Bundle setter from each value's runtime type and throws
            // IllegalArgumentException for a type it cannot store.
            arguments = bundleOf(
                SearchFiltersComposeNavigator.SEARCH_REQUEST_MODEL_EXTRA_KEY to searchRequestModel,
                SearchFiltersComposeNavigator.CALLER_EXTRA_KEY to caller,
            )
        }
    }
}
