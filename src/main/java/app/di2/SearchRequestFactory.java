/*
 * Assembles a SearchResultsFlows for a search request and listing configuration, taking its other
 * dependencies from the AppComponent held by the SwitchProvider. It first builds a call
 * repository, then a ListingUseCase from component providers and factory methods. Finally it
 * passes both, with the coroutine scope from the component, into the result.
 */
package app.di2;

import app.ads3.TaggedHandler;
import app.room.tracker.DispatcherProvider;
import ads.widgets.SearchRequestBuilder;
import adsource.SearchResultsFlows;
import com.google.android.gms.internal.measurement.B1_2;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.listingmodel.ListingConfiguration;
import search.listing.ListingUseCase;

public final class SearchRequestFactory {
    public final SwitchProvider provider;

    public SearchRequestFactory(
            SwitchProvider provider
    ) {
        this.provider = provider;
    }

    public final SearchResultsFlows createListingRequest(
            SearchRequestModel request,
            ListingConfiguration configuration
    ) {
        AppComponent component = provider.component;
        SearchRequestBuilder callRepository = component.createCallRepository();
        // Reads the static state so ListingUseCase is initialized first.
        Object properties = ListingUseCase.properties;
        // The same dispatcher value is handed to B1_2.l and then passed into the ListingUseCase.
        var dispatcher = DispatcherProvider.dispatcher;
        B1_2.l(dispatcher);
        // Java evaluates arguments left to right, so on each call the providers and factory
        // methods run in the order written. The call repository has already been built by this
        // point.
        ListingUseCase container = new ListingUseCase(
                new TaggedHandler(
                        component.adsSwitchProvider,
                        component.searchSwitchProvider
                ),
                component.indexedSourceProvider.get(),
                component.createAuthorizerRepository(),
                component.renveLioCacheProvider.get(),
                component.sessionUuidHolderProvider.get(),
                component.createSearchRepository(),
                dispatcher,
                component.createRequestRepository()
        );
        // The request and configuration are passed through as given, ahead of the repository, the
        // use case and the scope.
        return new SearchResultsFlows(
                request,
                configuration,
                callRepository,
                container,
                component.coroutineScopeProvider.get()
        );
    }
}
