/*
 * Two-variant suspend lambda that fills an incoming SearchRequestModel from a fixed request for
 * one category item. create and invoke build a fresh copy holding the same request, view model,
 * item and variant, with the incoming model in initState; invokeSuspend then copies the fixed
 * request into that model and, when RefactoSearchTrackingFlag is on, stores a suggestion view type
 * as keywordsSource. Variant 0 reads the category as a SavedSearchKeywordItem; any other variant
 * also sets source to 8 and uses getCategory. Neither path suspends, and both return Unit.
 */
package app.search4;

import fr.ixvator.core.search.SearchRequestModel;

import app.featureflags.RefactoSearchTrackingFlag;

import app.featureflags.FeatureSetting;

import config.FeatureStore;

import app.search.model.CategoryItem;

import app.search.model.SavedSearchKeywordItem;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SearchDispatchAction extends SuspendLambda implements Function2 {
    /**
     * 0 selects the saved-search keyword path; any other value selects the plain category path.
     */
    public final int variant;
    /**
     * Set only by create on the copy it returns, so invokeSuspend must run on such a copy; a null
     * here would fail at copyFrom.
     */
    public Object initState;
    public final CategoryItem item;
    public final SearchRequestModel request;
    public final SuggestionsViewModel viewModel;

    public SearchDispatchAction(SearchRequestModel searchRequestModel, SuggestionsViewModel suggestionsViewModel, CategoryItem categoryItem, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.request = searchRequestModel;
        this.viewModel = suggestionsViewModel;
        this.item = categoryItem;
    }

    @Override
    public final Continuation create(Object searchRequest, Continuation continuation) {
        switch (this.variant) {
            case 0:
                SearchDispatchAction searchDispatchAction = new SearchDispatchAction(this.request, this.viewModel, this.item, continuation, 0);
                searchDispatchAction.initState = searchRequest;
                return searchDispatchAction;
            default:
                // Any nonzero variant becomes 1 in the copy, which behaves the same because only 0
                // is tested.
                SearchDispatchAction otherDispatchAction = new SearchDispatchAction(this.request, this.viewModel, this.item, continuation, 1);
                otherDispatchAction.initState = searchRequest;
                return otherDispatchAction;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object searchRequest, Object continuation) {
        switch (this.variant) {
            case 0:
                // Runs a fresh copy at once with Unit as the resume value, so the receiver's own
                // initState is not used.
                return ((SearchDispatchAction) create((SearchRequestModel) searchRequest, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchDispatchAction) create((SearchRequestModel) searchRequest, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                SearchRequestModel searchRequestModel = (SearchRequestModel) this.initState;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The copy comes first, so the keywordsSource written below is the final value.
                searchRequestModel.copyFrom(this.request);
                FeatureStore store = FeatureSetting.store;
                RefactoSearchTrackingFlag flag = RefactoSearchTrackingFlag.INSTANCE;
                // With the flag off, keywordsSource keeps what copyFrom left. This branch casts
                // item to SavedSearchKeywordItem, so variant 0 needs that subtype or it throws
                // ClassCastException.
                if (((Boolean) FeatureSetting.store.get(flag)).booleanValue()) {
                    searchRequestModel.keywordsSource = new Integer(SuggestionsViewModel.getSuggestionViewType(this.viewModel, this.item, ((SavedSearchKeywordItem) this.item).category2));
                }
                break;
            }
            default: {
                SearchRequestModel searchRequestModel = (SearchRequestModel) this.initState;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                searchRequestModel.copyFrom(this.request);
                // Written after copyFrom, so 8 is the final source whatever the copied request
                // held.
                searchRequestModel.source = 8;
                FeatureStore store = FeatureSetting.store;
                RefactoSearchTrackingFlag flag = RefactoSearchTrackingFlag.INSTANCE;
                if (((Boolean) FeatureSetting.store.get(flag)).booleanValue()) {
                    // Same flag rule as variant 0, but the category comes from getCategory, so any
                    // CategoryItem works.
                    searchRequestModel.keywordsSource = new Integer(SuggestionsViewModel.getSuggestionViewType(this.viewModel, this.item, this.item.getCategory()));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
