/*
 * Suspend lambda that turns a SearchRequestModel into a recent-search event through the view
 * model's searchCallerState and emits it on suggestionsEvents. Each invoke goes through create,
 * which builds a fresh instance bound to the same view model with the request in initState, then
 * runs invokeSuspend once with Unit. The body never suspends and always returns Unit.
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

public final class RecentSearchAction extends SuspendLambda implements Function2 {
    /**
     * The request for this run, set only by create on the copy it returns.
     */
    public Object initState;
    public final SuggestionsViewModel viewModel;

    public RecentSearchAction(SuggestionsViewModel suggestionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Continuation create(Object searchRequest, Continuation continuation) {
        RecentSearchAction recentSearchAction = new RecentSearchAction(this.viewModel, continuation);
        recentSearchAction.initState = searchRequest;
        return recentSearchAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object searchRequest, Object continuation) {
        // The casts require a SearchRequestModel and a Continuation; any other argument throws
        // ClassCastException before the body runs.
        return ((RecentSearchAction) create((SearchRequestModel) searchRequest, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any event is emitted.
        ResultKt.throwOnFailure(result);
        SearchRequestModel searchRequestModel = (SearchRequestModel) this.initState;
        SuggestionsViewModel suggestionsViewModel = this.viewModel;
        suggestionsViewModel.suggestionsEvents.emit(suggestionsViewModel.searchCallerState.toEvent(searchRequestModel, SearchRequest.ListingSource.RECENT_SEARCH));
        return Unit.INSTANCE;
    }
}
