/*
 * Receiver whose emit turns each SearchRequestedEvent into a direct search navigation. For every
 * event it reads the fragment's searchNavigator. When one is set, it navigates with the event's
 * origin, a copy of its request model and the DIRECT_SEARCH listing source.
 */
package app.search.filters3;

import kotlin.Unit;

import Qf0.j_2;

import app.navigation.SearchNavigation;
import app.navigation.SearchNavigator;
import app.searchevents.SearchRequestedEvent;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment;
import fr.ixvator.features.search.SearchActivity;

public final class SearchRequestCollector implements j_2 {
    public final BundleSearchFiltersFragment fragment;

    public SearchRequestCollector(BundleSearchFiltersFragment bundleSearchFiltersFragment) {
        this.fragment = bundleSearchFiltersFragment;
    }

    @Override // Qf0.j_2
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Values must be SearchRequestedEvent; anything else throws ClassCastException.
        SearchRequestedEvent event = (SearchRequestedEvent) value;
        SearchNavigator navigator = this.fragment.searchNavigator;
        // With no navigator the event is dropped and emit still returns Unit; a set navigator must
        // be a SearchActivity, because it is cast to one.
        if (navigator != null) {
            ((SearchActivity) navigator).navigate(new SearchNavigation(event.origin, SearchRequestModel.copy(event.requestModel, 0L, null, null, false, null, -1), SearchRequest.ListingSource.DIRECT_SEARCH));
        }
        return Unit.INSTANCE;
    }
}
