/*
 * Stores the suspension state of SearchViewModel.persistRequest. On resume it records the
 * delivered result, sets the label's sign bit and re-enters persistRequest with itself, so that
 * call can read both values.
 */
package app.search.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class SearchHandlingContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Resume point whose lower bits survive each resumption unchanged.
     */
    public int label;

    public final SearchViewModel this$0;

    public SearchHandlingContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        KProperty[] properties = SearchViewModel.targetProperties;
        return this.this$0.persistRequest(null, this);
    }
}
