/*
 * Stores the suspension state of SearchViewModel.fetchRequest. On resume it records the result,
 * sets the label's sign bit and re-enters fetchRequest with itself, so that call can read the
 * stored values.
 */
package app.search.route;

import Qd0.k_2;

import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class SearchRequestContinuation extends ContinuationImpl {

    /**
     * Two slots kept across the suspension, one typed k_2 and one a request model; invokeSuspend
     * leaves both untouched.
     */
    public k_2 L$0;
    public SearchRequestModel L$1;

    public Object result;
    public int label;

    public final SearchViewModel this$0;

    public SearchRequestContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        KProperty[] properties = SearchViewModel.targetProperties;
        return this.this$0.fetchRequest(null, this);
    }
}
