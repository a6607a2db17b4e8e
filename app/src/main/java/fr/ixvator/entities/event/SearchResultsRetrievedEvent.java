/*
 * Carries search results, the mode in which they should be inserted into a list, and an ads flag.
 * The request id goes to the RequestEvent parent. The results and insertion mode are fixed at
 * construction, while the ads flag stays mutable after the event is built.
 */
package fr.ixvator.entities.event;

import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.search.SearchResults;

public class SearchResultsRetrievedEvent extends RequestEvent {

    private SearchResults mSearchResults;
    private ListInsertionMode mListInsertionMode;
    /**
     * Not set by the constructor, so it is false until setAdsRetrievingState is called.
     */
    private boolean mAdsRetrievingState;

    public SearchResultsRetrievedEvent(String requestID, SearchResults searchResults, ListInsertionMode listInsertionMode) {
        super(requestID);
        mSearchResults = searchResults;
        mListInsertionMode = listInsertionMode;
    }

    public SearchResults getSearchResults() {
        return mSearchResults;
    }

    public ListInsertionMode getListInsertionMode() {
        return mListInsertionMode;
    }

    public boolean isAdsRetrievingState() {
        return mAdsRetrievingState;
    }

    public void setAdsRetrievingState(boolean adsRetrievingState) {
        mAdsRetrievingState = adsRetrievingState;
    }

    @Override
    public String toString() {
        return "SearchResultsRetrievedEvent{" +
                "mSearchResults=" + mSearchResults +
                ", mListInsertionMode=" + mListInsertionMode +
                ", mAdsRetrievingState=" + mAdsRetrievingState +
                '}';
    }
}
