/*
 * Stores the suspension state of SearchViewModel.resolveRequest. On resume it records the
 * delivered result, sets the label's sign bit and calls resolveRequest again with itself, so that
 * call can read both.
 */
package app.search.route;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class SearchModelContinuation extends ContinuationImpl {

    /**
     * Slot for a request model kept across the suspension; invokeSuspend never touches it.
     */
    public SearchRequestModel L$0;

    public Object result;
    public int label;

    public final SearchViewModel this$0;

    public SearchModelContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        KProperty[] properties = SearchViewModel.targetProperties;
        return this.this$0.resolveRequest(null, this);
    }
}
