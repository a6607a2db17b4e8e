/*
 * Event handler that sends a search request from the filters fragment to the fragment's
 * searchResultSink as a listing request with source DIRECT_SEARCH. Kind 0 takes a
 * SearchRequestHolder and sends ShowListingSourceCriteria. Any other kind takes a RetryHandler and
 * sends ShowListingSource. Both pass the event's caller along.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.SearchActivity;
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.search.route.SearchResultSink;
import app.search.route.ShowListingSource;
import app.search.route.ShowListingSourceCriteria;

public final class ListingLauncher implements Function1
{
    /**
     * 0 expects SearchRequestHolder events and other values expect RetryHandler. A mismatched
     * event fails the cast before anything is sent.
     */
    public final int kind;
    public final SearchFiltersFragment fragment;

    public ListingLauncher(final SearchFiltersFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object event) {
        switch (this.kind) {
            default: {
                final RetryHandler retryHandler = (RetryHandler)event;
                final SearchResultSink resultSink = this.fragment.searchResultSink;
                // A null sink drops the event without error. A non-null sink must be a
                // SearchActivity, or the cast throws ClassCastException.
                if (resultSink != null) {
                    ((SearchActivity)resultSink).handleEvent(new ShowListingSource(retryHandler.caller, SearchRequestModel.copyOf(retryHandler.searchRequest, 0L, null, null, false, null, -1), SearchRequest.ListingSource.DIRECT_SEARCH));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final SearchRequestHolder requestHolder = (SearchRequestHolder)event;
                final SearchResultSink resultSink = this.fragment.searchResultSink;
                // The request goes through SearchRequestModel.copyOf with the same fixed arguments
                // as the other branch.
                if (resultSink != null) {
                    ((SearchActivity)resultSink).handleEvent(new ShowListingSourceCriteria(requestHolder.caller, SearchRequestModel.copyOf(requestHolder.searchRequest, 0L, null, null, false, null, -1), SearchRequest.ListingSource.DIRECT_SEARCH));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
