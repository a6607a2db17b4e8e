/*
 * Suspend lambda that converts a SearchRequestModel into an event tagged with the RECENT_SEARCH
 * listing source, via the view model's searchCallerState, and emits it on suggestionsEvents.
 * invoke always builds a new instance through create, storing the request in initState, then runs
 * its invokeSuspend with Unit. Nothing suspends, and the result is always Unit.
 */
package app.search4;

import fr.ixvator.core.search.SearchRequest;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RecentSearchLoader extends SuspendLambda implements Function2 {
    /**
     * Filled only by create on the new instance; the receiver of create keeps its own value.
     */
    public Object initState;
    public final SuggestionsViewModel viewModel;

    public RecentSearchLoader(SuggestionsViewModel suggestionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Continuation create(Object searchRequest, Continuation continuation) {
        RecentSearchLoader recentSearchLoader = new RecentSearchLoader(this.viewModel, continuation);
        recentSearchLoader.initState = searchRequest;
        return recentSearchLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object searchRequest, Object continuation) {
        // The casts fail with ClassCastException if the first argument is not a
        // SearchRequestModel.
        return ((RecentSearchLoader) create((SearchRequestModel) searchRequest, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no event is emitted for it.
        ResultKt.throwOnFailure(result);
        SearchRequestModel searchRequestModel = (SearchRequestModel) this.initState;
        SuggestionsViewModel suggestionsViewModel = this.viewModel;
        suggestionsViewModel.suggestionsEvents.emit(suggestionsViewModel.searchCallerState.toEvent(searchRequestModel, SearchRequest.ListingSource.RECENT_SEARCH));
        return Unit.INSTANCE;
    }
}
