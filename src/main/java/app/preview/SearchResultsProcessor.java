/*
 * Contract for one suspending step over a search request, its results and a listing mode; the
 * result is returned as untyped Object.
 */
package app.preview;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.search.model.SearchResults;

import app.listing6.ListingMode;

import kotlin.coroutines.Continuation;

public interface SearchResultsProcessor {
    Object process(SearchRequestModel searchRequestModel, SearchResults searchResults, ListingMode listingMode, Continuation continuation);
}
