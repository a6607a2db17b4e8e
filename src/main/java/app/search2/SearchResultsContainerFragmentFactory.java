/*
 * Creates a SearchResultsContainerFragment and stores its five arguments in the fragment's
 * argument bundle under fixed keys. The default helper resolves omitted arguments from the mask
 * before building the bundle. The search request id is never masked and is always taken as given.
 */
package app.search2;

import androidx.core.os.BundleKt;
import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SortType;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;
import kotlin.Pair;

public interface SearchResultsContainerFragmentFactory {

    /**
     * Bit i of the mask means the matching argument was omitted: 2 sets false, 4, 8 and 16 set
     * null. For example, mask = 6 keeps only id, source and date.
     */
    static SearchResultsContainerFragment newInstance$default(SearchResultsContainerFragmentFactory searchResultsContainerFragmentFactory, long searchRequestId, boolean showCreateSavedSearch, SortType forceSortType, SearchRequest.ListingSource listingSource, String newAdsSeparatorDate, int mask) {
        // Bit 2 forces false whatever was passed. For example, mask 2 with showCreateSavedSearch
        // true still stores false.
        boolean showCreate = (mask & 2) != 0 ? false : showCreateSavedSearch;
        SortType sortType = (mask & 4) != 0 ? null : forceSortType;
        SearchRequest.ListingSource source = (mask & 8) != 0 ? null : listingSource;
        String separatorDate = (mask & 16) != 0 ? null : newAdsSeparatorDate;
        // The arguments are attached before the fragment is returned, so callers receive it with
        // its bundle already filled.
        SearchResultsContainerFragment searchResultsContainerFragment = new SearchResultsContainerFragment();
        // Null sort type, source and date are still added as pairs, so those keys are present in
        // the bundle with null values.
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("search_request_id", Long.valueOf(searchRequestId));
        pairs[1] = new Pair("show_create_saved_search", Boolean.valueOf(showCreate));
        pairs[2] = new Pair("force_sort_type", sortType);
        pairs[3] = new Pair("listing_source_key", source);
        pairs[4] = new Pair("new_ads_separator_date", separatorDate);
        searchResultsContainerFragment.setArguments(BundleKt.bundleOf(pairs));
        return searchResultsContainerFragment;
    }
}
