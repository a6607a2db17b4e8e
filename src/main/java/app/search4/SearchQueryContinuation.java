/*
 * Resumption frame for SuggestionsViewModel.processSearchRequest. It has slots for a suspend
 * lambda, a Function2, a SearchRequestModel, a pending value and a stateIndex, none of which this
 * class reads or writes. On resume it stores the result, sets the sign bit of resumeState and
 * calls processSearchRequest with this frame as the continuation.
 */
package app.search4;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

public final class SearchQueryContinuation extends ContinuationImpl {
    public SuspendLambda suspendAction;
    public Function2 action;
    public SearchRequestModel request;
    public Object pending;
    public int stateIndex;
    public Object result;
    public int resumeState;
    public final SuggestionsViewModel viewModel;

    public SearchQueryContinuation(SuggestionsViewModel suggestionsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = suggestionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the sign bit keeps the low bits, so state 1 becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        KProperty[] kPropertyArr = SuggestionsViewModel.$$delegatedProperties;
        return this.viewModel.processSearchRequest(null, null, null, this);
    }
}
