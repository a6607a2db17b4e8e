/*
 * Suspension state for SearchConfirmationEventFactory.buildConfirmationEvent, with L$ fields typed
 * for a search request, Metrics, a ListingMode, a string and a map.
 */
package app.listing6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.Map;

public final class SearchContinuation extends ContinuationImpl {
    public SearchRequestModel L$0;
    public Metrics L$1;
    public ListingMode L$2;
    public String L$3;
    public Map L$4;
    public int label;
    public Object result;
    public final SearchConfirmationEventFactory this$0;

    public SearchContinuation(SearchConfirmationEventFactory searchConfirmationEventFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = searchConfirmationEventFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is stored and the sign bit of label is set before the method is re-entered
        // with nulls for its three ordinary arguments and this object as continuation.
        return this.this$0.buildConfirmationEvent(null, null, null, this);
    }
}
