/*
 * Coroutine body that reacts to each new SearchRequestModel for a SearchResultsContainerViewModel.
 * invoke creates a copy that holds the received request and runs it. invokeSuspend first tells the
 * view model that the request changed, then starts a search for it with the current search
 * configuration. It never suspends, so each call finishes before it returns Unit.
 */
package app.search2;

import kotlin.ResultKt;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SearchRequestCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Request captured by create; it is held as Object and cast back in invokeSuspend.
     */
    public Object searchRequest;
    public final SearchResultsContainerViewModel viewModel;

    public SearchRequestCollector(SearchResultsContainerViewModel searchResultsContainerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchResultsContainerViewModel;
    }

    @Override
    public final Continuation create(Object searchRequest, Continuation continuation) {
        SearchRequestCollector searchRequestCollector = new SearchRequestCollector(this.viewModel, continuation);
        searchRequestCollector.searchRequest = searchRequest;
        return searchRequestCollector;
    }

    @Override
    public final Object invoke(Object searchRequest, Object continuation) {
        // A fresh instance for each value keeps one request from overwriting another's captured
        // field.
        return ((SearchRequestCollector) create((SearchRequestModel) searchRequest, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchRequestModel searchRequestModel = (SearchRequestModel) this.searchRequest;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any view model call.
        ResultKt.throwOnFailure(result);
        KProperty[] delegatedProperties = SearchResultsContainerViewModel.delegatedProperties;
        SearchResultsContainerViewModel searchResultsContainerViewModel = this.viewModel;
        // The change notification always comes before performSearch for the same request.
        searchResultsContainerViewModel.onSearchRequestChanged();
        searchResultsContainerViewModel.performSearch(searchRequestModel, true, searchResultsContainerViewModel.searchConfig.current());
        return Unit.INSTANCE;
    }
}
