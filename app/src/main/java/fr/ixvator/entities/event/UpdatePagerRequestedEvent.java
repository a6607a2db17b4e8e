/*
 * Wraps a SearchResults reference, fixed at construction, for handing to whoever updates the
 * pager. toString delegates to the results' own toString.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.search.SearchResults;

public class UpdatePagerRequestedEvent {

    private SearchResults mSearchResults;

    public UpdatePagerRequestedEvent(SearchResults searchResults) {
        mSearchResults = searchResults;
    }

    public SearchResults getSearchResults() {
        return mSearchResults;
    }

    @Override
    public String toString() {
        return "UpdatePagerRequestedEvent{" +
                "mSearchResults=" + mSearchResults +
                '}';
    }
}
