/*
 * Creates a SearchFiltersFragment with its search request and caller packed into its arguments
 * Bundle under fixed string keys, as the SearchFiltersNavigator implementation.
 */
package fr.ixvator.libraries.searchfilters.fr.ixvator.libraries.searchfilters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment
import fr.ixvator.libraries.searchfilters.SearchFiltersNavigator
import fr.ixvator.features.search.SearchCaller
import javax.inject.Inject

internal class SearchFiltersNavigatorImpl @Inject constructor() : SearchFiltersNavigator {

    override fun newInstance(searchRequestModel: SearchRequestModel, caller: SearchCaller): Fragment = SearchFiltersFragment().apply {
        // bundleOf throws IllegalArgumentException if either value's type cannot be stored in a
        // Bundle.
        arguments = bundleOf(
            "search_request_model" to searchRequestModel,
            "caller" to caller
        )
    }
}
